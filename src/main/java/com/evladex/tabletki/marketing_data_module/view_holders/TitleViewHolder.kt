/*
 * Wraps the binding of a catalog group title row, typed for String data and the catalog click
 * listener, and keeps a withDivider flag; it adds no binding logic.
 */
package com.evladex.tabletki.marketing_data_module.view_holders

import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.marketing_data_module.CatalogAdapter
import com.evladex.tabletki.marketing_data_module.databinding.ItemTitleGroupBinding

class TitleViewHolder(val binding: ItemTitleGroupBinding, val withDivider: Boolean) :
        BaseViewHolder<String, CatalogAdapter.OnItemClickListener>(binding) {
}
