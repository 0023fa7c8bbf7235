/*
 * Binds one product (ItemSkuDomain) into a horizontal catalog card. It fixes up the item's dot
 * colour, passes the item and flags to the data binding, sizes the card from screen metrics when
 * they are set, formats the price and wires the click handlers. Navigation goes through the
 * adapter's listener, which must also implement BaseFragmentListener because the tap handlers cast
 * it. displayMetrics has to be assigned before bind for the sizing step to run.
 */
package com.evladex.tabletki.catalog_feature.recycler_view.view_holders

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.util.DisplayMetrics
import androidx.databinding.ObservableBoolean
import com.evladex.tabletki.base.extensions.firebaseAnalyticsLogEvent
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.toStr
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.catalog_feature.R
import com.evladex.tabletki.marketing_data_module.databinding.ItemCardHorizontalBinding
import com.evladex.tabletki.catalog_feature.recycler_view.CatalogAdapter
import com.evladex.tabletki.core.domain.ItemSkuDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.repositories.BaseFragmentListener

class SkuViewHolderHorizontal(
    val binding: ItemCardHorizontalBinding,
    private val isPromotion: Boolean,
    private val isSocialProgram: Boolean,
    private val height: Int? = null,
    private val isOffline: ObservableBoolean
) :
    BaseViewHolder<ItemSkuDomain, CatalogAdapter.OnItemClickListener>(binding) {

    /**
     * Set from outside the holder. While it is null the card keeps its layout size and bind does
     * not force pending bindings.
     */
    var displayMetrics: DisplayMetrics? =null

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun bind(item: ItemSkuDomain, listeners: CatalogAdapter.OnItemClickListener) {
        binding.apply {
            // Pads a five-character hex value with a leading zero, so "ABCDE" becomes "0ABCDE". A
            // null colour turns into "0null", which fails to parse and takes the fallback below.
            if (item.dotColor?.length != 6) item.dotColor = "0" + item.dotColor
            try {
                item.dotColorInt = Color.parseColor("#" + item.dotColor)
            } catch (e: IllegalArgumentException) {
                // Any value parseColor rejects falls back to one fixed colour, so dotColorInt is
                // always set before the binding reads it.
                item.dotColorInt = Color.parseColor("#0B9C25")
                e.printStackTrace()
            }

            data = item
            isOffline = this@SkuViewHolderHorizontal.isOffline
            isPromotion = this@SkuViewHolderHorizontal.isPromotion
            displayMetrics?.let {
                val params = mainLayout.layoutParams
                // The card width is half the screen width, so 1080 px gives 540. The height
                // override applies only when it is positive.
                params.width = (it.widthPixels*0.5).toInt()
                height?.let {
                    if (height > 0) params.height = height
                }
                mainLayout.layoutParams = params
                executePendingBindings()
            }

            val fullPrice = item.priceMin.toStr(true)
            // Builds "<from> <price> <currency>". The currency word is added only when priceMin as
            // an Int (null counts as 0) is below 1000, so 999 keeps it and 1500 drops it.
            val spannable = SpannableStringBuilder(
                "${binding.root.resources.getString(com.evladex.tabletki.card_product_feature.R.string.from)} $fullPrice ${if ((item.priceMin?.toInt() ?: 0) < 1000) binding.root.resources.getString(R.string.grn) else ""}"
            )
            // Enlarges the first match of the price text to 1.5 times the size of the text around
            // it.
            spannable.setSpan(
                RelativeSizeSpan(1.5f),
                spannable.indexOf(fullPrice),
                spannable.indexOf(fullPrice) + fullPrice.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvPrice.text = spannable

            root.setOnLongClickListener {
                listeners.openCardPreviewDialog(item.name.toString(), item.id)
                // Returning true consumes the long press so the click handler does not fire as
                // well.
                true
            }

            // A tap on the tile opens the PCV screen with null as the flag that the prices button
            // sets to true.
            root.setSafeOnClickListener {
                root.context?.firebaseAnalyticsLogEvent("Tile_Click")
                (listeners as BaseFragmentListener).launchFragment(
                    ScreenViewType.PCV,
                    item.id.toString(), item.tradeName, null, adapterPosition
                )
            }

            btnAllPrices.setSafeOnClickListener {
                val context = binding.root.context
                // Promotion takes precedence over social program when both are set. Whichever
                // event is logged, the same PCV screen opens.
                when {
                    this@SkuViewHolderHorizontal.isPromotion -> {
                        context?.firebaseAnalyticsLogEvent("Promotion_Prices_Button_Click")
                    }
                    isSocialProgram -> context?.firebaseAnalyticsLogEvent("SocialProgram_Prices_Button_Cli\u0441k")
                    else -> context?.firebaseAnalyticsLogEvent("Prices_Button_Clik")
                }

                (listeners as BaseFragmentListener).launchFragment(
                    ScreenViewType.PCV,
                    item.id.toString(), item.tradeName, true, adapterPosition
                )
            }

            ivShoppingList.setSafeOnClickListener {
                listeners.saveObjectToShoppingList(item)
            }

            ivFavorite.setSafeOnClickListener {
                listeners.saveObjectToFavoriteItems(item)
            }
        }
    }

}
