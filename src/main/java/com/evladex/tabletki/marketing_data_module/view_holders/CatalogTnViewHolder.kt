/*
 * Binds a catalog block: it styles a title from the block's fields, shows an optional filter link
 * that opens a search screen, and rebuilds a container with one child view per good. Depending on
 * isProductInThisSeriesView, each good is inflated as a series row or as a horizontal sku card.
 * The cards get this holder's displayMetrics at bind time, so it must be set before bind to reach
 * them. Afterwards the child at scrollToPosition is focused so that an enclosing scroll container
 * can bring it into view.
 */
package com.evladex.tabletki.marketing_data_module.view_holders

import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.evladex.tabletki.base.extensions.dpToPx
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.BaseBlocksDomain.Block.Catalog
import com.evladex.tabletki.core.domain.UrlDomain.SearchRequest
import com.evladex.tabletki.marketing_data_module.CatalogAdapter.OnItemClickListener
import com.evladex.tabletki.marketing_data_module.R
import com.evladex.tabletki.marketing_data_module.databinding.ItemCardHorizontalBinding
import com.evladex.tabletki.marketing_data_module.databinding.ItemProductInThisSeriesBinding
import com.evladex.tabletki.marketing_data_module.databinding.ItemTnCatalogBinding

internal class CatalogTnViewHolder(val binding: ItemTnCatalogBinding) :
    BaseViewHolder<Catalog, OnItemClickListener>(binding) {
    /**
     * Null by default; every horizontal card built in bind receives whatever value this holds at
     * that moment.
     */
    var displayMetrics: DisplayMetrics? = null
    override fun bind(item: Catalog, listeners: OnItemClickListener) {
        /**
         * ItemCatalog
         */
        item.marginTop?.let {
            // Padding is applied only when marginTop is non-null, and it also zeroes the side and
            // bottom padding; with a null marginTop, the padding from the layout or an earlier
            // bind is left in place.
            binding.itemLayout.setPadding(
                0, dpToPx(binding.root.context, item.marginTop ?: 0), 0, 0
            )
        }
        binding.priceText.text = item.title
        binding.priceText.gravity = item.titleGravity
        // The font is picked per bind from isBold, so a recycled holder always gets the font that
        // matches the current item.
        binding.priceText.typeface = this.binding.priceText.context.let {
            ResourcesCompat.getFont(it, if (item.isBold) R.font.open_sans_bold else R.font.open_sans_regular)
        }
        // A textSize of 0 or less keeps the layout's size; a positive value is read as sp, so 14
        // becomes 14sp.
        item.textSize.takeIf { it > 0 }?.let {
            binding.priceText.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat())
        }

        // The click listener is set even when the link is hidden; with a null catalogFilter the
        // tap does nothing.
        binding.titleText.setVisibleIf(item.catalogFilter != null)
        binding.titleText.setSafeOnClickListener {
            item.catalogFilter?.let {
                // Note the swap: the filter's value becomes the title and the filter's title
                // becomes the subtitle. The analytics request carries the type name, filter items
                // and value.
                listeners.launchFragment(
                    type = it.screenViewType,
                    title = it.value,
                    subtitle = it.title,
                    analyticsObject = SearchRequest(
                        type = it.screenViewType?.name,
                        items = it.filterItems,
                        value = it.value
                    )
                )
            }
        }
        /**
         * End ItemСatalog
         */

        binding.containerLayout.removeAllViews()
        // The container is emptied just before this loop so that rebinding a recycled holder does
        // not stack old views; a null list leaves it empty. Each good adds exactly one child, so
        // child indexes match list positions.
        item.listGoods?.forEachIndexed { position, sku ->
            if (item.isProductInThisSeriesView) {
                /**
                 * ItemProductInThisSeries
                 */
                val binding = DataBindingUtil.inflate<ItemProductInThisSeriesBinding>(
                    LayoutInflater.from(this.binding.root.context),
                    R.layout.item_product_in_this_series,
                    this.binding.containerLayout, false
                )

                // A new nested holder is created for every good, and the row is attached only
                // after it is bound.
                val viewHolder = ProductInThisSeriesViewHolder(binding)
                viewHolder.bind(sku, listeners)
                this.binding.containerLayout.addView(binding.root)
                /**
                 * End ItemProductInThisSeries
                 */
                return@forEachIndexed
            }
            /**
             * ItemCardHorizontal
             */
            val cardHorizontalBinding = DataBindingUtil.inflate<ItemCardHorizontalBinding>(
                LayoutInflater.from(binding.root.context),
                R.layout.item_card_horizontal,
                this.binding.containerLayout, false
            )
            // Only the first card (position 0) gets showStartView.
            SkuViewHolderHorizontal(
                binding = cardHorizontalBinding,
                isOffline = ObservableBoolean(false),
                isNarrow = true,
                showTopView = true,
                showStartView = (position == 0)
            ).apply {
                // This copies the outer holder's metrics, and it must run before bindSku so the
                // card can use them.
                displayMetrics = this@CatalogTnViewHolder.displayMetrics
                bindSku(sku, listeners)
            }
            this.binding.containerLayout.addView(cardHorizontalBinding.root)
        }
        // Position 0 is skipped, and indexes past the children are ignored; with 5 goods, a
        // scrollToPosition of 3 focuses the fourth child, while 0 or 5 do nothing.
        if (item.scrollToPosition > 0 && item.scrollToPosition < this.binding.containerLayout.childCount) {
            val child = this.binding.containerLayout[item.scrollToPosition]
            // The container is asked to focus this child; a scrolling ancestor can react by
            // scrolling to it.
            child.parent.requestChildFocus(child, child)
        }
    }
}
