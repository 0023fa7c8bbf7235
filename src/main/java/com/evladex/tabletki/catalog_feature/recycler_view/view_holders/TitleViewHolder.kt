/*
 * Shows a group title and a bottom view under it. A flag fixed at construction decides whether
 * that bottom view is shown or hidden.
 */
package com.evladex.tabletki.catalog_feature.recycler_view.view_holders

import com.evladex.tabletki.base.extensions.setShow
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.marketing_data_module.databinding.ItemTitleGroupBinding
import com.evladex.tabletki.catalog_feature.recycler_view.CatalogAdapter

class TitleViewHolder(private val binding: ItemTitleGroupBinding, private val needViewBottom:Boolean) :
    BaseViewHolder<String, CatalogAdapter.OnItemClickListener>(binding) {
    override fun bind(item: String, listeners: CatalogAdapter.OnItemClickListener) {
        binding.apply {
            tvTitle.text = item
            // The flag belongs to the holder, not the item, so every title this holder binds gets
            // the same bottom view state.
            viewBottom.setShow(needViewBottom)
        }
    }
}
