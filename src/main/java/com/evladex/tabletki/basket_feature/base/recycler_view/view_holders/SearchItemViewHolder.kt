/*
 * Binds one pharmacy search result to a list row: it builds styled title, price and discount
 * texts, adjusts the title margin and photo size, and routes click and long-click to the adapter's
 * listener. All work happens in bind, which can run again on a reused holder, so each view
 * property and listener is set anew every time.
 */
package com.evladex.tabletki.basket_feature.base.recycler_view.view_holders

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.DisplayMetrics
import androidx.constraintlayout.widget.ConstraintLayout
import com.evladex.tabletki.base.extensions.toQtyStr
import com.evladex.tabletki.base.extensions.toStr
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.basket_feature.R
import com.evladex.tabletki.basket_feature.base.recycler_view.BasketAdapter
import com.evladex.tabletki.basket_feature.databinding.ItemSearchInPharmacyBinding
import com.evladex.tabletki.core.domain.SearchByPharmacyDomain

/**
 * When displayMetrics is null the photo keeps the size from its layout.
 */
class SearchItemViewHolder(
    private val binding: ItemSearchInPharmacyBinding,
    private val displayMetrics: DisplayMetrics?
) :
    BaseViewHolder<SearchByPharmacyDomain, BasketAdapter.OnItemClickListener>(binding) {
    override fun bind(item: SearchByPharmacyDomain, listeners: BasketAdapter.OnItemClickListener) {
        binding.data = item

        val spannableStringName = SpannableStringBuilder(
            item.name
        )

        // Highlight search term
        if (item.name!!.contains(item.term!!, true)) {
            // Only the first case-insensitive match is coloured, and name and term must be
            // non-null or the !! calls throw; for example, name "Aspirin Forte" with term "forte"
            // gives a span from 8 to 13.
            spannableStringName.setSpan(
                ForegroundColorSpan(
                    binding.root.resources.getColor(
                        R.color.green_secondary
                    )
                ),
                spannableStringName.indexOf(item.term!!, 0, true),
                spannableStringName.indexOf(item.term!!, 0, true) + item.term!!.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvTitle.text = spannableStringName
        val lp: ConstraintLayout.LayoutParams =
            (binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams)
        // With no image, the title's start margin is the fifty dimension plus twenty_one;
        // otherwise it is twenty_one alone. Both branches assign it because a reused row keeps the
        // previous margin.
        if (item.image.isNullOrEmpty()) {
            lp.marginStart = binding.root.resources.getDimensionPixelOffset(R.dimen.fifty) +
                    binding.root.resources.getDimensionPixelOffset(R.dimen.twenty_one)
        } else {
            lp.marginStart = binding.root.resources.getDimensionPixelOffset(R.dimen.twenty_one)
        }
        // Reassigning layoutParams makes the view lay out again with the new margin.
        binding.tvTitle.layoutParams = lp

        // Design params
        if (displayMetrics != null) {
                val params = binding.ivPhoto.layoutParams as ConstraintLayout.LayoutParams
                // The photo is a square of 12% of the screen width; a 1080 px screen gives 129.6,
                // truncated to 129 px.
                params.width = (displayMetrics.widthPixels * 0.12).toInt()
                params.height = (displayMetrics.widthPixels * 0.12).toInt()
                binding.ivPhoto.layoutParams = params
        }

        // Button listener
        binding.btnIcon.setOnClickListener {
            // Listeners are replaced on every bind so each lambda captures the item now shown.
            listeners.onSearchItemClicked(item)
        }

        binding.root.setOnLongClickListener {
            listeners.openCardPreviewDialog(
                item.name.toString(),
                item.description,
                item.intCode
            )
            // Returning true consumes the long press.
            true
        }

        //// Format text
        // Price
        val spannableStringPrice =
            SpannableStringBuilder(
                item.price.toStr() + " " + binding.root.resources.getString(
                    R.string.grn
                )
            )
        // Everything before the currency text, the number and its space, is enlarged 1.3 times; if
        // the price formats as 45.00, indexOf returns 6 and the span runs from 0 to 6.
        spannableStringPrice.setSpan(
            RelativeSizeSpan(1.3f),
            0,
            spannableStringPrice.indexOf(binding.root.resources.getString(R.string.grn)),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvPrice.text = spannableStringPrice

        // Discount
        binding.tvDiscount.text = if ((item.quantity ?: 0.0) > 0.0) {
            (item.quantity?.toQtyStr() +
                    " \u0448\u0442")
        } else {
            // This is reached only when quantity is null or not positive; a positive discount is
            // shown with the price's enlarging, otherwise the reserving message.
            if ((item.discount ?: 0.0) > 0.0) {
                val spannableStringDiscount =
                    SpannableStringBuilder(
                        item.discount.toStr() + " " + binding.root.resources.getString(
                            R.string.grn
                        )
                    )
                spannableStringDiscount.setSpan(
                    RelativeSizeSpan(1.3f),
                    0,
                    spannableStringDiscount.indexOf(binding.root.resources.getString(R.string.grn)),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableStringDiscount
            } else {
                binding.root.resources.getString(
                    R.string.work_by_reserving
                )
            }
        }
    }
}
