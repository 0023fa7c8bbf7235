/*
 * Shows the bound string as a section title. Nothing else is bound, and the listener is unused.
 */
package com.evladex.tabletki.catalog_feature.recycler_view.view_holders

import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.marketing_data_module.databinding.ItemTnTitleBinding
import com.evladex.tabletki.catalog_feature.recycler_view.CatalogAdapter

class TitleTnViewHolder(private val binding: ItemTnTitleBinding) :
    BaseViewHolder<String, CatalogAdapter.OnItemClickListener>(binding) {
    override fun bind(item: String, listeners: CatalogAdapter.OnItemClickListener) {
        // Overwrites whatever text a recycled holder showed before.
        binding.tvTitle.text = item
    }
}
