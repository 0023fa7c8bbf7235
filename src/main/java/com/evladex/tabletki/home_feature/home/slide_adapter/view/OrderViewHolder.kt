/*
 * Fills one order card from a BasketDomain in a single bind pass through ItemOrderBinding. It sets
 * the status style, barcode visibility, a changes notice, the joined reserve names, inflated
 * warning rows, an expiry countdown and the click handlers. Most views are explicitly shown or
 * hidden, and the order-number listener is set or cleared, so a rebound card keeps nothing from
 * its earlier order. The hour threshold for the countdown comes from the restore-state preferences
 * and is read once per holder; the barcode flag comes from the caller.
 */
package com.evladex.tabletki.home_feature.home.slide_adapter.view

import android.os.Bundle
import android.view.LayoutInflater
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.ActivityJob.LaunchDialogViewCommand
import com.evladex.tabletki.base.databinding.ViewWarmingBinding
import com.evladex.tabletki.base.extensions.applyOrderStatusStyle
import com.evladex.tabletki.base.extensions.pluralForm
import com.evladex.tabletki.base.extensions.getRestoreStatePrefs
import com.evladex.tabletki.base.extensions.getStringRes
import com.evladex.tabletki.base.extensions.getTimeDifference
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.base.recycler_view.view_holders.EmptyOnItemClickListener
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.home_feature.R
import com.evladex.tabletki.home_feature.databinding.ItemOrderBinding

