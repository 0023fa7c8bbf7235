/*
 * Shows one also-buy product as a card inside a ConstraintLayout, with its price, discount, labels
 * and an add button. The four-argument constructor is the one that inflates and binds the layout.
 * The other constructors only call super and leave binding unset. Clicks are forwarded to
 * OnItemClickListener: the add button logs analytics and requests a basket add, and the card
 * requests a preview dialog.
 */
package com.evladex.tabletki.basket_feature.base.recycler_view.also_buy_old

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.evladex.tabletki.base.analytics.AddToCartEvent
import com.evladex.tabletki.base.analytics.AnalyticsDomain
import com.evladex.tabletki.base.analytics.AnalyticsEvents
import com.evladex.tabletki.base.custom_views.LabelView
import com.evladex.tabletki.base.extensions.firebaseAnalyticsLogEvent
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.toStr
import com.evladex.tabletki.basket_feature.R
import com.evladex.tabletki.basket_feature.databinding.ItemAlsoBuyOldBinding
import com.evladex.tabletki.core.domain.AlsoBuyDomain
import com.evladex.tabletki.core.domain.UtmDataDomain
import com.evladex.tabletki.core.domain.UtmDataItem

class AlsoBuyItemViewOld : ConstraintLayout {

    private lateinit var binding: ItemAlsoBuyOldBinding

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * This is the only constructor that runs init, so only views built this way have content and
     * click handlers.
     */
    constructor(
        context: Context,
        item: AlsoBuyDomain.Group.Sku,
        listener: OnItemClickListener?,
        height: Int?
    ) : super(context) {
        init(item, listener, height)
    }

    private fun init(
        item: AlsoBuyDomain.Group.Sku,
        listener: OnItemClickListener?,
        height: Int?
    ) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_also_buy_old,
            this,
            true
        )

        with(binding) {
            setData(item)

            tvPrice.text = toStr(item.price, setTwoDigsAfterComma = true)
            // A null or 0.0 discount hides the badge with INVISIBLE, which keeps its space so
            // cards stay aligned; the text is set either way.
            tvDiscount.visibility =
                if (item.discount != null && item.discount != 0.0) View.VISIBLE else View.INVISIBLE
            tvDiscount.text = toStr(item.discount, setTwoDigsAfterComma = true)

            // A null, zero or negative height leaves the card at its layout height; for example,
            // 300 sets the card to 300 pixels.
            if (height != null && height > 0) {
                cardLayout.layoutParams = cardLayout.layoutParams.also {
                    it.height = height
                }
            }

            // Clearing first keeps labels from stacking up if the layout already holds children.
            llLabels.removeAllViews()
            item.infoLabels?.labels?.forEach {
                llLabels.addView(
                    LabelView(
                        binding.root.context,
                        it
                    )
                )
            }

            // Nothing happens when innerCode is null: no analytics event is logged and the
            // listener is not called.
            btnAdd.setSafeOnClickListener {
                val sku = item.innerCode
                if (sku != null) {
                    context.firebaseAnalyticsLogEvent("Suggested_Product_Added")
                    binding.root.context?.let {
                        it.firebaseAnalyticsLogEvent(
                            AddToCartEvent(
                                products = listOf(AnalyticsDomain.Product.toAnalyticsModel(item)),
                                event = AnalyticsEvents.ADD_TO_CART,
                            )
                        )
                    }

                    // UTM data is passed only when the sku has it. It is tagged with the same
                    // category string that was logged above, and with intCode as the product code.
                    listener?.addToBasket(
                        sku, if (item.utmData != null) UtmDataItem(
                            category = "Suggested_Product_Added",
                            page = "AlsoBuy",
                            productCode = item.intCode.toString(),
                            utmData = item.utmData!!
                        ) else null
                    )
                }
            }

            // Unlike the add button, this always calls the listener. It turns a null name into the
            // text "null" through toString.
            cardLayout.setSafeOnClickListener {
                listener?.openCardPreviewDialog(
                    name = item.name.toString(), producer = item.producer,
                    intCode = item.intCode, utmData = item.utmData
                )
            }

        }

    }

    /**
     * Implemented by the screen that owns the adapter. The adapter passes it unchanged to every
     * item view.
     */
    interface OnItemClickListener {

        fun addToBasket(innerCode: Long, utmData: UtmDataItem?)

        fun openCardPreviewDialog(
            name: String,
            producer: String?,
            intCode: Int?,
            utmData: UtmDataDomain?
        )

    }
}
