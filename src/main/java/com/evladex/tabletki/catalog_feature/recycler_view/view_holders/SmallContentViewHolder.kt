/*
 * Fills a row container with one SmallContentView for each entry in the model. All of these views
 * share the model's height and the adapter's listener.
 */
package com.evladex.tabletki.catalog_feature.recycler_view.view_holders

import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.marketing_data_module.databinding.ItemSmallContentBinding
import com.evladex.tabletki.catalog_feature.recycler_view.CatalogAdapter
import com.evladex.tabletki.catalog_feature.recycler_view.model.SmallContentModel
import com.evladex.tabletki.catalog_feature.recycler_view.views.SmallContentView

class SmallContentViewHolder(private val binding: ItemSmallContentBinding) :
    BaseViewHolder<SmallContentModel, CatalogAdapter.OnItemClickListener>(binding) {
    override fun bind(item: SmallContentModel, listeners: CatalogAdapter.OnItemClickListener) {
        binding.apply {
            // A recycled holder still contains the views from its previous row. Clearing them
            // first keeps them from piling up on each rebind.
            llItems.removeAllViews()

            item.items.forEach { smallItem ->
                llItems.addView(SmallContentView(binding.root.context, smallItem, listeners, item.height))
            }
        }
    }
}