class OrderViewHolder constructor(
    private val binding: ItemOrderBinding,
    private val isTimerEnabled: Boolean,
    private val showBarcode: Boolean
) : BaseViewHolder<BasketDomain, EmptyOnItemClickListener>(binding) {
    /**
     * If the preference is unset, the countdown appears only when fewer than 12 hours remain.
     */
    private val expireHoursThreshold: Int =
        getRestoreStatePrefs(binding.root.context).getInt("tag_showOrderExpireViewWhenHoursLessThan", 12)

    fun bind(item: BasketDomain) = with(binding) {
        setItem(item)
        // The item's own shouldShowBarcode counts only when the caller's flag is on or the item
        // has a non-empty barcode. Otherwise the barcode is hidden.
        setBarcodeVisible(if (showBarcode || !item.barcode.isNullOrEmpty()) item.shouldShowBarcode else false)
        item.applyOrderStatusStyle(tvStatus)

        val alertChangesTextId = item.alertChangesText
        // An alertChangesText of 0 means no alert text. The view is hidden only when there is
        // neither an alert nor a description.
        tvChangesInOrder.setVisibleIf(alertChangesTextId != 0 || !item.needOrderDescription.isNullOrEmpty())
        // With both present, the result is the alert string, a newline, then the description. With
        // only one present, the result is that one alone.
        tvChangesInOrder.text = when {
            alertChangesTextId != 0 && !item.needOrderDescription.isNullOrEmpty() ->
                "${binding.root.getStringRes(alertChangesTextId)}\n${item.needOrderDescription}"
            alertChangesTextId != 0 -> binding.root.getStringRes(alertChangesTextId)
            item.needOrderDescription.isNullOrEmpty() -> ""
            else -> item.needOrderDescription
        }

        var reserves = ""
        item.reserveLines.forEach {
            // Lines with a null name are skipped. For names "A ", null and "B", the result is "A •
            // B"; removeSuffix strips just one trailing space.
            val name = it.name ?: return@forEach
            if (reserves.isNotEmpty()) reserves += " • "
            reserves += name.removeSuffix(" ")
        }
        tvReserveLines.text = reserves


        //Load warnings to linearLayout
        val warningsContainer = llWarnings
        val warningsInflater = LayoutInflater.from(warningsContainer.context)
        val warnings = item.getAllWarnings()
        warningsContainer.setVisibleIf(warnings.isNotEmpty())
        // Clearing the container first keeps rows from an earlier bind from stacking up when the
        // card is bound again.
        warningsContainer.removeAllViews()
        warnings.forEach { warning ->
            ViewWarmingBinding.inflate(warningsInflater).also { binding ->
                binding.setWarning(warning)
                binding.setVisible(true)
                binding.setAction {
                    // A null helpKey is passed as an empty string.
                    ActivityJob.launchDialogView(LaunchDialogViewCommand.LaunchGetHelp(warning.helpKey?:""))
                }
                warningsContainer.addView(
                    binding.root
                )
            }
        }

        //Hide timer if disabled, with delivery or without expiration date
        if (isTimerEnabled && !item.withDelivery && !item.expiredDateTime.isNullOrEmpty()) {
            //Load Timer value
            item.expiredDateTime?.let { expiredDateTime ->
                val timeLeft = expiredDateTime.getTimeDifference()
                var hoursLeft = ""
                var minutesLeft = ""
                // timeLeft.first is compared with the hour threshold and feeds hoursLeft, while
                // timeLeft.second feeds minutesLeft. When both are zero or negative, the order has
                // expired and no timer is shown.
                if (timeLeft.first <= 0 && timeLeft.second <= 0) {
                    frameTimer.setVisibleIf(false)
                } else if (timeLeft.first < expireHoursThreshold) {
                    // Each part is added only when its count is positive, with the word form that
                    // pluralForm picks for that count.
                    if (timeLeft.first > 0) {
                        val hoursPlural = pluralForm(
                            binding.root.getStringRes(2132017789),
                            binding.root.getStringRes(2132017790),
                            binding.root.getStringRes(2132017791),
                            timeLeft.first
                        )
                        hoursLeft = "${timeLeft.first} $hoursPlural"
                    }
                    if (timeLeft.second > 0) {
                        val minutesPlural = pluralForm(
                            binding.root.getStringRes(2132017949),
                            binding.root.getStringRes(2132017950),
                            binding.root.getStringRes(2132017953),
                            timeLeft.second
                        )
                        minutesLeft = "${timeLeft.second} $minutesPlural"
                    }
                } else {
                    frameTimer.setVisibleIf(false)
                }
                // If only one part is present, the combined argument keeps a leading or trailing
                // space.
                if (hoursLeft.isNotEmpty() || minutesLeft.isNotEmpty()) {
                    tvTimer.text = binding.root.resources.getString(
                        R.string.item_reserve_until_the_end, "$hoursLeft $minutesLeft"
                    )
                    frameTimer.setVisibleIf(true)
                } else {
                    frameTimer.setVisibleIf(false)
                }
            }
        } else {
            // The timer is also hidden when timers are disabled, the order has delivery, or there
            // is no expiry date.
            frameTimer.setVisibleIf(false)
        }

        //Set listener for OrderCode
        if (orderCodeClickable == true) {
            // When orderCodeClickable is true, tapping the number opens the code dialog. Null
            // fields become empty strings, and the barcode falls back to the order code as text.
            // Otherwise the else branch clears any listener left from an earlier bind.
            tvOrderNumber.setSafeOnClickListener {
                ActivityJob.launchDialogView(
                    LaunchDialogViewCommand.LaunchReservationDetailsOrderCode(
                        item.statusTitle ?: "",
                        item.codeForUser ?: "",
                        item.statusIconId,
                        item.barcode ?: "${item.orderCode}",
                        item.isOpenNow
                    )
                )
            }
        } else
            tvOrderNumber.setOnClickListener(null)

        //Listener for reserve
        root.setSafeOnClickListener {
            // The tap is logged before the screen switches.
            logEvent2(
                binding.root.context,
                "Main_Reserve_Preview_Click"
            )
            // Opens the screen registered under key_reserved, passing the order code as a string
            // argument.
            ActivityJob.replaceFragment(
                "key_reserved",
                Bundle().apply { putString("orderCode", item.orderCode.toString()) }
            )
        }
    }
}
