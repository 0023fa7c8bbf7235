/*
 * Fills a vertical SKU card: image, name, a producer-and-prescription description, an optional
 * promotion line and a price range with enlarged numbers. Every view state is set on each bind
 * because the holder's views are reused between items. Taps go to the adapter's listener: the card
 * and the all-prices button open the SKU, and the shopping-list and favourite buttons save the
 * item only if it is not yet saved.
 */
package com.evladex.tabletki.card_product_feature.recycler_view_adapters.view_holders

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.View
import com.evladex.tabletki.base.extensions.setImage
import com.evladex.tabletki.base.recycler_view.view_holders.BaseChildViewHolder
import com.evladex.tabletki.card_product_feature.R
import com.evladex.tabletki.card_product_feature.databinding.ItemChildCardVerticalBinding
import com.evladex.tabletki.card_product_feature.recycler_view_adapters.CardExpandedAdapter
import com.evladex.tabletki.core.domain.ItemSkuDomain

class SkuChildViewHolder(
    val binding: ItemChildCardVerticalBinding,
    val listeners: CardExpandedAdapter.OnItemClickListener?
) : BaseChildViewHolder<ItemSkuDomain>(binding.root) {
    
    fun bind(item: ItemSkuDomain) {
        binding.apply {
            setIsAddedToShoppingList(item.isAddedToShoppingList)
            setIsAddedToFavoriteItems(item.isAddedToFavoriteItems)
            ivPhoto.setImage(item.uri, R.drawable.image_not_found)
            tvName.text = item.name
            
            // The description is built in parts. The producer line ends in a newline so the
            // prescription line lands below it, and a null isPrescription adds nothing.
            var description = ""
            if (!item.producer.isNullOrEmpty()) {
                description = "${root.resources.getString(R.string.produser)} ${item.producer}\n"
            }
            item.isPrescription?.let {
                description += if (it) {
                    "${root.resources.getString(R.string.vacation)} ${root.resources.getString(R.string.without_prescription)}"
                } else "${root.resources.getString(R.string.vacation)} ${root.resources.getString(R.string.with_prescription)}"
            }
            // Both branches set visibility, so a reused view is hidden again when this item has no
            // description.
            if (description.isEmpty()) tvDescription.visibility = View.GONE else {
                tvDescription.visibility = View.VISIBLE
                tvDescription.text = description
            }
            
            
            if (item.action.isNullOrEmpty()) tvSavingWithReservation.visibility = View.GONE else {
                tvSavingWithReservation.visibility = View.VISIBLE
                tvSavingWithReservation.text = item.action
            }
            
            // Cleared on every bind so a reused view doesn't carry a selection from an earlier
            // item.
            tvAddToShoppingList.isSelected = false
            
            val priceMin = item.priceMin?.toInt().toString()
            val priceMax = item.priceMax?.toInt().toString()
            val fromText = binding.root.resources.getString(R.string.from)
            val toText = binding.root.resources.getString(R.string.to)
            val spannableText =
                SpannableStringBuilder("$fromText $priceMin $toText $priceMax ${binding.root.resources.getString(R.string.grn)}")
            // Enlarge both price numbers within the "from ... to ..." text
            spannableText.setSpan(
                RelativeSizeSpan(1.5f),
                spannableText.indexOf(fromText) + fromText.length,
                spannableText.indexOf(toText),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The second span runs from just after the last toText to the currency text. With
            // one-character strings F, T and G in "F 12 T 30 G", the first span covers indices 1
            // to 4 (" 12 ") and this one covers 6 to 9 (" 30 ").
            spannableText.setSpan(
                RelativeSizeSpan(1.5f),
                spannableText.lastIndexOf(toText) + toText.length,
                spannableText.indexOf(root.resources.getString(R.string.grn)),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            
            tvPrice.text = spannableText
            // Card taps are ignored for items without a name; otherwise the trade name and id go
            // to onSkuClick.
            mainLayout.setOnClickListener {
                if (item.name != null)
                    listeners?.onSkuClick(item.tradeName.toString(), item.id)
            }
            btnAllPrices.setOnClickListener {
                if (item.name != null)
                    // The extra true separates this call from the plain card tap above.
                    listeners?.onSkuClick(item.tradeName.toString(), item.id, true)
            }
            tvAddToShoppingList.setOnClickListener {
                // isAddedToShoppingList must be non-null when tapped; items already in the list
                // trigger nothing.
                if (!item.isAddedToShoppingList!!) {
                    listeners?.saveObjectToShoppingList(item)
                }
            }
            ivFavorite.setOnClickListener {
                if (!item.isAddedToFavoriteItems!!) {
                    listeners?.saveObjectToFavoriteItems(item)
                }
            }
        }
    }
}
