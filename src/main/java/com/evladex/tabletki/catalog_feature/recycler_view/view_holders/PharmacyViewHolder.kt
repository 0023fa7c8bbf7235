/*
 * Shows a single pharmacy row in the catalog list by passing the domain object to the layout's
 * data binding, which fills the views.
 */
package com.evladex.tabletki.catalog_feature.recycler_view.view_holders

import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.catalog_feature.databinding.ItemPharmacyBinding
import com.evladex.tabletki.catalog_feature.recycler_view.CatalogAdapter
import com.evladex.tabletki.core.domain.BaseDataDomain

class PharmacyViewHolder(private val binding: ItemPharmacyBinding) :
    BaseViewHolder<BaseDataDomain.Pharmacy, CatalogAdapter.OnItemClickListener>(binding) {
    override fun bind(item: BaseDataDomain.Pharmacy, listeners: CatalogAdapter.OnItemClickListener) {
        binding.apply {
            // All display of the pharmacy comes from the binding's layout expressions for this
            // data variable.
            setData(item)
        }
    }
}
