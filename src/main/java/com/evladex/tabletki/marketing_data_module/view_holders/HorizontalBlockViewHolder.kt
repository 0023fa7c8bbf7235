/*
 * Builds a horizontal strip of banner images from a HorizontalBlockModel. Each bind rebuilds the
 * container's child ImageViews. Every image is sized to the block height at its own aspect ratio
 * and loaded with a placeholder. A tap opens a screen through the catalog listener, using the
 * values from that image's filter.
 */
package com.evladex.tabletki.marketing_data_module.view_holders

import android.widget.ImageView
import android.widget.LinearLayout
import com.evladex.tabletki.base.extensions.dpToPx
import com.evladex.tabletki.base.extensions.loadCoilImageWithPlaceholder
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.UrlDomain
import com.evladex.tabletki.marketing_data_module.CatalogAdapter
import com.evladex.tabletki.marketing_data_module.R
import com.evladex.tabletki.marketing_data_module.databinding.ItemHorizontalBlockBinding
import com.evladex.tabletki.marketing_data_module.models.HorizontalBlockModel

class HorizontalBlockViewHolder(val binding: ItemHorizontalBlockBinding) :
    BaseViewHolder<HorizontalBlockModel, CatalogAdapter.OnItemClickListener>(binding) {

    override fun bind(model: HorizontalBlockModel, listeners: CatalogAdapter.OnItemClickListener) {
        // If marginTop is null, the padding is left alone and the view keeps the padding from its
        // last bind. Otherwise both sides use the shared dimen and the top is marginTop passed
        // through dpToPx.
        model.marginTop?.let {
            binding.paddingView.setPadding(
                binding.root.resources.getDimensionPixelSize(R.dimen.headercontentPaddingHorizontal),
                dpToPx(binding.root.context, it),
                binding.root.resources.getDimensionPixelSize(R.dimen.headercontentPaddingHorizontal),
                0
            )
        }

        // Holders are reused, so the previous model's children are removed first; without this,
        // images pile up across binds.
        binding.container.removeAllViews()
        model.items.forEach { imageModel ->
            val imageView = ImageView(binding.root.context)

            // With a zero or negative dimension, no params are set and no division runs, so the
            // container's default params apply on addView.
            if (imageModel.imageWidth > 0 && imageModel.imageHeight > 0) {
                // The width in dp is blockHeight times the image's ratio: blockHeight 120 with a
                // 600x300 image gives 120 * 2.0 = 240. Both numbers then pass through dpToPx.
                val width = ((model.blockHeight).toDouble() * (imageModel.imageWidth.toDouble() / imageModel.imageHeight.toDouble())).toInt()

                imageView.layoutParams = LinearLayout.LayoutParams(
                    dpToPx(binding.root.context, width),
                    dpToPx(binding.root.context, model.blockHeight)
                )
            }

            imageView.loadCoilImageWithPlaceholder(
                imageModel.url,
                R.drawable.hor_item_placeholder
            )

            // FIT_XY stretches the bitmap to the view bounds, which were set to the image's own
            // ratio above.
            imageView.scaleType = ImageView.ScaleType.FIT_XY

            imageView.setSafeOnClickListener {
                // When filter is null, every argument taken from it is null as well.
                listeners.launchFragment(
                    type = imageModel.filter?.screenViewType,
                    title = imageModel.filter?.value,
                    subtitle = imageModel.filter?.title,
                    analyticsObject = UrlDomain.SearchRequest(
                        imageModel.filter?.screenViewType?.name,
                        imageModel.filter?.value,
                        imageModel.filter?.filterItems,
                        null,
                        null,
                        null
                    )
                )
            }

            binding.container.addView(imageView)
        }
    }
}
