/*
 * Horizontal counterpart of the skeleton placeholder, which only hands its binding to
 * BaseViewHolder and overrides nothing.
 */
package com.evladex.tabletki.marketing_data_module.view_holders

import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.marketing_data_module.CatalogAdapter
import com.evladex.tabletki.marketing_data_module.databinding.ItemCardSceletonHorizontalBinding

class SkeletonViewHolderHorizontal(val binding: ItemCardSceletonHorizontalBinding) :
    BaseViewHolder<String, CatalogAdapter.OnItemClickListener>(binding)
