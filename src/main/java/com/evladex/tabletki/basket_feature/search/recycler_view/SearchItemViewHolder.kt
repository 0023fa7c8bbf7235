/*
 * Fills one search result row. The price goes to the title, the search term is tinted inside the
 * product name, and a stock line is chosen from quantity, discount or absence. Row and button
 * clicks go to the handler received as the bind payload.
 */
package com.evladex.tabletki.basket_feature.search.recycler_view

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.core.content.res.ResourcesCompat
import com.evladex.tabletki.base.extensions.formatPrice
import com.evladex.tabletki.base.extensions.doubleToQtyStr
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.BaseAdapter
import com.evladex.tabletki.basket_feature.R
import com.evladex.tabletki.basket_feature.databinding.ItemSearchInPharmacyBinding
import com.evladex.tabletki.core.domain.search_by_pharmacy.SearchByPharmacyProductDomain

class SearchItemViewHolder(private val itemBinding: ItemSearchInPharmacyBinding) :
    BaseAdapter.BaseViewHolder<SearchByPharmacyProductDomain>(itemBinding) {

    override fun bind(
        entity: Any?,
        payload: Any?
    ) {
        // Both casts throw if the adapter passes another entity type or a payload that is not a
        // SearchInPharmacyHandler.
        val item = entity as SearchByPharmacyProductDomain
        val searchCartHandler = payload as SearchInPharmacyAdapter.SearchInPharmacyHandler
        itemBinding.setProduct(item)
        val price = item.price.formatPrice()
        itemBinding.titleText.text = price

        val stringBuilder = SpannableStringBuilder(item.name)
        val term = item.term
        // The contains check means indexOf below always finds a match, so the span never starts at
        // -1. Only the first case-insensitive match is tinted: name "Aspirin Cardio" with term
        // "card" colours positions 8 to 12.
        if (!item.name.isNullOrEmpty() && term != null && item.name.orEmpty().contains(term, true)) {
            val foregroundColorSpan = ForegroundColorSpan(
                ResourcesCompat.getColor(
                    itemBinding.root.resources,
                    R.color.search_similar_text,
                    null
                )
            )
            stringBuilder.setSpan(
                foregroundColorSpan,
                stringBuilder.indexOf(term, ignoreCase = true),
                stringBuilder.indexOf(term, ignoreCase = true) + term.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        itemBinding.subtitleText.text = stringBuilder
        // Branches are checked in order and nulls count as zero, so a positive quantity wins over
        // any discount and shows only the count with "шт".
        val stockDescription: CharSequence = when {
            (item.quantity ?: 0.0) > 0.0 -> "${item.quantity?.let { doubleToQtyStr(it) }} шт"
            (item.discount ?: 0.0) > 0.0 -> {
                val value = item.discount.formatPrice()
                val stockString = itemBinding.root.resources.getString(R.string.main_stock)
                // The relative size span enlarges the discount value by 1.3, from the start up to
                // where the stock label begins.
                with(SpannableStringBuilder("$value $stockString")) {
                    val numberDesc = RelativeSizeSpan(1.3f)
                    setSpan(
                        numberDesc,
                        0,
                        indexOf(itemBinding.root.resources.getString(R.string.main_stock)),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    this
                }
            }
            else -> itemBinding.root.resources.getString(R.string.search_not_in_pharmacy)
        }
        itemBinding.stockText.text = stockDescription
        itemBinding.actionButton.setSafeOnClickListener {
            searchCartHandler.onAddToBasket(item)
        }
        itemBinding.root.setSafeOnClickListener {
            // The name goes through toString, so a null name arrives as the text "null". No UTM
            // data is sent from this row.
            searchCartHandler.onProductClick(
                item.name.toString(),
                item.description,
                item.intCode,
                null
            )
        }
    }
}
