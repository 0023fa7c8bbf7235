/*
 * Starts a checkout by setting the shared ActivityJob payment-in-progress flag to true, which
 * nothing here sets back. It then builds a FondyBodyDomain from the order confirmation.
 */
package com.evladex.tabletki.profile_feature.reservation.payment

import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.core.domain.FondyBodyDomain
import com.evladex.tabletki.core.domain.OrderConfirmationDomain

internal suspend fun PaymentSliceImpl.getFondyCheckoutUrl(
    orderConfirmation: OrderConfirmationDomain,
    isGooglePay: Boolean
) {
    ActivityJob.isPaymentInProgress.set(true)
    // pharmacyId fills both the first and the third argument, falling back to an empty string when
    // null, and orderCode is passed as its string form.
    val fondyBodyDomain = FondyBodyDomain(
        orderConfirmation.pharmacyId ?: "",
        orderConfirmation.orderCode.toString(),
        orderConfirmation.pharmacyId ?: "",
        orderConfirmation.price
    )
}
