/*
 * Binds one search result row: it sets the data, wires the click to the listener, colours the
 * first case-insensitive match of item.term in the name green, and makes the photo a square whose
 * side is 12% of the screen width.
 */
package com.evladex.tabletki.where_is_feature.your_list.search.view_holders

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import androidx.constraintlayout.widget.ConstraintLayout
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.Group
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.databinding.ItemSearchBinding
import com.evladex.tabletki.where_is_feature.your_list.search.SearchAdapter

class SearchSLViewHolder(
        private val binding: ItemSearchBinding,
        private val displayMetrics: DisplayMetrics?
) : BaseViewHolder<Group.SearchItem, SearchAdapter.OnItemClickListener>(binding) {

    override fun bind(item: Group.SearchItem, listeners: SearchAdapter.OnItemClickListener?) {
        binding.data = item

        // The click listener is set again on every bind, so a recycled holder always reports its
        // current item.
        listeners?.let { listener -> binding.root.setOnClickListener { listener.onItemClick(item) } }

        val spannableString = SpannableStringBuilder(item.name)
        // Only the first match is coloured. For example, with the name "Aspirin" and the term
        // "pir", indexOf returns 2, so the span covers 2..5.
        if (item.name.toString().contains(item.term, true)) {
            val greenForegroundColorSpan = ForegroundColorSpan(binding.root.resources.getColor(R.color.text_green))
            spannableString.setSpan(greenForegroundColorSpan, spannableString.indexOf(item.term, 0, true),
                    spannableString.indexOf(item.term, 0, true) + item.term.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.tvTitle.text = spannableString

        // When no metrics are given, the photo keeps its layout size. For example, a screen 1080
        // px wide gives (1080 * 0.12).toInt() = 129 px for both sides.
        displayMetrics?.let {displayMetrics ->
            val layoutParams = binding.ivPhoto.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = (displayMetrics.widthPixels * 0.12).toInt()
            layoutParams.height = (displayMetrics.widthPixels * 0.12).toInt()
            binding.ivPhoto.layoutParams = layoutParams
        }

        // Applies the pending data binding right away, so the row is fully drawn before it is
        // shown or recycled.
        binding.executePendingBindings()
    }
}
