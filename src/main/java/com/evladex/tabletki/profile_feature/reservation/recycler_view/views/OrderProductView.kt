/*
 * Displays one reserved product from a ReserveItemDomain and flags price and package-count changes
 * against the item's initial values. The constructor inflates the data-bound layout into this view
 * and binds the item straight away. This means the binding and its item are ready before any click
 * listener is attached. setOnClickListener reads the item back from the binding rather than
 * keeping its own copy.
 */
package com.evladex.tabletki.profile_feature.reservation.recycler_view.views

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.evladex.tabletki.base.extensions.isViewVisible
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.core.domain.ReserveItemDomain
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.databinding.ViewOrderProductBinding

class OrderProductView(context: Context, data: ReserveItemDomain) :
    ConstraintLayout(context) {

    /**
     * Assigned in init before anything else runs, so setAttribute and setOnClickListener can use
     * it directly.
     */
    lateinit var binding: ViewOrderProductBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_order_product, this, true
        )

        setAttribute(data)
    }

    private fun setAttribute(item: ReserveItemDomain?) {
        with(binding) {
            binding.item = item
            // A zero count also counts as a price change, e.g. count 0.0 with an unchanged price
            // still shows the new price.
            binding.tvNewPrice.setVisibleIf(
                item?.count == 0.0 || item?.price != item?.initialPrice
            )
            binding.tvPackageCountNew.setVisibleIf(
                item?.count != item?.initialCount
            )

            // The error tint is applied only when the counts differ; otherwise the layout's own
            // background is left as it is.
            if (item?.initialCount != item?.count) {
                val backgroundDrawable = root.resources.let {
                    ResourcesCompat.getDrawable(
                        it, com.evladex.tabletki.base.R.drawable.error_background, null
                    )
                }
                binding.countChangesBackgroundView.background = backgroundDrawable
                binding.countChangesBackgroundView.backgroundTintList = ColorStateList.valueOf(
                    resources.getColor(
                        com.evladex.tabletki.base.R.color.lipstick
                    )
                )
            }

            if (item?.price != item?.initialPrice || item?.count == 0.0) {
                val backgroundDrawable = root.resources.let {
                    ResourcesCompat.getDrawable(
                        it, com.evladex.tabletki.base.R.drawable.error_background, null
                    )
                }
                binding.priceChangesBackgroundView.background = backgroundDrawable
                binding.priceChangesBackgroundView.backgroundTintList = ColorStateList.valueOf(
                    resources.getColor(
                        com.evladex.tabletki.base.R.color.lipstick
                    )
                )
            }
            // Shown only when both price and count changed; e.g. price 100 against initial 120
            // with equal counts leaves it hidden.
            binding.changesBackgroundView.setVisibleIf(
                isViewVisible(binding.tvNewPrice) && isViewVisible(binding.tvPackageCountNew)
            )
        }
    }

    fun setOnClickListener(onClick: (item: ReserveItemDomain) -> Unit) {
        with(binding) {
            root.setSafeOnClickListener {
                // Does nothing while the bound item is null.
                item?.let { onClick.invoke(it) }
            }
        }
    }
}
