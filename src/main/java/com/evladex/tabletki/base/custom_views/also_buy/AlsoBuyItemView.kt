/*
 * Builds one product card for the also-buy pager from a single sku. It fills in price, discount
 * and labels, can force the card height, and passes two taps to the caller's listener. Tapping the
 * add button logs analytics and asks the listener to add the product to the basket. Tapping the
 * card asks the listener to open a preview. Only the constructor that takes an item runs this
 * setup.
 */
package com.evladex.tabletki.base.custom_views.also_buy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.databinding.DataBindingUtil
import com.evladex.tabletki.base.R
import com.evladex.tabletki.base.analytics.AddToCartEvent
import com.evladex.tabletki.base.analytics.AnalyticsDomain
import com.evladex.tabletki.base.analytics.AnalyticsEvents
import com.evladex.tabletki.base.custom_views.LabelView
import com.evladex.tabletki.base.databinding.ItemAlsoBuyBinding
import com.evladex.tabletki.base.extensions.firebaseAnalyticsLogEvent
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.toStr
import com.evladex.tabletki.core.domain.AlsoBuyDomain
import com.evladex.tabletki.core.domain.UtmDataDomain
import com.evladex.tabletki.core.domain.UtmDataItem

class AlsoBuyItemView : ConstraintLayout {

    internal lateinit var binding: ItemAlsoBuyBinding

    /**
     * The view only forwards taps through this interface. With a null listener, both taps do
     * nothing except the add button's analytics.
     */
    interface OnItemClickListener {
        fun addToBasket(innerCode: Long, utmData: UtmDataItem?)
        fun openCardPreviewDialog(name: String, producer: String?, intCode: Int?, utmData: UtmDataDomain?)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    constructor(
        ctx: Context,
        item: AlsoBuyDomain.Group.Sku,
        listener: OnItemClickListener?,
        height: Int?
    ) : super(ctx) {
        init(item, listener, height)
    }

    private fun init(item: AlsoBuyDomain.Group.Sku, listener: OnItemClickListener?, height: Int?) {
        binding =
            DataBindingUtil.inflate<ItemAlsoBuyBinding>(
                LayoutInflater.from(context),
                R.layout.item_also_buy,
                this,
                true
            )

        binding.data = item
        binding.tvPrice.text = item.price.toStr(true)

        // isInvisible keeps the badge's space in the layout while hiding it for a null or 0.0
        // discount. The text is set either way.
        binding.tvDiscount.isInvisible = (if (item.discount == null || item.discount == 0.0)
            true else false)
        binding.tvDiscount.text = item.discount.toStr(true)

        // Only a positive height overrides the card's inflated height; null, zero or negative
        // values leave it unchanged.
        height?.let {
            if (it > 0) {
                val params = binding.cardLayout.layoutParams
                params.height = it
                binding.cardLayout.layoutParams = params
            }
        }

        // The container is cleared, then one LabelView is added per label. A null infoLabels or
        // null label list leaves it empty.
        binding.llLabels.removeAllViews()
        item.infoLabels?.labels?.forEach {
            binding.llLabels.addView(LabelView(binding.root.context, it))
        }

        binding.btnAdd.setSafeOnClickListener {
            // Without an innerCode the tap does nothing, not even analytics. Otherwise both events
            // are logged before the listener is called.
            item.innerCode?.let {
                context.firebaseAnalyticsLogEvent("Suggested_Product_Added")
                binding.root.context?.firebaseAnalyticsLogEvent(
                    AddToCartEvent(
                        AnalyticsEvents.ADD_TO_CART,
                        null,
                        false,
                        listOf(AnalyticsDomain.Product.toAnalyticsModel(item))
                    )
                )
                listener?.apply {
                    var utmDataItem: UtmDataItem? = null
                    // Campaign data is attached only when the sku has utmData. intCode goes
                    // through toString, so a null intCode is sent as the text "null".
                    if (item.utmData != null)
                        utmDataItem = UtmDataItem(
                            "Suggested_Product_Added",
                            "AlsoBuy",
                            item.intCode.toString(),
                            item.utmData!!
                        )
                    addToBasket(it, utmDataItem)
                }
            }
        }

        binding.cardLayout.setSafeOnClickListener {
            listener?.openCardPreviewDialog(item.name.toString(), item.producer, item.intCode, item.utmData)
        }
    }
}
