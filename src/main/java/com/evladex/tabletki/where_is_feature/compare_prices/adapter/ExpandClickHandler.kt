/*
 * Toggles one product row between expanded and collapsed when its header is tapped. It flips the
 * holder's expanded flag, then updates the header icon, the bottom view and the header text to
 * match. Last, it gives the listener the group's other SKUs with the row position and the new
 * state.
 */
package com.evladex.tabletki.where_is_feature.compare_prices.adapter

import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.evladex.tabletki.where_is_feature.compare_prices.model.ComparePharmacyProduct
import com.evladex.tabletki.where_is_feature.databinding.ItemComparePricesBinding

internal class ExpandClickHandler(
    private val holder: ComparePricesItemViewHolder,
    private val binding: ItemComparePricesBinding,
    private val hideText: String,
    private val showMoreText: String,
    private val item: ComparePharmacyProduct,
    private val sku: ComparePharmacyProduct.ProductSku,
    private val listeners: ComparePricesAdapter.OnClickListener,
) : (View) -> Unit {

    override fun invoke(v: View) {
        // Toggle the expanded state
        holder.expanded = !holder.expanded

        binding.nameText.setCompoundDrawablesWithIntrinsicBounds(
            ResourcesCompat.getDrawable(
                binding.root.resources,
                if (holder.expanded) 2131231167 else 2131231155,
                null
            ),
            null,
            null,
            null
        )

        binding.viewBottom.visibility = if (holder.expanded) View.GONE else View.VISIBLE

        binding.nameText.text = if (holder.expanded) hideText else showMoreText

        // The SKU list is copied so that removing the tapped SKU leaves item.products unchanged.
        // The remove call uses data-class equality and drops only the first equal entry.
        val newList: ArrayList<ComparePharmacyProduct.ProductSku> = ArrayList(item.products)

        newList.remove(sku)

        listeners.onListChanged(newList, holder.adapterPosition, holder.expanded)
    }
}
