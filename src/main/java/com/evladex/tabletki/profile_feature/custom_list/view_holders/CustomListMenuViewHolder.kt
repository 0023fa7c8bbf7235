/*
 * Binds one custom list as a tappable menu row: the name followed by its SKU count, with the count
 * in the secondary text color. The adapter assigns the binding field after construction and then
 * calls bind with the list and its listener. Taps are passed on as onItemClick with the list id.
 */
package com.evladex.tabletki.profile_feature.custom_list.view_holders

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.viewbinding.ViewBinding
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.CustomListDomain
import com.evladex.tabletki.profile_feature.custom_list.CustomListMenuAdapter
import com.evladex.tabletki.profile_feature.databinding.ItemCustomListMenuBinding

class CustomListMenuViewHolder(binding: ViewBinding) :
    BaseViewHolder<CustomListDomain, CustomListMenuAdapter.OnItemClickListener>(binding) {
    /**
     * lateinit, so bind throws if the adapter has not assigned it first.
     */
    lateinit var binding: ItemCustomListMenuBinding

    override fun bind(item: CustomListDomain, listener: CustomListMenuAdapter.OnItemClickListener) {
        binding.apply {
            val text = SpannableStringBuilder("${item.name} ${item.skuCount}")
            // The span starts at the last occurrence of the count, which is the suffix added
            // above, so a matching digit inside the name does not move it.
            text.setSpan(
                ForegroundColorSpan(root.resources.getColor(com.evladex.tabletki.profile_feature.R.color.profile_text_secondary)),
                text.lastIndexOf(item.skuCount.toString()), text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = text
            root.setSafeOnClickListener {
                // Lists without an id produce no callback.
                item.id?.let { id -> listener.onItemClick(id) }
            }
            // Applies pending binding changes now instead of waiting for the next frame, so the
            // row is up to date when the adapter returns.
            executePendingBindings()
        }
    }
}
