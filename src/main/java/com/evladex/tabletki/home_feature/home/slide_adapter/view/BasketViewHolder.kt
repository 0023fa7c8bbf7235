/*
 * Fills a home slide card with a basket summary: pharmacy name, address, an optional discount, and
 * a total whose whole-number part is enlarged. When there is exactly one reserve line, the row
 * shows a single goods view. Otherwise, photos are laid out horizontally up to a capacity derived
 * from the card width, and a "+N" counter takes the last slot when there are too many. Tapping the
 * card logs an analytics event and opens the basket screen with this card's position.
 */
package com.evladex.tabletki.home_feature.home.slide_adapter.view

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.custom_views.AutoResizeTextView
import com.evladex.tabletki.base.extensions.doubleToStr
import com.evladex.tabletki.base.extensions.firebaseAnalyticsLogEvent
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.home_feature.R
import com.evladex.tabletki.home_feature.databinding.ItemBasketHomeBinding
import com.evladex.tabletki.home_feature.home.slide_adapter.HomeSlideAdapter

class BasketViewHolder(private val binding: ItemBasketHomeBinding) :
    BaseViewHolder<BasketDomain, HomeSlideAdapter.OnItemClickListener>(binding) {

    /**
     * Card width in pixels, read once when the holder is built and used only to work out preview
     * capacity.
     */
    var width = binding.root.resources.getDimensionPixelSize(R.dimen.home_view_pager_width)

    override fun bind(
        item: BasketDomain,
        listeners: HomeSlideAdapter.OnItemClickListener?,
    ) {
        binding.tvPharmacyName.text = item.pharmacyName
        binding.tvAddress.text = item.address

        val grn = binding.root.resources.getString(R.string.grn)
        binding.tvDiscount.text = "- ${doubleToStr(item.discount ?: 0.0)} $grn"
        // INVISIBLE keeps the discount row's space, so cards with and without a discount keep the
        // same layout; a null discount is also shown as hidden.
        binding.llDiscount.visibility =
            if (item.discount != null && item.discount != 0.0) View.VISIBLE else View.INVISIBLE

        val totalStr = "${doubleToStr(item.price ?: 0.0)} $grn"
        val spannable = SpannableStringBuilder(totalStr)
        // The span runs from the start up to the first "." to scale the whole-number part by 1.3;
        // for example, in "125.50 grn" only "125" is enlarged.
        spannable.setSpan(
            RelativeSizeSpan(1.3f),
            0,
            spannable.indexOf("."),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvTotalPrice.text = spannable

        binding.root.setSafeOnClickListener {
            binding.root.context.firebaseAnalyticsLogEvent("Main_Cart_Preview_Click")
            ActivityJob.replaceFragment(
                "key_basket",
                Bundle().apply {
                    // adapterPosition is read when the card is clicked, not when it is bound, so
                    // it reflects the holder's current position.
                    putInt("scrollToPosition", adapterPosition)
                },
            )
        }

        val imageSize =
            binding.root.resources.getDimensionPixelSize(R.dimen.fifty_five)
        val maxItems = calculateMaxItemsSize(width, imageSize)
        // Holders are reused, so previews from a previously bound basket must be cleared before
        // new ones are added.
        binding.llItems.removeAllViews()
        // Null or empty lists fall through to the horizontal branch, which then adds nothing.
        if (item.reserveLines?.size == 1) {
            binding.llItems.orientation = LinearLayout.VERTICAL
            item.reserveLines?.forEach {
                binding.llItems.addView(
                    ItemGoodsView(
                        binding.root.context,
                        it.name,
                        it.imageUrl
                    )
                )
            }
        } else {
            binding.llItems.orientation = LinearLayout.HORIZONTAL
            if (item.reserveLines?.isNullOrEmpty() == false &&
                ((item.reserveLines?.size ?: 0) > 0)
            ) {
                val countItems = item.reserveLines?.size ?: 0
                // When items overflow, the last slot is reserved for the "+N" counter
                val min = if (countItems > maxItems) maxItems - 1 else countItems
                // Example: capacity 5 and 8 items give min 4, so four photos are shown plus "+4".
                // The guard skips the loop when capacity leaves no photo slot.
                if (min > 0) {
                    for (j in 0 until min) {
                        // j stays below min, which never exceeds the list size.
                        val itemReserve = item.reserveLines!![j]
                        binding.llItems.addView(
                            ItemPhotoView(
                                binding.root.context,
                                itemReserve.imageUrl,
                                itemReserve.name
                            )
                        )
                    }
                }
                if (countItems > maxItems) {
                    binding.llItems.addView(
                        AutoResizeTextView(binding.root.context).apply {
                            // The counter uses the same square size as a photo, so it fills
                            // exactly one slot.
                            layoutParams = ViewGroup.LayoutParams(imageSize, imageSize)
                            gravity = Gravity.CENTER
                            typeface = ResourcesCompat.getFont(context, R.font.lato_bold)
                            setTextSize(
                                COMPLEX_UNIT_PX,
                                resources.getDimension(R.dimen.text_fourteen)
                            )
                            setTextColor(resources.getColor(R.color.text_green))
                            // Counts the items without a photo, which is the total minus those
                            // shown.
                            text = "+${countItems - min}"
                            setSingleLine(true)
                        },
                    )
                }
            }
        }
    }

    /**
     * Counts how many image-plus-margin slots fit in the width after padding, with integer
     * division rounding down; for example, a width of 320 px, padding of 20, image of 55 and
     * margin of 10 give 300 / 65 = 4.
     */
    private fun calculateMaxItemsSize(width: Int, imageSize: Int): Int {
        val paddingSize = binding.root.resources.getDimensionPixelSize(R.dimen.twenty)
        val marginSize = binding.root.resources.getDimensionPixelSize(R.dimen.ten)
        return (width - paddingSize) / (imageSize + marginSize)
    }
}
