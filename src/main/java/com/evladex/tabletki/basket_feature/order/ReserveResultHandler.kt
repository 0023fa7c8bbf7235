/*
 * Applies a reservation result to the order dialog as a Runnable. With kind 0 it only shows the
 * result's description as the username field error. With any other kind it branches on the result
 * code: 200 gives haptic feedback, posts false to favoriteRequest, logs confirmation and purchase
 * analytics and opens the thanks dialog; 406 posts a kind-0 copy of itself to the UI thread; 428
 * opens a verification dialog; other codes do nothing. Navigation happens only while the nav
 * controller's current destination label equals the fragment's logTag.
 */
package com.evladex.tabletki.basket_feature.order

import android.content.Context
import android.os.Vibrator
import androidx.navigation.fragment.findNavController
import com.evladex.tabletki.base.analytics.AnalyticsDomain
import com.evladex.tabletki.base.analytics.AnalyticsEvents
import com.evladex.tabletki.base.analytics.PurchaseEvent
import com.evladex.tabletki.base.extensions.logAnalyticsEvent
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.logEvent
import com.evladex.tabletki.core.domain.ReserveDomain
import timber.log.Timber

/**
 * kind selects the path: 0 means show the description as an error, and any other value means
 * handle the result code.
 */
internal class ReserveResultHandler(private val fragment: OrderDialogFragment,
                                    private val reserve: ReserveDomain,
                                    private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> fragment.binding.username.error.set(this@ReserveResultHandler.reserve.description)
            else -> {
                when (this@ReserveResultHandler.reserve.code) {
                    200 -> {
                        val vibrator =
                                fragment.context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
                        // The pattern alternates off and on durations in milliseconds, starting
                        // with a zero delay, and repeat index -1 plays it once.
                        vibrator?.vibrate(longArrayOf(0, 92, 111, 110), -1)
                        fragment.sharedViewModel.favoriteRequest.postValue(false)
                        // ConfirmedWithPhone is true only when the result carries a non-null,
                        // non-empty phone, while PushAllowed is read from the view model's
                        // isFormVisible.
                        fragment.context?.logEvent(
                                "Reserve_Confirmed",
                                fragment.logTag,
                                fragment.order.price,
                                hashMapOf(
                                        "PushAllowed" to fragment.viewModel.isFormVisible.get().toString(),
                                        "PhoneMandatory" to fragment.order.phoneNumberRequired.toString(),
                                        "ConfirmedWithPhone" to (!this@ReserveResultHandler.reserve.phone.isNullOrEmpty()).toString()))
                        val reserveCount: Int =
                                fragment.viewModel.ordersRepository.getUserStatisticReserveCount()
                        // Counts up to 5, including 0, get a numbered event. For example, a count
                        // of 3 logs Reserve_Confirmed_3, while a count of 1 also logs the
                        // _1_14days and _1_30days events.
                        if (reserveCount <= 5) {
                            val logTag = fragment.logTag
                            val price = fragment.order.price
                            fragment.context?.logEvent2("Reserve_Confirmed_$reserveCount",
                                    logTag,
                                    price)
                            if (reserveCount == 1) {
                                fragment.context?.logEvent2("Reserve_Confirmed_${reserveCount}_14days",
                                        fragment.logTag,
                                        fragment.order.price)
                                fragment.context?.logEvent2("Reserve_Confirmed_${reserveCount}_30days",
                                        fragment.logTag,
                                        fragment.order.price)
                            }
                        }

                        // Each reserve line becomes one analytics product, and the order code and
                        // price are sent as strings with a fixed currency.
                        fragment.context?.logAnalyticsEvent(
                                PurchaseEvent(
                                        AnalyticsEvents.PURCHASE,
                                        transactionId = fragment.order.orderCode.toString(),
                                        value = fragment.order.price.toString(),
                                        products = fragment.order.reserveLines.map { AnalyticsDomain.Product.fromReserveItemDefault(it) },
                                        deliveryStatus = fragment.order.isDelivery,
                                        currency = "UAH",
                                        shoppingListStatus = false
                                )
                        )

                        try {
                            // The label check skips navigation if the order dialog is no longer
                            // the current destination. The catch logs the error instead of
                            // crashing when findNavController or navigate throws, such as after
                            // the fragment has left its host.
                            if (fragment.findNavController().currentDestination?.label == fragment.logTag)
                                fragment.findNavController().navigate(
                                        OrderDialogFragmentDirections.actionOrderDialogFragmentToThanksDialog(
                                                fragment.order.copy()
                                        ))
                        } catch (e: Exception) {
                            Timber.tag("error").e(e, "printStackTrace")
                        }
                    }
                    // Re-runs this handler with kind 0 on the UI thread so the description shows
                    // as a field error; if the fragment has no activity, nothing is shown.
                    406 -> fragment.activity?.runOnUiThread(ReserveResultHandler(fragment, reserve, 0))
                    428 -> try {
                        // A null verification leaves the dialog as it is, and any error while
                        // navigating is swallowed.
                        reserve.verification?.let {
                            if (fragment.findNavController().currentDestination?.label == fragment.logTag)
                                when (it.checkType) {
                                    // CONTACTS and CUSTOM share the email dialog, which gets the
                                    // order id, check type and description. SOCIAL passes a copy
                                    // of the whole verification, and other types are ignored.
                                    ReserveDomain.VerificationDomain.CheckType.CONTACTS, ReserveDomain.VerificationDomain.CheckType.CUSTOM ->
                                        fragment.findNavController().navigate(
                                            OrderDialogFragmentDirections.actionOrderDialogFragmentToVerificationEmailDialog(
                                                it.orderId,
                                                it.checkType,
                                                it.description
                                            )
                                        )
                                    ReserveDomain.VerificationDomain.CheckType.SOCIAL ->
                                        fragment.findNavController().navigate(
                                            OrderDialogFragmentDirections.actionOrderDialogFragmentToVerificationSocialDialog(
                                                it.copy()
                                            )
                                        )
                                    else -> {}
                                }
                        }
                    } catch (e: Throwable) {
                        // ignored
                    }
                }
            }
        }
    }
}
