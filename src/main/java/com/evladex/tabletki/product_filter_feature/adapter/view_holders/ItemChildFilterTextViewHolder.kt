/*
 * Binds one child filter option as a plain text row. A selected option shows just its name, and an
 * unselected one adds a green count. A tap flips the item's selected flag in place, then notifies
 * FilterChildrenChangeListeners.
 */
package com.evladex.tabletki.product_filter_feature.adapter.view_holders

import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.evladex.tabletki.base.recycler_view.view_holders.BaseChildViewHolder
import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.product_filter_feature.R
import com.evladex.tabletki.product_filter_feature.adapter.base.FilterChildrenChangeListeners
import com.evladex.tabletki.product_filter_feature.databinding.ItemFilterTextBinding

class ItemChildFilterTextViewHolder(
    val binding: ItemFilterTextBinding,
    val listener: FilterChildrenChangeListeners,
    private val isCatalog: Boolean
) : BaseChildViewHolder<GetFilterItemDomain>(binding.root) {
    fun bind(item: GetFilterItemDomain) {
        binding.data = item
        if (item.selected!!) {
            binding.tv.text = item.name
        } else {
            val textCount = "${item.name} ${item.countSku}"
            val spannable = SpannableStringBuilder(textCount)
            // The span starts at the last occurrence of the count, so for "Aspirin 12" it covers
            // indices 8 to 10.
            spannable.setSpan(
                ForegroundColorSpan(binding.root.resources.getColor(R.color.text_green)),
                spannable.lastIndexOf(item.countSku.toString()), spannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tv.text = spannable
        }
        binding.tv.setOnClickListener {
            // No view state is updated here, unlike the card holder. The row changes only when the
            // adapter binds it again.
            item.selected = !item.selected!!
            listener.onFilterChecked(item)
        }
        binding.executePendingBindings()
    }
}
