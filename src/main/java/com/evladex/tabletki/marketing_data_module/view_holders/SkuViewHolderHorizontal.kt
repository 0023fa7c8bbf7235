/*
 * Binds one product card in a horizontal catalog row. It normalizes the item's dot color, passes
 * the item and flags to data binding, and sizes the card from screen width and font scale when
 * metrics are set. It then builds the price line, the bonus/delivery title and the label row in
 * code. Constructor flags fix the card's variant, while displayMetrics and showStartView can
 * change between binds and are read again on each bindSku call. Three click targets (the card, the
 * all-prices button and the delivery icon) each call launchFragment with ScreenViewType.PCV, the
 * item id and a tab position.
 */
package com.evladex.tabletki.marketing_data_module.view_holders

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.ObservableBoolean
import com.evladex.tabletki.base.custom_views.LabelView
import com.evladex.tabletki.base.custom_views.PrescriptionLabelView
import com.evladex.tabletki.base.extensions.formatPrice
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.pluralize
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.ItemSkuDomain
import com.evladex.tabletki.core.domain.UtmDataItem
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.enums.WhereIsKey
import com.evladex.tabletki.marketing_data_module.CatalogAdapter
import com.evladex.tabletki.marketing_data_module.R
import com.evladex.tabletki.marketing_data_module.databinding.ItemCardHorizontalBinding
import timber.log.Timber

/**
 * isOffline is handed to the binding as selectedDay. isPromotion is handed to it as isAuthorized
 * and also picks the event name logged by the prices button.
 */
