/*
 * Renders an empty spacer whose height depends on the list mode. Tile view uses one dimension
 * resource, and every other mode uses the card image height.
 */
package com.evladex.tabletki.catalog_feature.recycler_view.view_holders

import android.view.ViewGroup
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.catalog_feature.R
import com.evladex.tabletki.marketing_data_module.databinding.ItemSpaceBinding
import com.evladex.tabletki.catalog_feature.recycler_view.CatalogAdapter

class SpaceViewHolder(private val binding: ItemSpaceBinding, private val tilesView: Boolean) :
    BaseViewHolder<Int, CatalogAdapter.OnItemClickListener>(binding) {
    /**
     * The bound Int is ignored and the height comes only from tilesView. Each bind replaces the
     * layout params with a full-width ViewGroup.LayoutParams.
     */
    override fun bind(item: Int, listeners: CatalogAdapter.OnItemClickListener) {
        binding.apply {
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                root.resources.getDimensionPixelOffset(
                    if (tilesView) R.dimen.two_hundred_and_fifty_eight else R.dimen.card_image_height
                )
            )
        }
    }
}
