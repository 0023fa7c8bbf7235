/*
 * Binds one global-search suggestion row. It sets the data-binding variable and colors the matched
 * search term in the title. It adjusts the title margin and photo size, and wires the icon and row
 * clicks to the GlobalSearchAdapter listener. The behaviour of the icon depends on item.icon: 1
 * allows removal from history, and 2 copies the name into the search input.
 */
package com.evladex.tabletki.catalog_feature.recycler_view.view_holders

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import androidx.constraintlayout.widget.ConstraintLayout
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.catalog_feature.R
import com.evladex.tabletki.catalog_feature.databinding.ItemGlobalSearchBinding
import com.evladex.tabletki.catalog_feature.recycler_view.GlobalSearchAdapter
import com.evladex.tabletki.core.domain.Group

class SearchItemViewHolder(
    private val binding: ItemGlobalSearchBinding,
    private val displayMetrics: DisplayMetrics?
) : BaseViewHolder<Group.SearchItem, GlobalSearchAdapter.OnItemClickListener>(binding) {
    override fun bind(item: Group.SearchItem, listeners: GlobalSearchAdapter.OnItemClickListener) {
        binding.apply {
            setData(item)

            val builder = SpannableStringBuilder(item.name)

            // The contains check stops indexOf from returning -1 when the term is missing. In that
            // case the title stays uncolored.
            if (item.name.toString()
                    .contains(item.term, ignoreCase = true)
            ) {
                // Colors the first case-insensitive match. For the name "Aspirin Forte" and the
                // term "forte", the span covers 8 to 13.
                builder.setSpan(
                    ForegroundColorSpan(root.resources.getColor(R.color.text_green)),
                    builder.indexOf(item.term, ignoreCase = true),
                    builder.indexOf(item.term, ignoreCase = true) + item.term.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }

            tvTitle.text = builder

            // With no image, the title start margin is fifty plus twenty_one, which leaves space
            // where a photo would be. With an image, it is only twenty_one.
            val tvTitleLayoutParams = tvTitle.layoutParams
            (tvTitleLayoutParams as ConstraintLayout.LayoutParams).marginStart =
                if (item.image.isNullOrEmpty()) {
                    root.resources.getDimensionPixelOffset(R.dimen.fifty) +
                            root.resources.getDimensionPixelOffset(R.dimen.twenty_one)
                } else {
                    root.resources.getDimensionPixelOffset(R.dimen.twenty_one)
                }
            tvTitle.layoutParams = tvTitleLayoutParams

            // The photo is square at 12% of the screen width. For example, 1080 px gives 129 px
            // after truncation. With no metrics, the size from the layout is kept.
            if (displayMetrics != null) {
                val layoutParams = ivPhoto.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width = (displayMetrics.widthPixels * 0.12).toInt()
                layoutParams.height = (displayMetrics.widthPixels * 0.12).toInt()
                ivPhoto.layoutParams = layoutParams
            }

            // The icon is constrained to the parent bottom only for icon 1. Otherwise the
            // constraint is unset with -1.
            val ivIconLayoutParams = ivIcon.layoutParams as ConstraintLayout.LayoutParams
            ivIconLayoutParams.bottomToBottom =
                if (item.icon == 1) ConstraintLayout.LayoutParams.PARENT_ID else -1

            if (item.icon == 1) {
                ivIcon.setSafeOnClickListener {
                    // The removal is only sent when both screenViewType and code are non-null. The
                    // holder's current position is passed so the adapter can find the row.
                    item.screenViewType?.let { screenViewType ->
                        item.code?.let { code ->
                            listeners.removeSearchHintFromHistory(
                                screenViewType,
                                code,
                                position
                            )
                        }
                    }
                }
            } else if (item.icon == 2) {
                ivIcon.setSafeOnClickListener {
                    // A trailing space is appended to the name before it is put into the search
                    // input.
                    listeners.setTextToSearchInput("${item.name} ")
                }
            }

            mainLayout.setOnClickListener {
                listeners.onSearchItemClicked(item)
            }

            // Applies the binding changes right away, so the views show this item during the
            // current bind.
            binding.executePendingBindings()
        }
    }
}
