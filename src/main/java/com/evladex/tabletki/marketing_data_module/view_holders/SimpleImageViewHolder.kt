/*
 * Binds one rectangular image tile in a grid or in a horizontal row. It follows the same padding
 * and sizing steps as the round tile but has no corner radius and no square mode. Sizing runs only
 * when displayMetrics has been assigned. The height always follows imageRatio, except in landscape
 * horizontal rows.
 */
package com.evladex.tabletki.marketing_data_module.view_holders

import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.ViewGroup
import com.evladex.tabletki.base.extensions.dpToPx
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.UrlDomain
import com.evladex.tabletki.marketing_data_module.CatalogAdapter
import com.evladex.tabletki.marketing_data_module.R
import com.evladex.tabletki.marketing_data_module.databinding.ItemSimpleImageBinding
import com.evladex.tabletki.marketing_data_module.models.SimpleImageModel
import kotlin.math.roundToInt

class SimpleImageViewHolder(val binding: ItemSimpleImageBinding) :
    BaseViewHolder<SimpleImageModel, CatalogAdapter.OnItemClickListener>(binding) {

    var displayMetrics: DisplayMetrics? = null

    fun bind(listeners: CatalogAdapter.OnItemClickListener, model: SimpleImageModel) {
        val padding = binding.root.resources.getDimensionPixelSize(R.dimen.headercontentPaddingHorizontal)
        val isLandscape =
            binding.root.context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val columns = if (isLandscape) model.columnsDesktop else model.columnsMobile

        // Only tiles in the first row, whose index is below columns, get marginTop; later rows and
        // a null marginTop give 0.
        val topMargin = if (model.index < columns) model.marginTop else 0
        // Right padding goes only on the last tile of a grid row; with 2 columns that is indices
        // 1, 3 and 5. columns must be non-zero, since % by 0 throws.
        binding.paddingView.setPadding(
            padding,
            dpToPx(binding.root.context, topMargin ?: 0),
            if ((model.index + 1) % columns == 0 && model.isHorizontalScroll.not()) padding else 0,
            padding
        )
        binding.model = model

        // When displayMetrics is null, the size is left as the layout gives it and the pending
        // bindings are not flushed here.
        displayMetrics?.let { metrics ->
            val contentViewLayoutParams: ViewGroup.LayoutParams = binding.contentView.layoutParams

            // In portrait, horizontal rows fit about 2.2 tiles: 1080 / 2.2 - 48 ≈ 443. In
            // landscape the width comes from blockHeight * imageRatio. Grid tiles share the width
            // left after columns + 1 paddings: (1080 - 3 * 48) / 2 = 468.
            val contentViewWidth =
                if (model.isHorizontalScroll) {
                    if (isLandscape) {
                        dpToPx(
                            binding.root.context,
                            (model.blockHeight * model.imageRatio).roundToInt()
                        )
                    } else {
                        (metrics.widthPixels / 2.2 - padding).roundToInt()
                    }
                } else {
                    (metrics.widthPixels -
                            ((columns + 1) * padding)) / columns
                }

            contentViewLayoutParams.width = contentViewWidth

            // A landscape horizontal row uses blockHeight, so every tile in it has the same
            // height; otherwise the height is width / imageRatio, e.g. 468 / 1.3 = 360.
            val contentViewHeight =
                if (model.isHorizontalScroll && isLandscape) {
                    dpToPx(binding.root.context, model.blockHeight)
                } else {
                    (contentViewWidth / model.imageRatio).roundToInt()
                }

            contentViewLayoutParams.height = contentViewHeight

            // The params are assigned back so the new size takes effect in the next layout pass.
            binding.contentView.layoutParams = contentViewLayoutParams

            binding.executePendingBindings()
        }

        // Both filter values are null when the filter is null.
        binding.viewRipple.setSafeOnClickListener {
            listeners.launchFragment(
                type = model.filter?.screenViewType,
                title = model.filter?.value,
                analyticsObject = UrlDomain.SearchRequest(
                    model.filter?.screenViewType?.name,
                    model.filter?.value,
                    model.filter?.filterItems,
                    null,
                    null,
                    null
                )
            )
        }
    }

}
