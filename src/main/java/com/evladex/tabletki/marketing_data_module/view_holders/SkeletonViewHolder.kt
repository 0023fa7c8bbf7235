/*
 * Placeholder row for the catalog list that wraps the vertical skeleton card binding and adds no
 * bind logic of its own.
 */
package com.evladex.tabletki.marketing_data_module.view_holders

import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.marketing_data_module.CatalogAdapter
import com.evladex.tabletki.marketing_data_module.databinding.ItemCardSceletonBinding

class SkeletonViewHolder(val binding: ItemCardSceletonBinding) : BaseViewHolder<String, CatalogAdapter.OnItemClickListener>(binding)
