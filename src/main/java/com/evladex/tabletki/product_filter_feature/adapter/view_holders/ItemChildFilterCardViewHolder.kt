/*
 * Binds one child filter option into a card row: dimming, the name with or without a green item
 * count, and a click handler that flips the option's selected flag in place and reports it to
 * FilterChildrenChangeListeners. The click closure captures the item from the latest bind call.
 */
package com.evladex.tabletki.product_filter_feature.adapter.view_holders

import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.evladex.tabletki.base.recycler_view.view_holders.BaseChildViewHolder
import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.product_filter_feature.R
import com.evladex.tabletki.product_filter_feature.adapter.base.FilterChildrenChangeListeners
import com.evladex.tabletki.product_filter_feature.databinding.ItemFilterDefaultCardBinding

class ItemChildFilterCardViewHolder(
    val binding: ItemFilterDefaultCardBinding,
    val listener: FilterChildrenChangeListeners,
    private val isCatalog: Boolean
) : BaseChildViewHolder<GetFilterItemDomain>(binding.root) {
    fun bind(item: GetFilterItemDomain) {
        // Half opacity only when the option is both disabled and selected. Both flags must be
        // non-null or the !! throws.
        binding.tvFilterName.alpha = if (item.disabled!! && item.selected!!) {
            0.5f
        } else {
            1f
        }
        binding.data = item
        if (item.selected!!) {
            binding.tvFilterName.text = item.name
        } else {
            val textCount = "${item.name} ${item.countSku}"
            val spannable = SpannableStringBuilder(textCount)
            // For name Aspirin and count 12 the text is "Aspirin 12", and the span runs from
            // lastIndexOf("12") = 8 to length 10, colouring only the count.
            spannable.setSpan(
                ForegroundColorSpan(binding.root.resources.getColor(R.color.text_green)),
                spannable.lastIndexOf(item.countSku.toString()), spannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvFilterName.text = spannable
        }
        binding.tvFilterName.setOnClickListener {
                // The domain object itself is changed, and isSelected mirrors it at once. The text
                // keeps its old form until the next bind.
                item.selected = !item.selected!!
            binding.tvFilterName.isSelected = item.selected!!
            listener.onFilterChecked(item)
        }
        binding.executePendingBindings()
    }
}
