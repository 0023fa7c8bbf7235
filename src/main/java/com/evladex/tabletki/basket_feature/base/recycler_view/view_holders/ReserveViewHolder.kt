/*
 * Binds one basket reservation to its list row: passes the item to data binding, wires a
 * pharmacy-info tap, bolds the lead phrase of three info lines, and rebuilds the collapsible list
 * of reserved product cards. bind is the only entry point and stores the item and listener in the
 * lateinit fields. Click lambdas capture the latest bind's item and listener, so a recycled holder
 * acts on its new row.
 */
package com.evladex.tabletki.basket_feature.base.recycler_view.view_holders

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import com.evladex.tabletki.base.extensions.getShow
import com.evladex.tabletki.base.extensions.setShow
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.base.recycler_view.views.ItemCardInReserveView
import com.evladex.tabletki.basket_feature.R
import com.evladex.tabletki.basket_feature.base.recycler_view.BasketAdapter
import com.evladex.tabletki.basket_feature.databinding.ItemReserveBinding
import com.evladex.tabletki.core.domain.BasketDomain

class ReserveViewHolder(
    val binding: ItemReserveBinding
) : BaseViewHolder<BasketDomain, BasketAdapter.OnItemClickListener>(binding) {

    /**
     * Set by bind; reading it before the first bind throws UninitializedPropertyAccessException.
     */
    lateinit var data: BasketDomain
    lateinit var listeners: BasketAdapter.OnItemClickListener

    override fun bind(item: BasketDomain, listeners: BasketAdapter.OnItemClickListener) {

        this.data = item
        this.listeners = listeners

        binding.data = item

        // With a null pharmacyId the tap does nothing.
        binding.tvShopName.setOnClickListener {
            item.pharmacyId?.let { id -> listeners.showAboutShopDialog(id) }
        }

        // The bold span starts where indexOf finds the phrase in the full text; if the phrase is
        // absent, indexOf gives -1 and setSpan throws.
        val gettingString =
            SpannableString(binding.root.resources.getString(R.string.reserves_info_getting)).also {
                it.setSpan(
                    StyleSpan(Typeface.BOLD),
                    it.indexOf(binding.root.resources.getString(R.string.getting)),
                    binding.root.resources.getString(R.string.getting).length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

        binding.tvInfoGetting.text = gettingString

        val paymentString = SpannableString(binding.root.resources.getString(R.string.reserves_info_payment)).also {
            it.setSpan(
                StyleSpan(Typeface.BOLD),
                it.indexOf(binding.root.resources.getString(R.string.payment_1)),
                binding.root.resources.getString(R.string.payment_1).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.tvInfoPayment.text = paymentString

        // The label comes first, then one space and the expiry, so the bolded label is found at
        // the start.
        val periodInfo = "${binding.root.resources.getString(R.string.reservation_period)} ${item.reserveExpired}"

        val periodInfoString = SpannableString(periodInfo).also {
            it.setSpan(
                StyleSpan(Typeface.BOLD),
                it.indexOf(binding.root.resources.getString(R.string.reservation_period)),
                binding.root.resources.getString(R.string.reservation_period).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.tvReservationPeriod.text = periodInfoString

        // Each tap flips the card list's visibility and sets tvShow to hide once shown, show once
        // hidden.
        binding.clCount.setOnClickListener {
            binding.llCards.setShow(!binding.llCards.getShow())
            binding.tvShow.text =
                binding.root.resources.getString(if (binding.llCards.getShow()) R.string.hide else R.string.show)
        }

        // Cards from an earlier bind are cleared first, so a later bind on this holder shows only
        // the new item's cards.
        binding.llCards.removeAllViews()
        if (binding.llCards.childCount == 0) {
            // One card per reserve line, each flagged as favourite; a null list leaves the
            // container empty.
            item.reserveLines?.forEach {
                binding.llCards.addView(
                    ItemCardInReserveView(
                        context = binding.root.context,
                        reserveProduct = it,
                        isFavourite = true
                    )
                )
            }
        }

    }

}
