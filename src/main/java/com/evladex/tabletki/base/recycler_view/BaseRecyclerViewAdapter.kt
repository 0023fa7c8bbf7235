/*
 * Adapter over a mutable list in which plain Int markers stand for extra rows: a pagination
 * loader, small or big empty chips and an offline-features banner, alongside EmptyStateModel
 * entries. Each marker is its own view type. appendItems and replaceItems place markers after the
 * content according to the show flags. Subclasses extend getItemViewType and onCreateViewHolder
 * for their own items.
 */
package com.evladex.tabletki.base.recycler_view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evladex.tabletki.base.R
import com.evladex.tabletki.base.databinding.ItemEmptyChipsBigBinding
import com.evladex.tabletki.base.databinding.ItemEmptyChipsBinding
import com.evladex.tabletki.base.databinding.ItemEmptyStateBinding
import com.evladex.tabletki.base.databinding.ItemOfflineFeaturesBinding
import com.evladex.tabletki.base.databinding.ItemPaginationLoadingBinding
import com.evladex.tabletki.base.recycler_view.models.EmptyStateModel
import com.evladex.tabletki.base.recycler_view.models.PaginationModel
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.base.recycler_view.view_holders.EmptyChipsViewHolder
import com.evladex.tabletki.base.recycler_view.view_holders.EmptyStateViewHolder
import com.evladex.tabletki.base.recycler_view.view_holders.OfflineFeaturesViewHolder
import com.evladex.tabletki.base.recycler_view.view_holders.PaginationLoadingViewHolder

abstract class BaseRecyclerViewAdapter(open val items: ArrayList<Any?>) :
    RecyclerView.Adapter<BaseViewHolder<*, *>>() {
    /**
     * Read only by appendItems and replaceItems, so changing a flag affects the list at the next
     * append or replace.
     */
    var showPaginationLoader = false
    var showBigEmptyChips = false
    /**
     * Only true counts, so null and false both leave the chips row out.
     */
    var showEmptyChips: Boolean? = false

    /**
     * Markers map to themselves and EmptyStateModel to its layout id; any other entry throws, so
     * subclasses must handle their own models before delegating here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            ITEM_PAGINATION_LOADING -> ITEM_PAGINATION_LOADING
            ITEM_SHOW_CHIPS -> ITEM_SHOW_CHIPS
            ITEM_SHOW_CHIPS_BIG -> ITEM_SHOW_CHIPS_BIG
            ITEM_SHOW_OFFLINE_FEATURES_BANNER -> ITEM_SHOW_OFFLINE_FEATURES_BANNER
            is EmptyStateModel -> R.layout.item_empty_state
            else -> throw Throwable("Invalid view type: ${items[position]}")
        }
    }

    override fun getItemCount() = items.size

    /**
     * Strips trailing markers, appends the new items, re-adds markers and reports one insert from
     * the new tail. Example: items [A, B, 101], list [C, D], loader on: 101 is removed (oldSize
     * 2), then C, D and 101 are added, and three items from position 2 are reported inserted.
     */
    open fun appendItems(list: List<Any>) {
        var oldSize: Int = items.size
        // the first position is never removed
        for (i in items.size - 1 downTo 1) {
            if (i < items.size) {
                val viewItem: Any? = items[i]
                // Besides the markers, the "key_pagination" string and any PaginationModel are
                // removed too, but never the entry at index 0.
                if (viewItem == "key_pagination" || viewItem is PaginationModel
                    || viewItem == ITEM_PAGINATION_LOADING
                    || viewItem == ITEM_SHOW_CHIPS
                    || viewItem == ITEM_SHOW_CHIPS_HORIZ
                    || viewItem == ITEM_SHOW_CHIPS_BIG
                ) {
                    items.removeAt(i)
                    notifyItemRemoved(i)
                    oldSize = items.size
                }
            }
        }

        val currentItems = items
        currentItems.addAll(list)

        // update items 
        run {
            // The size check runs after the append, so the chips row is added only when the list
            // then holds 7 or 8 entries.
            if (showEmptyChips == true && (items.size == 7 || items.size == 8)) {
                currentItems.add(ITEM_SHOW_CHIPS)
            }
            if (showPaginationLoader) {
                currentItems.add(ITEM_PAGINATION_LOADING)
            }
        }
        notifyItemRangeInserted(oldSize, items.size - oldSize)
    }

    /**
     * Marker rows only read their entry as an Int; other holder types get no binding here.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        when (holder) {
            is PaginationLoadingViewHolder -> {
                val entity = items[position] as Int
            }
            is EmptyChipsViewHolder -> {
                val entity = items[position] as Int
            }
            is OfflineFeaturesViewHolder -> {
                val entity = items[position] as Int
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
        val viewHolder: BaseViewHolder<*, *>
        val layoutInflater = LayoutInflater.from(parent.context)
        // Both chip markers use EmptyChipsViewHolder, each with its own binding.
        when (viewType) {
            ITEM_PAGINATION_LOADING -> {
                viewHolder = PaginationLoadingViewHolder(
                    ItemPaginationLoadingBinding.inflate(layoutInflater, parent, false)
                )
            }
            ITEM_SHOW_CHIPS -> {
                viewHolder = EmptyChipsViewHolder(
                    ItemEmptyChipsBinding.inflate(layoutInflater, parent, false)
                )
            }
            ITEM_SHOW_CHIPS_BIG -> {
                viewHolder = EmptyChipsViewHolder(
                    ItemEmptyChipsBigBinding.inflate(layoutInflater, parent, false)
                )
            }
            ITEM_SHOW_OFFLINE_FEATURES_BANNER -> {
                viewHolder = OfflineFeaturesViewHolder(
                    ItemOfflineFeaturesBinding.inflate(layoutInflater, parent, false)
                )
            }
            R.layout.item_empty_state -> {
                viewHolder = EmptyStateViewHolder(
                    ItemEmptyStateBinding.inflate(layoutInflater, parent, false)
                )
            }
            else -> throw Throwable("onCreateViewHolder: Invalid view type")
        }
        return viewHolder
    }

    /**
     * Unlike appendItems, the chips row is added whatever the size, and the big chips row is added
     * only when fewer than 4 items arrive; the order is loader, chips, big chips.
     */
    open fun replaceItems(list: List<Any>) {
        items.clear()
        items.addAll(list)
        if (showPaginationLoader) {
            items.add(ITEM_PAGINATION_LOADING)
        }
        if (showEmptyChips == true) {
            items.add(ITEM_SHOW_CHIPS)
        }
        if (list.size < 4 && showBigEmptyChips) {
            items.add(ITEM_SHOW_CHIPS_BIG)
        }

        notifyDataSetChanged()
    }

    open fun updateItem(any: Any) {
        this.apply {
            // Finds the first entry equal to any, so the item is expected to be in the list.
            notifyItemChanged(this.items.indexOf(any))
        }
    }

    open fun removeItem(any: Any) {
        this.apply {
            // Only the first equal entry is removed; an absent item changes nothing.
            val index = this.items.indexOf(any)
            if (index >= 0) {
                this.items.removeAt(index)
                notifyItemRemoved(index)
            }
        }
    }

    companion object {
        /**
         * These values serve both as list entries and as view types, so subclass view types must
         * differ from them.
         */
        private const val ITEM_PAGINATION_LOADING = 101
        private const val ITEM_SHOW_CHIPS = 102
        private const val ITEM_SHOW_CHIPS_HORIZ = 103
        private const val ITEM_SHOW_CHIPS_BIG = 104
        private const val ITEM_SHOW_OFFLINE_FEATURES_BANNER = 105
    }
}
