/*
 * Builds a FondyCallbackDomain from the order code, the receipt's d value and the payment system
 * name. A null receipt passes null for d.
 */
package com.evladex.tabletki.profile_feature.reservation.payment

import com.ixrolia.android.Receipt
import com.evladex.tabletki.core.domain.FondyCallbackDomain

internal suspend fun PaymentSliceImpl.postFondyCallback(
    orderCode: String,
    receipt: Receipt?,
    paymentSystem: String
) {
    val fondyCallbackDomain = FondyCallbackDomain(
        orderCode,
        receipt?.d,
        paymentSystem
    )
}
