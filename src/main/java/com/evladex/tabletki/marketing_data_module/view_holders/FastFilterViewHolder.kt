/*
 * Binds a fast filter tile, sizes it as a square so that a whole number of tiles, at least three,
 * fits across the screen, and launches a search for the filter on tap.
 */
package com.evladex.tabletki.marketing_data_module.view_holders

import android.util.DisplayMetrics
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.FilterDomain
import com.evladex.tabletki.core.domain.UrlDomain.SearchRequest
import com.evladex.tabletki.marketing_data_module.CatalogAdapter.OnItemClickListener
import com.evladex.tabletki.marketing_data_module.R
import com.evladex.tabletki.marketing_data_module.databinding.ItemFastFilterBinding
import kotlin.math.roundToInt

class FastFilterViewHolder(val binding: ItemFastFilterBinding) :
    BaseViewHolder<FilterDomain, OnItemClickListener>(binding) {
    var displayMetrics: DisplayMetrics? = null
    override fun bind(item: FilterDomain, listeners: OnItemClickListener) {
        binding.filter = item
        // The column count is the screen width divided by the card width dimension, rounded, with
        // a minimum of 3; the side length is the width divided by that count. Examples: 1080/300 =
        // 3.6 → 4 → 270px, and 1080/400 = 2.7 → 3 → 360px. Nothing is resized when displayMetrics
        // is null.
        displayMetrics?.run {
            (widthPixels.toFloat() / binding.root.resources.getDimensionPixelOffset(R.dimen.fast_filter_card_width))
                .roundToInt().let {
                    if (it >= 3) it else 3
                }.let {
                    widthPixels / it
                }.let {
                    binding.root.layoutParams = binding.root.layoutParams.apply {
                        height = it
                        width = it
                    }
                }
        }

        // The analytics request mirrors the launched screen's type and value and adds the filter
        // items.
        binding.root.setSafeOnClickListener {
            listeners.launchFragment(
                type = item.screenViewType,
                title = item.value,
                analyticsObject = SearchRequest(
                    type = item.screenViewType?.name,
                    value = item.value,
                    items = item.filterItems
                )
            )
        }
    }
}
