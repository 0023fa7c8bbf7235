/*
 * Binds one FAQ answer row: it indents the HTML text view by a left margin taken from a dimension
 * resource, then loads the item's text into it.
 */
package com.evladex.tabletki.card_product_feature.recycler_view_adapters.view_holders

import android.view.ViewGroup
import android.widget.LinearLayout
import com.evladex.tabletki.base.recycler_view.ChildrenChangeListeners
import com.evladex.tabletki.base.recycler_view.view_holders.BaseChildViewHolder
import com.evladex.tabletki.card_product_feature.R
import com.evladex.tabletki.instruction_and_faq_module.databinding.ItemFaqChildBinding
import com.evladex.tabletki.core.domain.FaqDomain

class FaqChildViewHolder(
    val binding: ItemFaqChildBinding, val listener: ChildrenChangeListeners
) : BaseChildViewHolder<FaqDomain>(binding.root) {

    fun bind(item: FaqDomain) {
        // A new params object is built on each bind with full width and only a left margin, so it
        // replaces whatever margins the layout file gave the view.
        val margins = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        margins.setMargins(binding.root.resources.getDimensionPixelOffset(R.dimen.thirty_tree), 0, 0, 0)
        binding.htmlText.layoutParams = margins
        // A null text clears the view, so a recycled row never shows the HTML it showed before.
        binding.htmlText.setHtml(item.text ?: "")
        binding.executePendingBindings()
    }
}
