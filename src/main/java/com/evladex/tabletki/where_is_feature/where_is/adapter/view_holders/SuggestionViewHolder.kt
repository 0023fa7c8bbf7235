/*
 * Binds a TextModel into the shared suggestion item: the model's title becomes the subtitle, the
 * title line shows a price hint, the icon follows the model's action, and a tap sends the model's
 * type, action and intCode to the listener. The item is marked disabled when the model is not
 * enabled.
 */
package com.evladex.tabletki.where_is_feature.where_is.adapter.view_holders

import androidx.core.content.res.ResourcesCompat
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.modifier_module.databinding.ItemSuggestionBinding
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.where_is.adapter.base.AdapterListener
import com.evladex.tabletki.where_is_feature.where_is.adapter.model.TextModel

class SuggestionViewHolder(
    private val binding: ItemSuggestionBinding
) : BaseViewHolder<TextModel, AdapterListener>(binding) {
    fun bindSuggestion(listeners: AdapterListener, model: TextModel) = with(binding) {
        this.setSubtitle(model.getTitle(root.context))
        this.setTitle(
            when {
                // A non-blank description of "120" gives the only_from_part string followed by
                // "120 грн"; a blank one leaves the title empty.
                model.description.isNotBlank() -> "${
                    root.resources.getString(
                        R.string.only_from_part
                    )
                } ${model.description} грн"

                else -> ""
            }
        )
        this.setIcon(
            ResourcesCompat.getDrawable(
                // Icon is chosen by the position of the action in TextModel.Action
                root.resources, when (model.action.ordinal) {
                    // Ordinals 3 and 4 share one drawable, as do 10 and 11; reordering
                    // TextModel.Action changes which icon each action gets.
                    12 -> 2131231234
                    3, 4 -> 2131231142
                    10, 11 -> 2131231456
                    else -> 2131231213
                }, null
            )
        )
        this.setClickAction {
            listeners.onTextModelAction(model.type, model.action, model.intCode)
        }
        this.setDisabled(!model.isEnabled)
    }
}
