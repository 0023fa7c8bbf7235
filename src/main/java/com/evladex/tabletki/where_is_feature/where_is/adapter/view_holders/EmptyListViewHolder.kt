/*
 * Holder for the empty-list placeholder, typed with EmptyListModel and AdapterListener and using
 * the base holder's behaviour unchanged.
 */
package com.evladex.tabletki.where_is_feature.where_is.adapter.view_holders

import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.where_is_feature.databinding.ItemEmptyListBinding
import com.evladex.tabletki.where_is_feature.where_is.adapter.base.AdapterListener
import com.evladex.tabletki.where_is_feature.where_is.adapter.model.EmptyListModel

class EmptyListViewHolder(
    val binding: ItemEmptyListBinding
): BaseViewHolder<EmptyListModel, AdapterListener>(binding)
