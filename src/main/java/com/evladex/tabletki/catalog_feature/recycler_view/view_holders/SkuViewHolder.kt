/*
 * Binds one catalog SKU to a vertical product card, filling its dot colour, optional fixed height,
 * price label and click handlers. The adapter builds the holder with flags and a shared offline
 * state, then calls bind for each item it shows. bind writes the dot colour fields back into the
 * item before passing it to the binding, and every click forwards to the adapter's listener along
 * with the item's id, trade name and current adapter position.
 */
package com.evladex.tabletki.catalog_feature.recycler_view.view_holders

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import androidx.databinding.ObservableBoolean
import com.evladex.tabletki.base.extensions.firebaseAnalyticsLogEvent
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.toStr
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.catalog_feature.R
import com.evladex.tabletki.marketing_data_module.databinding.ItemCardVerticalBinding
import com.evladex.tabletki.catalog_feature.recycler_view.CatalogAdapter
import com.evladex.tabletki.core.domain.ItemSkuDomain
import com.evladex.tabletki.core.enums.ScreenViewType

/**
 * isPromotion and isSocialProgram choose which analytics event the all-prices button logs, and
 * isPromotion is also handed to the layout. The isOffline observable is passed by reference, so
 * the layout can follow its changes.
 */
class SkuViewHolder(
    val binding: ItemCardVerticalBinding,
    private val isPromotion: Boolean,
    private val isSocialProgram: Boolean,
    private val height: Int? = null,
    private val isOffline: ObservableBoolean
) : BaseViewHolder<ItemSkuDomain, CatalogAdapter.OnItemClickListener>(binding) {

    override fun bind(item: ItemSkuDomain, listeners: CatalogAdapter.OnItemClickListener) {
        binding.apply {
            // Any value not exactly six characters long gets a leading zero, for example "B9C25"
            // becomes "0B9C25". A null becomes "0null", which the parse below rejects.
            if (item.dotColor?.length != 6) {
                item.dotColor = "0${item.dotColor}"
            }

            try {
                item.dotColorInt = Color.parseColor("#${item.dotColor}")
            } catch (e: IllegalArgumentException) {
                // Any string that Color.parseColor rejects falls back to this fixed colour, so
                // dotColorInt is always set after binding.
                item.dotColorInt = Color.parseColor("#0B9C25")
            }

            // The card keeps its layout height unless a positive height was given, and null or
            // zero leaves it unchanged.
            if (height != null && height > 0) {
                val lp = mainLayout.layoutParams
                lp.height = height
                mainLayout.layoutParams = lp
            }

            // The binding variables are set before tvPrice is filled below.
            this.isOffline = this@SkuViewHolder.isOffline
            this.data = item
            this.isPromotion = this@SkuViewHolder.isPromotion

            val priceMinStr = toStr(item.priceMin, true)
            // The label is "from", the price, and the currency string only when the whole part of
            // priceMin is below 1000. A price of 1250 gets no suffix, and a null price counts as 0
            // and gets one.
            val priceText = SpannableStringBuilder("${root.resources.getString(com.evladex.tabletki.card_product_feature.R.string.from)} $priceMinStr ${
                if ((item.priceMin?.toInt() ?: 0) < 1000) {
                    root.resources.getString(R.string.grn)
                } else ""
            }")
            // Enlarge the price figure within the label
            val font = RelativeSizeSpan(1.5f)
            // The span covers the first occurrence of the price string in the label.
            priceText.setSpan(
                font,
                priceText.indexOf(priceMinStr),
                priceText.indexOf(priceMinStr) + priceMinStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvPrice.text = priceText

            // Returning true consumes the long press.
            root.setOnLongClickListener {
                listeners.openCardPreviewDialog(item.name.toString(), item.id)
                true
            }
            // The tile opens the screen with null as the fourth argument, while the all-prices
            // button passes true.
            root.setSafeOnClickListener {
                root.context?.run { firebaseAnalyticsLogEvent(this, "Tile_Click") }

                listeners.launchFragment(
                    ScreenViewType.PCV,
                    item.id.toString(),
                    item.tradeName,
                    null,
                    adapterPosition
                )
            }
            // Promotion is checked before the social program, so a holder with both flags logs
            // only the promotion event.
            btnAllPrices.setSafeOnClickListener {
                when {
                    this@SkuViewHolder.isPromotion -> {
                        root.context?.run {
                            firebaseAnalyticsLogEvent(
                                this,
                                "Promotion_Prices_Button_Click"
                            )
                        }
                    }
                    this@SkuViewHolder.isSocialProgram -> {
                        root.context?.run {
                            firebaseAnalyticsLogEvent(
                                this,
                                "SocialProgram_Prices_Button_Cli\u0441k"
                            )
                        }
                    }
                    else -> {
                        root.context?.run {
                            firebaseAnalyticsLogEvent(
                                this,
                                "Prices_Button_Clik"
                            )
                        }
                    }
                }

                listeners.launchFragment(
                    ScreenViewType.PCV,
                    item.id.toString(),
                    item.tradeName,
                    true,
                    adapterPosition
                )
            }
            // Both icons hand the whole item to the listener rather than just its id.
            ivShoppingList.setSafeOnClickListener {
                listeners.saveObjectToShoppingList(item)
            }
            ivFavorite.setSafeOnClickListener {
                listeners.saveObjectToFavoriteItems(item)
            }
        }
    }
}
