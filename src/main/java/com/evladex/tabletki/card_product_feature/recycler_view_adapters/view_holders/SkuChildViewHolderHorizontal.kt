/*
 * Fills a horizontal SKU card like the vertical one, but first sizes the card to half the usable
 * screen width when display metrics are given. Description, promotion line and price range are set
 * on every bind so a reused view shows only this item's data. Taps go to the adapter listener: the
 * card and the all-prices button open the SKU, and the save buttons act only for items not yet
 * saved.
 */
package com.evladex.tabletki.card_product_feature.recycler_view_adapters.view_holders

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.util.DisplayMetrics
import android.view.View
import com.evladex.tabletki.base.extensions.setImage
import com.evladex.tabletki.base.recycler_view.view_holders.BaseChildViewHolder
import com.evladex.tabletki.card_product_feature.R
import com.evladex.tabletki.card_product_feature.databinding.ItemChildCardHorizontalBinding
import com.evladex.tabletki.card_product_feature.recycler_view_adapters.CardExpandedAdapter
import com.evladex.tabletki.core.domain.ItemSkuDomain

class SkuChildViewHolderHorizontal(
    val binding: ItemChildCardHorizontalBinding,
    val listeners: CardExpandedAdapter.OnItemClickListener?,
    private val displayMetrics: DisplayMetrics?
) : BaseChildViewHolder<ItemSkuDomain>(binding.root) {
    
    fun bind(item: ItemSkuDomain) {
        binding.apply {
            // Card takes half of the screen width minus the margin
            displayMetrics?.let {
                // Width is (widthPixels − fifteen) × 0.5, truncated. With widthPixels 1080 and
                // fifteen resolving to, say, 45 px, that gives 517.5, so 517. Without metrics the
                // width stays as inflated.
                val params = mainLayout.layoutParams
                params.width =
                    ((it.widthPixels - root.resources.getDimensionPixelOffset(R.dimen.fifteen)) * 0.50).toInt()
                // Reassigning layoutParams makes the view pick up the changed width.
                mainLayout.layoutParams = params
            }
            
            setIsAddedToShoppingList(item.isAddedToShoppingList)
            setIsAddedToFavoriteItems(item.isAddedToFavoriteItems)
            ivPhoto.setImage(item.uri, R.drawable.image_not_found)
            tvName.text = item.name
            
            // Here the newline goes before the prescription line instead of ending the producer
            // line, so text with only a producer has no trailing newline.
            var description = ""
            if (!item.producer.isNullOrEmpty()) {
                description = "${root.resources.getString(R.string.produser)} ${item.producer}"
            }
            item.isPrescription?.let {
                description += if (it) {
                    "\n${root.resources.getString(R.string.vacation)} ${root.resources.getString(R.string.without_prescription)}"
                } else "\n${root.resources.getString(R.string.vacation)} ${root.resources.getString(R.string.with_prescription)}"
            }
            
            // Visibility is set in both branches so a reused card hides the description again when
            // this item has none.
            if (description.isEmpty()) tvDescription.visibility = View.GONE else {
                tvDescription.visibility = View.VISIBLE
                tvDescription.text = description
            }
            
            if (item.action.isNullOrEmpty()) tvSavingWithReservation.visibility = View.GONE else {
                tvSavingWithReservation.visibility = View.VISIBLE
                tvSavingWithReservation.text = item.action
            }
            
            // Reset on each bind so a selection from a previously bound item doesn't persist.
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
            // This second enlarged span runs from just after the last toText to the currency text.
            // For "F 12 T 30 G" with one-character strings it covers indices 6 to 9 (" 30 "),
            // while the first span covers 1 to 4.
            spannableText.setSpan(
                RelativeSizeSpan(1.5f),
                spannableText.lastIndexOf(toText) + toText.length,
                spannableText.indexOf(root.resources.getString(R.string.grn)),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            
            
            tvPrice.text = spannableText
            
            // Ignored for items without a name; otherwise onSkuClick gets the trade name and id,
            // and the all-prices button below also passes true.
            mainLayout.setOnClickListener {
                if (item.name != null)
                    listeners?.onSkuClick(item.tradeName.toString(), item.id)
            }
            btnAllPrices.setOnClickListener {
                if (item.name != null)
                    listeners?.onSkuClick(item.tradeName.toString(), item.id, true)
            }
            tvAddToShoppingList.setOnClickListener {
                // Needs a non-null isAddedToShoppingList at tap time; items already in the list do
                // nothing.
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
