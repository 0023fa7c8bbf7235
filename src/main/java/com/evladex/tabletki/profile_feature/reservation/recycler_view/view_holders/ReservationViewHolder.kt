/*
 * Binds one reservation order into its row: the formatted date, the status style, a bulleted list
 * of reserved item names, an optional alert text and click callbacks. It then decides whether to
 * show a countdown to expiry. The countdown appears only for orders without delivery whose
 * remaining time is positive and below an hour threshold read from preferences.
 */
package com.evladex.tabletki.profile_feature.reservation.recycler_view.view_holders

import com.evladex.tabletki.base.extensions.applyOrderStatusStyle
import com.evladex.tabletki.base.extensions.formatDateTime
import com.evladex.tabletki.base.extensions.formatTimeLeft
import com.evladex.tabletki.base.extensions.getRestoreStatePrefs
import com.evladex.tabletki.base.extensions.getStringRes
import com.evladex.tabletki.base.extensions.getTimeDifference
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.databinding.ItemReservationBinding
import com.evladex.tabletki.profile_feature.reservation.recycler_view.ReserveAdapter

class ReservationViewHolder(val binding: ItemReservationBinding) :
    BaseViewHolder<BasketDomain, ReserveAdapter.OnItemClickListener>(binding) {

    /**
     * Read once per holder, defaulting to 12. Orders with this many hours or more left show no
     * timer.
     */
    private val showExpireBelowHours: Int =
        binding.root.context.getRestoreStatePrefs()
            .getInt("tag_showOrderExpireViewWhenHoursLessThan", 12)

    fun bindReservation(orderDomain: BasketDomain, listeners: ReserveAdapter.OnItemClickListener) {
        binding.item = orderDomain

        // Date Time
        orderDomain.dateTime?.let { dateTime ->
            if (dateTime.isNotEmpty()) {
                binding.tvDate.text =
                    binding.root.context.formatDateTime(dateTime)
            }
        }

        orderDomain.applyOrderStatusStyle(binding.tvReservationStatus)

        // Reserved item names, one per line
        binding.tvReserveItems.text = orderDomain.reserveLines.fold("") { acc, reserve ->
            val names = StringBuilder(acc)
            // A newline goes only between entries, so two names become two bulleted lines and an
            // empty list gives empty text.
            if (names.isNotEmpty()) names.append("\n")
            names.append("• ").append(reserve.name)
            names.toString()
        }

        orderDomain.alertChangesText?.let {
            // alertChangesText is a string resource id, and 0 means there is no alert.
            if (it != 0) {
                binding.tvAlertChanges.text = binding.root.getStringRes(it)
            }
        }

        // View click
        binding.root.setSafeOnClickListener { listeners.onReservationClick(orderDomain) }
        // Both the row and the arrow report the same bound order.
        binding.ivArrow.setSafeOnClickListener { listeners.onReservationClick(orderDomain) }

        // Date Expire
        if (orderDomain.withDelivery || orderDomain.expiredDateTime.isNullOrEmpty()) {
            // Delivery orders and orders without an expiry time hide the timer, and the bind ends
            // here.
            binding.frameTimer.setVisibleIf(false)
            return
        } else {
            orderDomain.expiredDateTime?.let { expiredDateTime ->
                val timeDifference = expiredDateTime.getTimeDifference()
                // When both parts are zero or negative the order has expired, so the timer is
                // hidden.
                val (hours, minutes) = if (timeDifference.first <= 0 && timeDifference.second <= 0) {
                    binding.frameTimer.setVisibleIf(false)
                    "" to ""
                } else if (timeDifference.first < showExpireBelowHours) {

                    // With a threshold of 12, (3, 0) gives only an hour part, (0, 45) only a
                    // minute part, and (15, 20) falls to the hidden branch. formatTimeLeft picks
                    // the one, few or many word form for the count.
                    val hours = if (timeDifference.first > 0) {

                        val hourText = formatTimeLeft(
                            binding.root.getStringRes(R.string.hour_one),
                            binding.root.getStringRes(R.string.hour_few),
                            binding.root.getStringRes(R.string.hour_many),
                            timeDifference.first
                        )
                        "${timeDifference.first} $hourText"
                    } else ""


                    val minutes = if (timeDifference.second > 0) {
                        val minuteText = formatTimeLeft(
                            binding.root.getStringRes(R.string.minute_one),
                            binding.root.getStringRes(R.string.minute_few),
                            binding.root.getStringRes(R.string.minute_many),
                            timeDifference.second
                        )
                        "${timeDifference.second} $minuteText"
                    } else ""

                    hours to minutes

                } else {
                    binding.frameTimer.setVisibleIf(false)
                    "" to ""
                }

                // Empty parts come only from the hidden branches, so this returns before any
                // expiry text is written.
                if (hours.isEmpty() && minutes.isEmpty()) {
                    binding.frameTimer.setVisibleIf(false)
                    return
                }

                binding.tvExpireTime.text = binding.root.resources.getString(
                    R.string.order_expire_date_text, "$hours $minutes"
                )

                // Set explicitly because a recycled holder may have hidden the frame during an
                // earlier bind.
                binding.frameTimer.setVisibleIf(true)


            }
        }

    }
}
