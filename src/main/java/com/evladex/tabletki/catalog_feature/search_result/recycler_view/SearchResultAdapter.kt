/*
 * Maps search result items to view types and view holders for a RecyclerView. Catalog blocks,
 * advanced groups and tag groups each get their own layout id, which getItemViewType returns and
 * onCreateViewHolder switches on; any other item goes to the base adapter. replaceItems scans each
 * new list before passing it to the base class, recording how many advanced groups there are and
 * how many rows the tallest one shows. onCreateViewHolder passes these values into every
 * AdvancedGroupViewHolder it builds, so replaceItems has to run before holders are created, and
 * holders made earlier keep the values they were built with.
 */
package com.evladex.tabletki.catalog_feature.search_result.recycler_view

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evladex.tabletki.base.recycler_view.BaseRecyclerViewAdapter
import com.evladex.tabletki.base.recycler_view.models.EmptyStateModel
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.base.recycler_view.view_holders.EmptyStateViewHolder
import com.evladex.tabletki.catalog_feature.R
import com.evladex.tabletki.catalog_feature.databinding.ItemAdvancedGroupBinding
import com.evladex.tabletki.catalog_feature.databinding.ItemTagGroupBinding
import com.evladex.tabletki.catalog_feature.search_result.recycler_view.view_holders.AdvancedGroupViewHolder
import com.evladex.tabletki.catalog_feature.search_result.recycler_view.view_holders.TagGroupViewHolder
import com.evladex.tabletki.core.domain.BaseBlocksDomain
import com.evladex.tabletki.core.domain.FilterDomain
import com.evladex.tabletki.core.domain.SearchResultDomain
import com.evladex.tabletki.marketing_data_module.CatalogAdapter
import com.evladex.tabletki.marketing_data_module.databinding.ItemTnCatalogBinding
import com.evladex.tabletki.marketing_data_module.view_holders.CatalogTnViewHolder

class SearchResultAdapter(
    override val items: ArrayList<Any?>,
    private val listener: OnItemClickListener,
    private val displayMetrics: DisplayMetrics
): BaseRecyclerViewAdapter(items) {

    /**
     * Number of AdvancedGroup items in the list last given to replaceItems; when it is exactly
     * one, that group's holder is built full width.
     */
    private var advancedGroupCount = 0
    /**
     * Row count shared by all advanced group holders: the largest group size, each size capped at
     * three. It stays zero when the list has no advanced groups.
     */
    private var maxGroupSize = 0

    companion object

    /**
     * A single listener serves catalog, empty state and advanced group clicks, so the adapter
     * hands the same object to every holder it binds.
     */
    interface OnItemClickListener: CatalogAdapter.OnItemClickListener, EmptyStateViewHolder.Handler {
        fun onAdvancedGroupClick(groupName: String, items: List<FilterDomain>)
    }

    override fun getItemViewType(position: Int): Int {
        // Layout resource ids double as view type ids, which lets onCreateViewHolder pick the
        // layout from the same value.
        return when (items[position]) {
            is BaseBlocksDomain.Block.Catalog -> R.layout.item_tn_catalog
            is SearchResultDomain.AdvancedGroup -> R.layout.item_advanced_group
            is SearchResultDomain.TagGroup -> R.layout.item_tag_group
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {

        val inflater = LayoutInflater.from(parent.context)
        var viewHolder: BaseViewHolder<*, *>? = null

        when (viewType) {
            R.layout.item_tn_catalog -> {
                viewHolder = CatalogTnViewHolder(
                    ItemTnCatalogBinding.inflate(inflater, parent, false))
            }

            R.layout.item_advanced_group -> {
                // fullWidth and maxVisibleItems are read now, from the last replaceItems call, and
                // stay fixed for this holder even when it is recycled for later positions.
                viewHolder = AdvancedGroupViewHolder(
                    ItemAdvancedGroupBinding.inflate(inflater, parent, false),
                    fullWidth = advancedGroupCount == 1,
                    maxVisibleItems = maxGroupSize
                )
            }
            R.layout.item_tag_group -> {
                viewHolder = TagGroupViewHolder(
                   ItemTagGroupBinding.inflate(inflater, parent),
                   showAll = false
                )
            }
        }

        // A null here means the view type matched none of the three layouts above, so the base
        // adapter creates the holder.
        return viewHolder ?: super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        // Each cast relies on getItemViewType having mapped the item at this position to this
        // holder's type; an item of another class would throw ClassCastException.
        when(holder) {
            is CatalogTnViewHolder -> {
                holder.displayMetrics = displayMetrics
                holder.bind(items[position] as BaseBlocksDomain.Block.Catalog, listener)
            }
            is AdvancedGroupViewHolder -> {
                // The metrics must be set before binding, because bindAdvancedGroup sizes the
                // card's width from them.
                holder.displayMetrics = displayMetrics
                holder.bindAdvancedGroup(listener, items[position] as SearchResultDomain.AdvancedGroup)
            }
            is TagGroupViewHolder -> {
                holder.bind(items[position] as SearchResultDomain.TagGroup, listener)
            }
            is EmptyStateViewHolder -> {
                holder.bind(items[position] as EmptyStateModel, listener)
            }
            else -> super.onBindViewHolder(holder, position)
        }
    }

    override fun replaceItems(list: List<Any>) {
        // The counts are computed before super.replaceItems, so they are already up to date when
        // the base adapter takes the new list.
        val advancedGroups = list.filterIsInstance<SearchResultDomain.AdvancedGroup>()

        advancedGroupCount = advancedGroups.count()

        // Largest group size, capped at three rows
        maxGroupSize = 0
        // Example: groups of 5, 2 and 1 items give 3, 2 and 1 after the cap, so maxGroupSize is 3;
        // groups of 1 and 2 items give 2.
        advancedGroups.forEach { group ->
            val maxDepth = if (group.items.size > 3) 3 else group.items.size
            if (maxGroupSize < maxDepth) {
                maxGroupSize = maxDepth
            }
        }

        super.replaceItems(list)
    }
}
