/*
 * Declares a view holder for search rows that keeps the inflated ItemSearchBinding and a
 * DisplayMetrics instance, typed on Group.SearchItem and the search adapter's click listener, and
 * adds no members of its own.
 */
package com.evladex.tabletki.where_is_feature.shopping_list.search.view_holders

import android.util.DisplayMetrics
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.Group
import com.evladex.tabletki.where_is_feature.databinding.ItemSearchBinding
import com.evladex.tabletki.where_is_feature.shopping_list.search.SearchAdapter

class SearchSLViewHolder(val binding: ItemSearchBinding, val displayMetrics: DisplayMetrics) :
    BaseViewHolder<Group.SearchItem, SearchAdapter.OnItemClickListener>(binding)
