/*
 * Binds one AlsoBuyItem into a fixed-height card and sends its taps to OnItemClickListener. The
 * card height depends on whether related items exist and grows with the system font scale. The add
 * button logs analytics, hands the sku's code to onAlsoBuyAdded, and then fades and disables
 * itself until the next bind resets it. The container opens the related list only when there are
 * two or more items, and a tap on the card opens the product.
 */
package com.evladex.tabletki.basket_feature.base.recycler_view.view_holders

import android.view.View
import com.evladex.tabletki.base.analytics.AddToCartEvent
import com.evladex.tabletki.base.analytics.AnalyticsDomain
import com.evladex.tabletki.base.extensions.dpToPx
import com.evladex.tabletki.base.extensions.formatPrice
import com.evladex.tabletki.base.extensions.logAnalyticsEvent
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.BaseAdapter
import com.evladex.tabletki.basket_feature.R
import com.evladex.tabletki.basket_feature.base.recycler_view.AlsoBuyItem
import com.evladex.tabletki.basket_feature.databinding.ItemAlsoBuyBinding
import com.evladex.tabletki.core.domain.UtmDataDomain
import com.evladex.tabletki.core.domain.UtmDataItem

class AlsoBuyViewHolder(private val itemBinding: ItemAlsoBuyBinding) : BaseAdapter.BaseViewHolder<AlsoBuyItem>(itemBinding) {

    override fun bind(entity: Any?, listeners: Any?) {
        val item = entity as AlsoBuyItem
        // Throws ClassCastException if the caller does not implement this holder's
        // OnItemClickListener.
        listeners as OnItemClickListener
        itemBinding.setItem(item)
        val layoutParams = itemBinding.root.layoutParams
        val items = item.items
        val resources = itemBinding.root.resources
        val context = itemBinding.root.context
        val multiplier = resources.configuration.fontScale

        // The base height is 332dp when there are related items and 274dp when there are none,
        // before any font-scale growth.
        var height = dpToPx(context, if (items.isNotEmpty()) 332 else 274)
        if (multiplier > 1f) {
            // The fixed 110dp part keeps its size, the rest grows with the font scale
            val fixedHeight = dpToPx(context, 110)
            // For example, at fontScale 1.15 the small offset is taken from the part above 110dp,
            // and that remainder is scaled by 1.15 and truncated. Then 110dp is added back. The
            // ranges share their ends, so 1.2 and 1.3 take the lower bucket, and a scale between
            // 1.0 and 1.1 falls through to the extra-large offset.
            height = (
                (height - fixedHeight - resources.getDimensionPixelOffset(
                    when {
                        ((1.1f <= multiplier) && (multiplier <= 1.2f)) -> R.dimen.smallFontScale
                        ((1.2f <= multiplier) && (multiplier <= 1.3f)) -> R.dimen.mediumFontScale
                        ((1.3f <= multiplier) && (multiplier <= 1.4f)) -> R.dimen.largeFontScale
                        else -> R.dimen.extraLargeFontScale
                    }
                )) * multiplier
                ).toInt() + fixedHeight
        }

        layoutParams.height = height
        itemBinding.root.layoutParams = layoutParams

        val sku = item.sku
        itemBinding.titleText.text = "${sku.price.formatPrice(true)} грн"

        when {
            (items.size > 1) -> {
                itemBinding.container.setSafeOnClickListener {
                    val name = item.name
                    listeners.onAlsoBuyItemsClick(name ?: "", items)
                }
            }

            else -> {
                // This clears a listener left from a previous item, because holders are reused for
                // other positions.
                itemBinding.container.setOnClickListener(null)
            }
        }
        // A reused holder may still have the disabled, faded button from an earlier add, so both
        // are reset on every bind.
        itemBinding.removeButton.isEnabled = true
        // the button and its word show faded while it can't add
        listOf(itemBinding.removeButton, itemBinding.root.findViewById<View>(R.id.alsoBuyAddWord)).forEach { it.alpha = 1f }

        itemBinding.removeButton.setSafeOnClickListener {
            // Without an innerCode the tap does nothing: no event is logged and the button stays
            // enabled.
            val id = sku.innerCode?.toLong() ?: return@setSafeOnClickListener
            itemBinding.root.context.logEvent2("Suggested_Product_Added")

            val context = itemBinding.root.context
            context?.logAnalyticsEvent(
                AddToCartEvent(
                    false, listOf(
                        AnalyticsDomain.Product(
                            sku.intCode.toString(),
                            sku.name.toString(),
                            category = null,
                            category2 = null,
                            variant = null,
                            quantity = 1.0,
                            price = sku.price,
                            brand = sku.producer,
                        )
                    )
                )
            )

            // The UTM item is built only when the sku has utmData; otherwise onAlsoBuyAdded gets
            // null.
            val item = sku.utmData?.let {
                UtmDataItem(
                    "Suggested_Product_Added",
                    "AlsoBuy",
                    sku.intCode.toString(),
                    it
                )
            }

            listeners.onAlsoBuyAdded(id, item)
            // Disabling the button after the callback keeps a second tap on this card from adding
            // the same sku again until the card is bound again.
            itemBinding.removeButton.isEnabled = false
            listOf(itemBinding.removeButton, itemBinding.root.findViewById<View>(R.id.alsoBuyAddWord)).forEach { it.alpha = 0.6f }
        }


        // A tap on the card opens the product by its intCode, passing the item name, producer and
        // UTM data.
        itemBinding.root.setSafeOnClickListener {
            listeners.onProductClick(
                item.name.toString(),
                sku.producer,
                sku.intCode,
                sku.utmData
            )
        }
    }

    interface OnItemClickListener {
        fun onAlsoBuyAdded(innerCode: Long, item: UtmDataItem?)
        fun onProductClick(itemName: String, manufacturerName: String?, productId: Int?, data: UtmDataDomain?)
        fun onAlsoBuyItemsClick(name: String, items: List<*>)
    }
}
