/*
 * Reacts to a reserve response by its code when run. Code 200 vibrates, posts false to
 * favoriteRequest and logs a delivery analytics event. Then, only while DialogDelivery is the
 * current destination, it either sends a "key_reserved" event for card payment or opens the thanks
 * dialog. Code 406 scrolls the dialog to the reserved item, and 428 opens an email or social
 * verification dialog. Values are read from the dialog's view model and nav args when run is
 * called, and any other code does nothing.
 */
package com.evladex.tabletki.basket_feature.delivery

import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import androidx.navigation.fragment.findNavController
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.analytics.AnalyticsEvents
import com.evladex.tabletki.base.analytics.DeliveryEvent
import com.evladex.tabletki.base.extensions.logAnalyticsEvent
import com.evladex.tabletki.core.domain.DeliveryType
import com.evladex.tabletki.core.domain.ReserveDomain
import com.evladex.tabletki.core.domain.toConfirmationDomain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the dialog itself; a detached dialog gives a null context, which skips vibration and
 * logging, and navigation failures are caught below.
 */
class ReserveResultHandler(
    val reserve: ReserveDomain,
    val dialog: DialogDelivery
) : Runnable {
    override fun run() {
        when (reserve.code) {
            200 -> {
                val vibrator =
                    dialog.context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
                // The pattern alternates delay and on/off durations in milliseconds; -1 plays it
                // once without repeating.
                vibrator?.vibrate(longArrayOf(0, 92, 111, 110), -1)
                dialog.sharedViewModel.favoriteRequest.postValue(false)
                // value is the basket price plus the delivery cost as a string, and
                // productQuantity counts reserve lines, not units.
                dialog.context?.logAnalyticsEvent(
                    DeliveryEvent(AnalyticsEvents.DELIVERY, value = (dialog.navArgs.basketDomain.price + dialog.viewModel.deliveryCost.get()).toString(), currency = "UAH", city = dialog.viewModel.deliveryState.selectedCityId, postType = dialog.viewModel.deliveryState.selectedDeliveryMethodName, productQuantity = dialog.navArgs.basketDomain.reserveLines.size.toString())
                )
                try {
                    // Navigation happens only from the DialogDelivery destination, whose actions
                    // are used here; any Throwable in this block is swallowed, which leaves the
                    // screen unchanged.
                    if (dialog.findNavController().currentDestination?.label == "DialogDelivery") {
                        // Card payment does not navigate here; it hands the order code, as a
                        // string, to ActivityJob under "key_reserved".
                        if (dialog.viewModel.deliveryState.selectedPaymentMethod == DeliveryType.PAYMENT_CARD) {
                            ActivityJob.sendEvent("key_reserved", Bundle().apply {
                                putString("orderCode", reserve.orderCode.toString())
                            })
                        } else
                            dialog.findNavController().navigate(
                                DialogDeliveryDirections.actionDialogDeliveryToThanksDialog(
                                    dialog.navArgs.basketDomain.toConfirmationDomain(
                                        dialog.viewModel.departmentsLiveData.value?.name,
                                        (dialog.viewModel.paymentsLiveData.value?.payments?.firstOrNull { it.value == dialog.viewModel.deliveryState.selectedPaymentMethod })?.name,
                                        dialog.viewModel.deliveryState.receiver
                                    )
                                )
                            )
                    }
                } catch (ex: Throwable) { }

            }
            // A new CoroutineScope on dialog.mainContext runs the scroll; nothing here cancels it.
            406 -> CoroutineScope(dialog.mainContext).launch {
                dialog.scrollToReservedItem(reserve)
            }
            // Nothing happens when there is no verification data or the current destination is not
            // DialogDelivery.
            428 -> try {
                val data = reserve.verification
                if (data != null)
                    if (dialog.findNavController().currentDestination?.label == "DialogDelivery")
                        when (data.checkType) {
                            // CONTACTS and CUSTOM share one dialog, which takes orderId, checkType
                            // and description; other check types are ignored.
                            ReserveDomain.VerificationDomain.CheckType.CONTACTS,
                            ReserveDomain.VerificationDomain.CheckType.CUSTOM -> {
                                dialog.findNavController().navigate(
                                    DialogDeliveryDirections.actionDialogDeliveryToVerificationEmailDialog(
                                        data.orderId,
                                        data.checkType,
                                        data.description
                                    )
                                )
                            }
                            ReserveDomain.VerificationDomain.CheckType.SOCIAL -> {
                                // The social dialog receives a copy of the whole verification
                                // data.
                                dialog.findNavController().navigate(
                                    DialogDeliveryDirections.actionDialogDeliveryToVerificationSocialDialog(
                                        data.copy()
                                    )
                                )
                            }
                            else -> {
                            }
                        }
            } catch (ex: Throwable) { }
        }
    }
}
