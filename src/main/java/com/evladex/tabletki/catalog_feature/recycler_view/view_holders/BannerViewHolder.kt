/*
 * Binds one banner image row in the catalog list, sizing the image from the screen width when
 * display metrics are set.
 */
package com.evladex.tabletki.catalog_feature.recycler_view.view_holders

import android.util.DisplayMetrics

import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.marketing_data_module.databinding.ItemTnBannerBinding
import com.evladex.tabletki.catalog_feature.recycler_view.CatalogAdapter
import com.evladex.tabletki.core.domain.BaseBlocksDomain

class BannerViewHolder(private val binding: ItemTnBannerBinding) :
    BaseViewHolder<BaseBlocksDomain.Block.Images.Image, CatalogAdapter.OnItemClickListener>(binding) {

    /**
     * Set from outside after construction; while it is null, the image keeps its layout height.
     */
    var displayMetrics: DisplayMetrics? = null

    override fun bind(item: BaseBlocksDomain.Block.Images.Image, listeners: CatalogAdapter.OnItemClickListener) {
        with(binding) {
            // Only the row at adapter position 0 loses its padding.
            if (adapterPosition == 0) {
                mainLayout.setPadding(0, 0, 0, 0)
            }

            setData(item)

            // Scale the image height to the screen width, keeping the banner's aspect ratio
            displayMetrics?.let { metrics ->
                val ratio = item.height?.toInt()?.let { height ->
                    item.width?.toDouble()?.div(height)
                }
                // Example: a 1200 by 600 banner gives a ratio of 2.0, so on a 1080-pixel-wide
                // screen the image height becomes 540.
                if (ratio != null) {
                    image.layoutParams = image.layoutParams.apply {
                        height = (metrics.widthPixels / ratio).toInt()
                    }
                }
            }

            executePendingBindings()
        }
    }
}