class SkuViewHolderHorizontal(
    private val binding: ItemCardHorizontalBinding,
    private val isPromotion: Boolean = false,
    private val isSocialProgram: Boolean = false,
    private val isOffline: ObservableBoolean,
    private val isNarrow: Boolean = false,
    private val showTopView: Boolean = false,
    var showStartView: Boolean = false
) : BaseViewHolder<ItemSkuDomain, CatalogAdapter.OnItemClickListener>(binding) {

    /**
     * Null until assigned from outside. bindSku reads it on every call, so a value set later takes
     * effect on the next bind.
     */
    var displayMetrics: DisplayMetrics? = null

    /**
     * Runs on every bind of a reused holder, so it clears the label row and replaces every
     * listener to keep the previous item's state out. It also writes dotColor and dotColorInt back
     * into the item itself.
     */
    fun bindSku(item: ItemSkuDomain, listeners: CatalogAdapter.OnItemClickListener) {
        // Prefixes a single zero whenever the length is not exactly 6, so "B9C25" becomes
        // "0B9C25". A null color also fails the check and becomes "0null".
        if (item.dotColor?.length != 6) {
            item.dotColor = "0${item.dotColor}"
        }

        // Color.parseColor throws IllegalArgumentException for text it cannot read, such as
        // "0null". In that case a fixed fallback color is used and the failure is logged.
        try {
            item.dotColorInt = Color.parseColor("#${item.dotColor}")
        } catch (e: Exception) {
            item.dotColorInt = Color.parseColor("#0B9C25")
            Timber.tag("error").d("printStackTrace: ${e.stackTrace}")
        }

        binding.item = item
        binding.selectedDay = isOffline
        binding.isAuthorized = isPromotion
        binding.viewTop.setVisibleIf(showTopView)
        binding.viewStart.setVisibleIf(showStartView)

        // Sizing runs only after displayMetrics has been set; until then the card keeps the
        // layout's own size.
        displayMetrics?.let { metrics ->
            binding.cardLayout.apply {
                // Reassigning layoutParams, rather than only mutating the old object, makes the
                // view apply the new width and height.
                layoutParams = layoutParams.apply {
                    // Width is a share of the screen width: on a 1080 px screen, 0.45 gives 486 px
                    // for narrow cards and 0.5 gives 540 px.
                    width = (metrics.widthPixels *
                            if (isNarrow) 0.45
                            else 0.5).toInt()
                    // larger font scales stretch the card height
                    val scale = binding.root.resources.configuration.fontScale
                    // True for any font scale of 1.1 or more. Below that the height from the
                    // layout is kept.
                    if (scale in 1.1F..Float.MAX_VALUE) {
                        with(binding.root.resources) {
                            val defaultHeight = getDimensionPixelOffset(R.dimen.card_height)
                            // The ranges share endpoints and the first match wins, so exactly 1.2
                            // takes the small offset and exactly 1.3 the normal one. Anything
                            // above 1.4 takes the huge one.
                            val infoOffset = when(scale) {
                                in 1.1F..1.2F -> getDimensionPixelOffset(R.dimen.card_info_offset_small)
                                in 1.2F..1.3F -> getDimensionPixelOffset(R.dimen.card_info_offset)
                                in 1.3F..1.4F -> getDimensionPixelOffset(R.dimen.card_info_offset_large)
                                else -> getDimensionPixelOffset(R.dimen.card_info_offset_huge)
                            }
                            // Extra height is (card_height_additional − card_height − infoOffset)
                            // × fontScale, truncated. For example, with 300, 200 and 40 px at
                            // scale 1.3: (300 − 200 − 40) × 1.3 = 78, so the height becomes 278
                            // px.
                            val additionalHeight = ((getDimensionPixelOffset(R.dimen.card_height_additional)
                                    - defaultHeight
                                    - infoOffset)
                                    * binding.root.resources.configuration.fontScale).toInt()
                            defaultHeight + additionalHeight
                        }.let {
                            // A result of zero or less leaves the height unchanged.
                            if (it > 0) height = it
                        }
                    }
                }
            }
            // Flushes pending binding updates immediately, but only on this sized path. Without
            // metrics they run at the binding's usual scheduled time.
            binding.executePendingBindings()
        }

        val price = item.priceMin.formatPrice(setTwoDigsAfterComma = false)
        // The text is price_text, the formatted price, then the currency string only when the
        // truncated price is below 1000. So 999.9 keeps the currency and 1000 drops it.
        binding.subtitleText.text = SpannableStringBuilder("${(binding.root.resources.getString(R.string.price_text))} " +
                price + " " +
                (binding.root.resources.getString(R.string.format_iso_uah).takeIf { item.priceMin.toInt() < 1000 } ?: "")
        ).apply {
            // Enlarges the price 1.5× at its first occurrence in the built string. If the leading
            // text contains the same characters, that earlier spot is enlarged instead.
            setSpan(RelativeSizeSpan(1.5f),
                indexOf(price), price.length + indexOf(
                    price
                ), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }


        // With bonus cards (count above zero), the title shows bonuses, the count and the
        // pluralized word, plus delivery when the item can be delivered. With none, it is
        // earn_bonuses followed by delivery. pluralize receives the one form once and the many
        // form twice.
        binding.titleText.text = if (item.cardsCount > ZERO_VALUE)  "${binding.root.resources.getString(R.string.bonuses)} ${item.cardsCount} ${
            pluralize(
                binding.root.resources.getString(R.string.order_count_one),
                binding.root.resources.getString(R.string.order_count_many),
                binding.root.resources.getString(R.string.order_count_many),
                item.cardsCount
            )
        }${if (item.canBeDelivered) " + ${binding.root.resources.getString(R.string.delivery).lowercase()}" else ""}"
        else "${binding.root.resources.getString(R.string.earn_bonuses)} ${binding.root.resources.getString(R.string.delivery).lowercase()}"

        binding.rowLayout.apply {
            // Holders are reused, so the previous item's labels are dropped before new ones are
            // added.
            removeAllViews()
            // Places children side by side when there are no info labels and stacks them when
            // there are.
            orientation = if (item.infoLabels?.labels.isNullOrEmpty())
                LinearLayout.HORIZONTAL
            else
                LinearLayout.VERTICAL

            // Children are added in a fixed order: the prescription label for drugs, then the
            // affordable-program icon, then one LabelView per info label.
            if (item.isDrugs) addView(PrescriptionLabelView(context, item.isPrescription == true, true))
            if (item.affordableProgram?.enabled == true) {
                addView(ImageView(context).also {
                    it.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply { gravity = Gravity.START }
                    it.setImageResource(R.drawable.gradient_shortcut_electricity)
                })
            }
            item.infoLabels?.labels?.forEach {
                addView(LabelView(context, it))
            }
        }

        binding.root.apply {
            // A long press delegates to SkuLongClickListener with the item and the value 1.
            setOnLongClickListener(SkuLongClickListener(listeners, item, 1))
            setSafeOnClickListener {
                // Logs Tile_Click, then opens PCV with no tab position. The UTM payload is built
                // only when item.utmData is present; otherwise data is null. adapterPosition is
                // read at tap time.
                context?.logEvent2("Tile_Click")
                listeners.launchFragment(
                    type = ScreenViewType.PCV,
                    title = item.id.toString(),
                    subtitle = item.tradeName,
                    position = null,
                    checkedPosition = adapterPosition,
                    data = item.utmData?.let {
                        UtmDataItem(
                            eventType = "PCV",
                            reference = "",
                            value = item.id.toString(),
                            utmData = it
                        )
                    }
                )
            }
        }

        binding.btnAllPrices.setSafeOnClickListener {
            when {
                // Promotion takes priority over social program when both flags are set. Each case
                // logs its own event name.
                isPromotion -> binding.root.context?.logEvent2("Promotion_Prices_Button_Click")
                isSocialProgram -> binding.root.context?.logEvent2("SocialProgram_Prices_Button_Cli\u0441k")
                else -> binding.root.context?.logEvent2("Prices_Button_Clik")
            }

            // The delivery tab (position = 1) opens only for deliverable items with no bonus
            // cards. Every other case opens with 0.
            if (item.canBeDelivered && item.cardsCount <= ZERO_VALUE) {
                // Only this branch tags the launch with CARD_PRODUCT_DELIVERY; the position-0
                // branch passes no analytics key.
                listeners.launchFragment(
                    type = ScreenViewType.PCV,
                    title = item.id.toString(),
                    subtitle = item.tradeName,
                    position = 1,
                    checkedPosition = adapterPosition,
                    analyticsObject = WhereIsKey.CARD_PRODUCT_DELIVERY,
                    item.utmData?.let {
                        UtmDataItem(
                            eventType = "Cards",
                            value = item.id.toString(),
                            utmData = it,
                            reference = ""
                        )
                    }
                )
            } else {
                listeners.launchFragment(
                    type = ScreenViewType.PCV,
                    title = item.id.toString(),
                    subtitle = item.tradeName,
                    position = 0,
                    checkedPosition = adapterPosition,
                    data = item.utmData?.let {
                        UtmDataItem(
                            eventType = "Cards",
                            value = item.id.toString(),
                            utmData = it,
                            reference = ""
                        )
                    }
                )
            }
        }

            // The delivery icon always opens position 1 tagged CARD_PRODUCT_DELIVERY, whatever the
            // card count, unlike the prices button.
            binding.ivDelivery.setSafeOnClickListener {
                listeners.launchFragment(
                    type = ScreenViewType.PCV,
                    title = item.id.toString(),
                    subtitle = item.tradeName,
                    position = 1,
                    checkedPosition = adapterPosition,
                    analyticsObject = WhereIsKey.CARD_PRODUCT_DELIVERY,
                    item.utmData?.let {
                        UtmDataItem(
                            eventType = "Cards",
                            value = item.id.toString(),
                            utmData = it,
                            reference = ""
                        )
                    }
                )
            }
    }

    companion object {
        /**
         * Bonus-card threshold: counts above it show the bonus title, and counts at or below it
         * let the prices button open the delivery tab.
         */
        const val ZERO_VALUE = 0
    }
}
