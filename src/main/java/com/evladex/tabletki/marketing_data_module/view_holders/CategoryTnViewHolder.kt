/*
 * Binds a category tile: it sets the item on the binding, optionally sizes the tile as a square
 * from the screen width, and on tap launches a search screen built from the item's filter.
 */
package com.evladex.tabletki.marketing_data_module.view_holders

import android.util.DisplayMetrics
import com.evladex.tabletki.base.extensions.dpToPx
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.BaseBlocksDomain.Block.Item
import com.evladex.tabletki.core.domain.UrlDomain.SearchRequest
import com.evladex.tabletki.marketing_data_module.CatalogAdapter.OnItemClickListener
import com.evladex.tabletki.marketing_data_module.R
import com.evladex.tabletki.marketing_data_module.databinding.ItemTnCategoryBinding

internal class CategoryTnViewHolder(val binding: ItemTnCategoryBinding) :
    BaseViewHolder<Item, OnItemClickListener>(binding) {
    var displayMetrics: DisplayMetrics? = null
    override fun bind(item: Item, listeners: OnItemClickListener) {
        // This runs only when marginTop is non-null; it then sets the top padding from marginTop,
        // the bottom padding to spacing_m, and zeroes the sides.
        item.marginTop?.let {
            binding.rootLayout.setPadding(
                0,
                dpToPx(binding.root.context, item.marginTop ?: 0),
                0,
                binding.root.resources.getDimensionPixelSize(R.dimen.spacing_m)
            )
        }
        binding.item = item

        // With metrics set, the tile becomes a square half the screen width, so 1080px gives
        // 540×540. Pending bindings are flushed only in this branch.
        displayMetrics?.let {
            binding.rootLayout.run {
                layoutParams = layoutParams.apply {
                    height = (it.widthPixels * 0.5).toInt()
                    width = (it.widthPixels * 0.5).toInt()
                }
            }
            binding.executePendingBindings()
        }

        binding.viewRipple.setSafeOnClickListener {
            // Every filter field is read null-safely, so with a null filter the screen is still
            // launched, with null type, title and items.
            listeners.launchFragment(
                type = item.filter?.screenViewType,
                title = item.filter?.value,
                analyticsObject = SearchRequest(
                    type = item.filter?.screenViewType?.name,
                    value = item.filter?.value,
                    items = item.filter?.filterItems
                )
            )
        }
    }
}
