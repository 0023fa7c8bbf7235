package com.evladex.tabletki.profile_feature.base.adapters.recycler_view.view_holders

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.util.DisplayMetrics
import android.view.View
import com.evladex.tabletki.base.extensions.setImage
import com.evladex.tabletki.base.extensions.toStr
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.ItemSkuDomain
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.base.adapters.recycler_view.ProfileAdapter
import com.evladex.tabletki.profile_feature.databinding.ItemCardBinding

class SkuViewHolderHorizontal(
    val binding: ItemCardBinding,
    private val displayMetrics: DisplayMetrics?
) : BaseViewHolder<ItemSkuDomain, ProfileAdapter.OnItemClickListener>(binding) {
    fun bind(
        item: ItemSkuDomain,
        listeners: ProfileAdapter.OnItemClickListener
    ) {
        // With metrics, the width is half of the screen width minus the fifteen dimen. For 1080px
        // and a 40px offset, that gives 520. Without metrics, the layout width is kept.
        displayMetrics?.let {
            binding.mainLayout.layoutParams =
                binding.mainLayout.layoutParams.apply {
                    width =
                        ((it.widthPixels - binding.root.resources.getDimensionPixelOffset(R.dimen.fifteen)) * 0.5).toInt()
                }
        }
        binding.setIsAddedToShoppingList(item.isAddedToShoppingList)
        binding.setIsAddedToFavoriteItems(item.isAddedToFavoriteItems)
        binding.ivPhoto.setImage(item.uri,R.drawable.image_not_found)
        binding.tvName.text = item.name
        // The producer part is added only for a non-empty producer. The prescription line is added
        // only when prescription is non-null, and always starts with a newline, even when no
        // producer precedes it.
        val tvDescription = buildString {
            if (!item.producer.isNullOrEmpty()) {
                append("${binding.root.resources.getString(R.string.produser)}")
                append(" ")
                append(item.producer)
            }
            item.prescription?.let {
                if (it) {
                    append(
                        "\n${binding.root.resources.getString(R.string.vacation)} ${
                            binding.root.resources.getString(R.string.without_prescription)
                        }"
                    )
                } else {
                    append(
                        "\n${binding.root.resources.getString(R.string.vacation)} ${
                            binding.root.resources.getString(R.string.with_prescription)
                        }"
                    )
                }
            }
        }
        // Hidden when neither producer nor prescription contributed text.
        if (tvDescription.isEmpty()) {
            binding.tvDescription.visibility = View.GONE
        } else {
            binding.tvDescription.visibility = View.VISIBLE
            binding.tvDescription.text = tvDescription
        }
        if (item.action.isNullOrEmpty()) {
            binding.tvSavingWithReservation.visibility = View.GONE
        } else {
            binding.tvSavingWithReservation.visibility = View.VISIBLE
            binding.tvSavingWithReservation.text = item.action
        }
        // Reset on every bind, since a recycled holder may carry the previous item's state.
        binding.tvAddToShoppingList.isSelected = false
        val priceFrom = item.priceMin.toStr()
        val priceTo = item.priceMax.toStr()
        val from = binding.root.resources.getString(R.string.from)
        val to = binding.root.resources.getString(R.string.to)
        // The text has the form "from X to Y grn". Both spans below locate their bounds by
        // searching this string.
        val replenishmentPrices =
            "$from $priceFrom $to $priceTo ${binding.root.resources.getString(R.string.grn)}"
        val priceSpannable = SpannableStringBuilder(replenishmentPrices)
        // Enlarges the text from just after `from` up to the first `to`. In "from 10 to 20 grn"
        // that is indexes 4 to 8, i.e. " 10 ".
        priceSpannable.setSpan(
            RelativeSizeSpan(1.5f), (replenishmentPrices.indexOf(from)) + from.length,
            (replenishmentPrices.indexOf(to)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Enlarges from after the last `to` up to the currency word. In the same example that is
        // indexes 10 to 14, " 20 ".
        priceSpannable.setSpan(
            RelativeSizeSpan(1.5f), (replenishmentPrices.lastIndexOf(to)) + to.length,
            (replenishmentPrices.indexOf(
                binding.root.resources.getString(R.string.grn)
            )), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvPrice.text = priceSpannable
        binding.root.setOnClickListener {
            // The trailing true separates the all-prices button from a plain card tap.
            listeners.onSkuClick(item.tradeName.toString(), item.id)
        }
        binding.btnAllPrices.setOnClickListener {
            listeners.onSkuClick(item.tradeName.toString(), item.id, true)
        }
        binding.tvAddToShoppingList.setOnClickListener {
            // Adds only when not yet added, and the flag must be non-null. A copy is passed, not
            // the bound item.
            if (!item.isAddedToShoppingList!!) {
                listeners.saveObjectToShoppingList(item.copy())
            }
        }
        binding.ivFavorite.setOnClickListener {
            // Unlike the shopping list, this always fires and passes the bound item itself.
            listeners.saveObjectToFavoriteItems(item)
        }

    }

}
