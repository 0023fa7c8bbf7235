/*
 * Shows one SKU card from a product series. The full constructor inflates the card layout, may fix
 * the card height, and binds the SKU. It then builds a price line with an enlarged price figure
 * and sends taps to the adapter's listener. All of this runs once during construction, and the
 * context-only constructor leaves the view empty.
 */
package com.evladex.tabletki.catalog_feature.recycler_view.views

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.toStr
import com.evladex.tabletki.card_product_feature.databinding.ItemProductInThisSeriesBinding
import com.evladex.tabletki.catalog_feature.R
import com.evladex.tabletki.catalog_feature.recycler_view.CatalogAdapter
import com.evladex.tabletki.core.domain.ItemSkuDomain

class ProductInThisSeriesView : ConstraintLayout {
    constructor(context: Context):super(context)

    constructor(
        context: Context,
        data: ItemSkuDomain,
        height: Int?,
        listeners: CatalogAdapter.OnItemClickListener
    ):this(context){
        init(data, height, listeners)
    }


    private fun init(item: ItemSkuDomain, h: Int?, listeners: CatalogAdapter.OnItemClickListener){
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context),
                R.layout.item_product_in_this_series,
                this,
                true
            ) as ItemProductInThisSeriesBinding

        // A null, zero or negative height keeps the height from the layout file. Assigning the
        // params object back makes the new height take effect.
        h?.let {
            if(it > 0){
                val params = binding.cardLayout.layoutParams
                params.height = it
                binding.cardLayout.layoutParams = params
            }
        }


        binding.data = item

        // The enlarged span below is found by searching the full string for this exact text, so
        // the string must be built from the same value.
        val price = toStr(item.priceMin, true)
        // With a fixed height, the currency suffix is dropped for prices of 1000 and more
        val startPriceStr =
            "${binding.root.resources.getString(R.string.from)} $price ${if(h != null && h >= 1){
                if((item.priceMin?.toInt() ?: 0) >= 1000){
                    ""
                } else {
                    binding.root.resources.getString(com.evladex.tabletki.card_product_feature.R.string.grn)
                }
            } else {
                binding.root.resources.getString(com.evladex.tabletki.card_product_feature.R.string.grn)
            }
            }"
        // For example, h = 300 and priceMin = 1250.0 give 1250 after toInt, which is at least
        // 1000, so the text ends with a bare space and no currency. A null priceMin counts as 0,
        // so the currency is kept.
        val startSpannable = SpannableStringBuilder(startPriceStr)
        // Only the first occurrence of the price text is scaled to 1.5 times, and the exclusive
        // bounds keep text added at either edge unscaled.
        startSpannable.setSpan(
            RelativeSizeSpan(1.5f),
            startSpannable.indexOf(price),
            startSpannable.indexOf(price) + price.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvPrice.text = startSpannable

        // A tap on the ll container passes the SKU's trade name and id to the adapter listener,
        // always with false as the third argument.
        binding.ll.setSafeOnClickListener {
            listeners.onSkuClicked(item.tradeName, item.id, false)
        }
        // Evaluates the pending binding expressions at once instead of on the next frame, so the
        // views hold the data before their first measure.
        binding.executePendingBindings()
    }
}
