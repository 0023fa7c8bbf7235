/*
 * Binds a section title and styles it by key. The analog-section key gets fixed margins and a
 * larger text size, while every other key restores the margins and size captured from the inflated
 * layout. Capturing these defaults at construction lets a reused holder undo the analog styling.
 */
package com.evladex.tabletki.card_product_feature.recycler_view_adapters.view_holders

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import com.evladex.tabletki.base.recycler_view.view_holders.BaseParentViewHolder
import com.evladex.tabletki.card_product_feature.R
import com.evladex.tabletki.instruction_and_faq_module.databinding.ItemTitleParentBinding
import com.evladex.tabletki.card_product_feature.models.TextModel

class TitleParentViewHolder(
    val binding: ItemTitleParentBinding,
) : BaseParentViewHolder<TextModel>(binding) {
    /**
     * Captured once from the inflated layout; 0 if the params carry no margins.
     */
    private val defaultTopMargin =
        (binding.titleView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    private val defaultBottomMargin =
        (binding.titleView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    /**
     * Held in pixels, which is why the else branch restores it with COMPLEX_UNIT_PX.
     */
    private val defaultTextSize = binding.titleView.textSize

    fun bind(item: TextModel) {
        binding.apply {
            titleView.text = item.text
            if (item.key == "key_parent_analog") {
                // The cast needs titleView's parent to be a LinearLayout; any other parent throws
                // ClassCastException.
                val params = titleView.layoutParams as LinearLayout.LayoutParams
                params.bottomMargin =
                    root.resources.getDimensionPixelOffset(R.dimen.fifteen)
                // The first row keeps the layout top margin, so it sits flush with the list top.
                params.topMargin = if (parentAdapterPosition != 0)
                    root.resources.getDimensionPixelOffset(R.dimen.fifteen) else defaultTopMargin
                titleView.layoutParams = params
                // getDimension returns pixels, so the unit must be COMPLEX_UNIT_PX; any other unit
                // would scale the value a second time.
                titleView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    root.resources.getDimension(R.dimen.text_sixteen)
                )
            } else {
                (titleView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    it.topMargin = defaultTopMargin
                    it.bottomMargin = defaultBottomMargin
                    titleView.layoutParams = it
                }
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize)
            }
            // Forces pending data-binding updates now rather than on the next frame, so the row is
            // measured with its new text.
            executePendingBindings()
        }
    }
}
