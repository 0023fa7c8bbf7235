/*
 * Wraps the spacer item binding for the catalog adapter, typed to Int. It stores showDivider but
 * reads neither it nor any data itself.
 */
package com.evladex.tabletki.marketing_data_module.view_holders

import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.marketing_data_module.CatalogAdapter
import com.evladex.tabletki.marketing_data_module.databinding.ItemSpaceBinding

class SpaceViewHolder(
    val binding: ItemSpaceBinding,
    val showDivider: Boolean
) : BaseViewHolder<Int, CatalogAdapter.OnItemClickListener>(binding)
