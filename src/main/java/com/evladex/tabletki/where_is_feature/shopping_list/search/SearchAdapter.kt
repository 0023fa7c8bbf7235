/*
 * Shows a mixed list of section-title strings and Group.SearchItem rows. getItemViewType maps a
 * String to 0 and a SearchItem to 1, onCreateViewHolder builds the holder for that number, and
 * onBindViewHolder binds by holder class, so these three must stay in step. Item rows highlight
 * the search term, size the product image from display metrics, and report taps through
 * OnItemClickListener.
 */
package com.evladex.tabletki.where_is_feature.shopping_list.search

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.constraintlayout.widget.ConstraintLayout
import com.evladex.tabletki.base.databinding.ItemTitleSearchBinding
import com.evladex.tabletki.base.recycler_view.BaseRecyclerViewAdapter
import com.evladex.tabletki.base.recycler_view.models.SearchTitleModel
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.base.recycler_view.view_holders.SearchTitleViewHolder
import com.evladex.tabletki.core.domain.Group
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.databinding.ItemSearchBinding
import com.evladex.tabletki.where_is_feature.shopping_list.search.view_holders.SearchSLViewHolder

/**
 * displayMetrics may be null; onCreateViewHolder then falls back to the parent's resource metrics,
 * so holders always receive a value.
 */
class SearchAdapter(
    override val items: ArrayList<Any?>,
    private val listener: OnItemClickListener,
    private val displayMetrics: DisplayMetrics?,
) : BaseRecyclerViewAdapter(items) {


    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        when (holder) {
            is SearchTitleViewHolder -> {
                // Title rows assume the item at this position is a String, which getItemViewType
                // guarantees by returning 0 only for strings.
                holder.bind(SearchTitleModel(items[position] as String, false))
            }
            is SearchSLViewHolder -> {
                val binding = holder.binding
                val searchItem = items[position] as Group.SearchItem

                binding.setSearchItem(searchItem)
                // The click listener is set again on every bind, so a recycled row reports the
                // item it now shows.
                binding.root.setOnClickListener { listener.onItemClick(searchItem) }

                // Only the first case-insensitive match is coloured. For example, name "Aspirin C"
                // with term "asp" colours characters 0 to 3, and with no match the name is shown
                // plain.
                val mySpannableString = SpannableStringBuilder(searchItem.name)
                if (searchItem.name.toString()
                        .contains(searchItem.term, ignoreCase = true)
                ) {
                    val mySpannableColor = binding.root.resources.getColor(R.color.colorPrimary)
                    val mySpannableColorSpan = ForegroundColorSpan(mySpannableColor)

                    mySpannableString.setSpan(
                        mySpannableColorSpan, mySpannableString.indexOf(
                            searchItem.term,
                            ignoreCase = true
                        ), mySpannableString.indexOf(
                            searchItem.term, ignoreCase = true
                        ) + searchItem.term.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.actionText.text = mySpannableString

                // The image is made square, with each side 12% of the screen width. On a 1080 px
                // wide screen, 1080 × 0.12 = 129.6, which truncates to 129 px.
                holder.displayMetrics.also { metrics ->
                    binding.productImage.apply {
                        layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                            width = (metrics.widthPixels * 0.12).toInt()
                            height = (metrics.widthPixels * 0.12).toInt()
                        }
                    }
                }

                // Applies the data-binding changes now rather than on the next frame, so a
                // recycled row does not briefly show its old item.
                binding.executePendingBindings()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // View type 0 builds a title row and 1 builds a search-item row. Any other number is
            // left to the base adapter.
            0 -> SearchTitleViewHolder(ItemTitleSearchBinding.inflate(inflater, parent, false))
            1 -> SearchSLViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_search, parent, false),
                displayMetrics = displayMetrics ?: parent.resources.displayMetrics
            )
            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    /**
     * These numbers must match the cases in onCreateViewHolder. Items that are neither strings nor
     * SearchItems get the base adapter's type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is Group.SearchItem -> {
                1
            }
            is String -> {
                0
            }
            else -> {
                super.getItemViewType(position)
            }
        }
    }


    /**
     * Implemented by the screen hosting the list. It receives the SearchItem of the tapped row.
     */
    interface OnItemClickListener {
        fun onItemClick(item: Group.SearchItem)
    }

    companion object
}
