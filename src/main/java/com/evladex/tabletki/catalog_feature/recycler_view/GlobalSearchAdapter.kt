/*
 * Displays a mixed search list in which each String entry becomes a title row and each
 * Group.SearchItem entry becomes a result row. The item's runtime class picks the view type, the
 * view type picks which binding and holder are created, and the holder's class picks the cast used
 * when binding, so these three methods must stay in step. Any other item class falls through to
 * the base adapter. Every bound row gets the same listener, and the optional display metrics go
 * only to result rows.
 */
package com.evladex.tabletki.catalog_feature.recycler_view

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup

import com.evladex.tabletki.base.databinding.ItemTitleSearchBinding
import com.evladex.tabletki.base.recycler_view.BaseOnItemClickListener
import com.evladex.tabletki.base.recycler_view.BaseRecyclerViewAdapter
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.base.recycler_view.view_holders.SearchTitleViewHolder
import com.evladex.tabletki.catalog_feature.databinding.ItemGlobalSearchBinding
import com.evladex.tabletki.catalog_feature.recycler_view.view_holders.SearchItemViewHolder
import com.evladex.tabletki.core.domain.Group
import com.evladex.tabletki.core.enums.ScreenViewType

class GlobalSearchAdapter(
    override var items: ArrayList<Any>,
    private val listener: OnItemClickListener,
    private val displayMetrics: DisplayMetrics? = null,
) : BaseRecyclerViewAdapter(items) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {

        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TYPE_TITLE -> {
                val bind = ItemTitleSearchBinding.inflate(inflater, parent, false)
                SearchTitleViewHolder(bind)
            }
            TYPE_SEARCH_ITEM -> {
                val bind = ItemGlobalSearchBinding.inflate(inflater, parent, false)
                SearchItemViewHolder(bind, displayMetrics)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }

    }

    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        when (holder) {
            is SearchTitleViewHolder -> {
                // This cast holds for title holders, since getItemViewType returns TYPE_TITLE only
                // for String items; holders of any other class get no bind call here.
                holder.bind(items[position] as String, listener)
            }
            is SearchItemViewHolder -> {
                holder.bind(items[position] as Group.SearchItem, listener)
            }
        }
    }


    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is Group.SearchItem -> {
                TYPE_SEARCH_ITEM
            }
            is String -> {
                TYPE_TITLE
            }
            else -> {
                // Other entries take the base adapter's view type, which onCreateViewHolder also
                // hands back to the base adapter.
                super.getItemViewType(position)
            }
        }
    }

    /**
     * Extends the base listener, so one object serves both row kinds.
     */
    interface OnItemClickListener : BaseOnItemClickListener {
        fun onSearchItemClicked(searchItem: Group.SearchItem)

        fun removeSearchHintFromHistory(
            screenViewType: ScreenViewType,
            code: String,
            position: Int
        )

        fun setTextToSearchInput(text: String)
    }

    companion object {
        private const val TYPE_TITLE = 0
        private const val TYPE_SEARCH_ITEM = 1
    }
}
