/*
 * Binds a TextModel to a multi-purpose text row whose layout variant is chosen by the model type.
 * Every bind first resets the sections to a default state, then the type branch switches on the
 * parts it needs, sets text from the model's title and, for two variants, wires a click. Finally
 * pending bindings are executed so the view shows the new state at once.
 */
package com.evladex.tabletki.where_is_feature.where_is.adapter.view_holders

import android.view.View
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.databinding.ItemTextBinding
import com.evladex.tabletki.where_is_feature.where_is.adapter.base.AdapterListener
import com.evladex.tabletki.where_is_feature.where_is.adapter.model.TextModel

class TextViewHolder(
    private val binding: ItemTextBinding
) : BaseViewHolder<TextModel, AdapterListener>(binding) {

    fun bindText(listeners: AdapterListener, model: TextModel) {
        with(binding) {
            // The holder is recycled between types, so visibility, enabled state and the click
            // listener are reset here; otherwise a previous variant's rows or click would remain.
            // Types past the listed ordinals keep just this default.
            layout.visibility = View.VISIBLE
            secondRow.visibility = View.GONE
            thirdRow.visibility = View.GONE
            firstRow.visibility = View.GONE
            mainLayout.visibility = View.GONE
            dividerTop.visibility = View.VISIBLE
            dividerBottom.visibility = View.VISIBLE
            subtitleText.visibility = View.GONE
            root.isEnabled = true
            root.setOnClickListener(null)
            root.isClickable = false

            // Branches follow the position of the type in TextModel.Types
            when (model.type.ordinal) {
                // Shows only mainLayout, with the "selected" label before the title; tapping it
                // asks the listener to clear the selection.
                0 -> {
                    layout.setVisibleIf(false)
                    mainLayout.setVisibleIf(true)

                    labelText.text =
                        "${root.resources.getString(R.string.selected)} ${model.getTitle(root.context)}"

                    mainLayout.setSafeOnClickListener { listeners.onClearRequested() }
                }

                1 -> {
                    mainLayout.visibility = View.GONE
                    dividerMiddle.visibility = View.VISIBLE
                }

                2 -> {
                    mainLayout.visibility = View.GONE
                    dividerMiddle.visibility = View.GONE
                }

                3 -> {
                    dividerTop.visibility = View.GONE
                    dividerBottom.visibility = View.GONE
                    dividerMiddle.visibility = View.GONE
                    layout.visibility = View.VISIBLE
                    subtitleText.visibility = View.VISIBLE
                    subtitleText.text = model.getTitle(root.context)
                }

                4 -> {
                    layout.visibility = View.GONE
                    thirdRow.visibility = View.VISIBLE
                    priceText.text = model.getTitle(root.context)
                }

                // The only variant whose root is clickable; it reports the model's action through
                // TextItemClickListener and follows the model's enabled flag.
                5 -> {
                    layout.visibility = View.GONE
                    secondRow.visibility = View.VISIBLE
                    valueText.text = model.getTitle(root.context)
                    root.isEnabled = model.isEnabled
                    root.setOnClickListener(
                        TextItemClickListener(
                            listeners,
                            model
                        )
                    )
                }

                // Shows firstRow without setting any text from the model.
                6 -> {
                    layout.visibility = View.GONE
                    firstRow.visibility = View.VISIBLE
                }
            }

            executePendingBindings()
        }
    }
}
