/*
 * Binds a category level card through data binding, makes it taller when the system font scale is
 * above 1, and opens a screen by the category's integer code when tapped.
 */
package com.evladex.tabletki.marketing_data_module.view_holders

import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.CategoryLevelDomain
import com.evladex.tabletki.marketing_data_module.CatalogAdapter.OnItemClickListener
import com.evladex.tabletki.marketing_data_module.R
import com.evladex.tabletki.marketing_data_module.databinding.ItemCatalogLevelBinding

class CategoryLevelViewHolder(val binding: ItemCatalogLevelBinding) :
    BaseViewHolder<CategoryLevelDomain, OnItemClickListener>(binding) {
    override fun bind(item: CategoryLevelDomain, listeners: OnItemClickListener) {
        binding.category = item
        if (binding.root.resources.configuration.fontScale > 1.0f) {
            // The height comes from the card width dimension times the font scale, so 100px at
            // scale 1.3 gives 130px. At scale 1 or below, the height is not touched.
            binding.layout.layoutParams.height = (binding.root.resources.getDimensionPixelOffset(
                R.dimen.category_level_card_width
            ) * binding.root.resources.configuration.fontScale).toInt()
        }

        binding.root.setSafeOnClickListener {
            // A null intCode makes the tap do nothing.
            item.intCode?.toInt()?.let {
                listeners.openScreen(it, item.screenViewType)
            }
        }

        // This applies the category binding immediately instead of on the next frame.
        binding.executePendingBindings()
    }
}
