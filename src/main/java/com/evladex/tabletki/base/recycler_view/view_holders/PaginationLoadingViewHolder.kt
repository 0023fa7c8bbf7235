/*
 * Holder for the loading row at the end of a paged list. It adds no binding logic.
 */
package com.evladex.tabletki.base.recycler_view.view_holders

import com.evladex.tabletki.base.databinding.ItemPaginationLoadingBinding
import com.evladex.tabletki.base.recycler_view.BaseOnItemClickListener

class PaginationLoadingViewHolder(private val binding: ItemPaginationLoadingBinding) :
    BaseViewHolder<Int, BaseOnItemClickListener>(binding)
