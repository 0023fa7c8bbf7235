/*
 * Binds one round or rounded-corner image tile, laid out either in a grid or in a horizontal row.
 * bind picks the column count from the orientation and pads the tile so tiles in a row are evenly
 * spaced. Only when displayMetrics has been assigned does it size the card and set its corner
 * radius. Tapping the ripple view opens a screen built from the model's filter.
 */
package com.evladex.tabletki.marketing_data_module.view_holders

import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.ViewGroup
import com.evladex.tabletki.base.extensions.densityScale
import com.evladex.tabletki.base.extensions.dpToPx
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.UrlDomain
import com.evladex.tabletki.marketing_data_module.CatalogAdapter
import com.evladex.tabletki.marketing_data_module.R
import com.evladex.tabletki.marketing_data_module.databinding.ItemRoundImageBinding
import com.evladex.tabletki.marketing_data_module.models.SimpleImageModel
import kotlin.math.roundToInt

class RoundImageViewHolder(val binding: ItemRoundImageBinding) :
    BaseViewHolder<SimpleImageModel, CatalogAdapter.OnItemClickListener>(binding) {

    var displayMetrics: DisplayMetrics? = null

    fun bind(listeners: CatalogAdapter.OnItemClickListener, model: SimpleImageModel) {
        val padding = binding.root.resources.getDimensionPixelSize(R.dimen.headercontentPaddingHorizontal)
        val isLandscape =
            binding.root.context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val columns = if (isLandscape) model.columnsDesktop else model.columnsMobile

        // Only first-row tiles, whose index is below columns, get the top margin; a null marginTop
        // becomes 0.
        val topMargin = if (model.index < columns) model.marginTop else 0
        // Left and bottom padding always apply. Right padding goes only on the last tile of a grid
        // row; with 3 columns that is indices 2, 5 and 8, giving columns + 1 gaps per row. columns
        // must not be 0, or the % throws ArithmeticException.
        binding.paddingView.setPadding(
            padding,
            dpToPx(binding.root.context, topMargin ?: 0),
            if ((model.index + 1) % columns == 0 && model.isHorizontalScroll.not()) padding else 0,
            padding
        )
        binding.model = model

        // With null displayMetrics, the card keeps its layout size and executePendingBindings is
        // not called here.
        displayMetrics?.let { metrics ->
            val cardViewLayoutParams: ViewGroup.LayoutParams = binding.cardView.layoutParams

            // In a grid, the screen width minus columns + 1 paddings is split evenly: 1080 px,
            // padding 48 and 4 columns give (1080 - 240) / 4 = 210. A portrait horizontal row fits
            // about 2.3 cards: 1080 / 2.3 - 48 ≈ 422.
            val cardViewWidth =
                if (model.isHorizontalScroll) {
                    if (isLandscape) {
                        dpToPx(
                            binding.root.context,
                            (model.blockHeight * model.imageRatio).roundToInt()
                        )
                    } else {
                        (metrics.widthPixels / 2.3 - padding).roundToInt()
                    }
                } else {
                    (metrics.widthPixels -
                            ((columns + 1) * padding)) / columns
                }

            cardViewLayoutParams.width = cardViewWidth

            val cardViewHeight =
                if (model.isHorizontalScroll && isLandscape) {
                    dpToPx(binding.root.context, model.blockHeight)
                } else {
                    // autoRound makes the card square so that a radius of half the width draws a
                    // circle. Otherwise the height is width / imageRatio: 210 / 1.5 = 140.
                    if (model.autoRound) cardViewWidth
                    else (cardViewWidth / model.imageRatio).roundToInt()
                }


            cardViewLayoutParams.height = cardViewHeight

            // Assigning layoutParams back asks the view to lay itself out again with the new size.
            binding.cardView.layoutParams = cardViewLayoutParams

            binding.cardView.radius =
                if (model.autoRound) (cardViewWidth / 2).toFloat() else binding.root.context.densityScale(model.cornerRadius).toFloat()

            // Applies the model set above right away instead of on the next frame.
            binding.executePendingBindings()
        }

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
