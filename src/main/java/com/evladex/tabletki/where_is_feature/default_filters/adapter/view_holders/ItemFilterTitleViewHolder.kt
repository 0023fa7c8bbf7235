/*
 * Holds the binding for a title row in the filter list. It adds nothing beyond BaseViewHolder,
 * with a TitleModel item and OnItemClickListenerFilters as the listener type.
 */
package com.evladex.tabletki.where_is_feature.default_filters.adapter.view_holders

import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.where_is_feature.databinding.ItemFilterTitleBinding
import com.evladex.tabletki.where_is_feature.default_filters.adapter.OnItemClickListenerFilters
import com.evladex.tabletki.where_is_feature.default_filters.adapter.TitleModel

class ItemFilterTitleViewHolder(val binding: ItemFilterTitleBinding) :
    BaseViewHolder<TitleModel, OnItemClickListenerFilters>(binding)
