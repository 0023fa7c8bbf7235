/*
 * Wraps the small-content item binding for the catalog adapter, typed to SmallContentModel. The
 * class itself binds no data and sets no listeners.
 */
package com.evladex.tabletki.marketing_data_module.view_holders

import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.marketing_data_module.CatalogAdapter
import com.evladex.tabletki.marketing_data_module.databinding.ItemSmallContentBinding
import com.evladex.tabletki.marketing_data_module.models.SmallContentModel

class SmallContentViewHolder(
    val binding: ItemSmallContentBinding
) : BaseViewHolder<SmallContentModel, CatalogAdapter.OnItemClickListener>(binding) {


}
