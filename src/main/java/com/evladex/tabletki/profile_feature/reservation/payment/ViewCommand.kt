/*
 * One-off commands the payment screen acts on: open the payment web view, start Google Pay, or
 * show an error.
 */
package com.evladex.tabletki.profile_feature.reservation.payment

import com.evladex.tabletki.core.domain.FondyDomain

sealed class ViewCommand {
    data class ShowPaymentWebView(val fondyDomain: FondyDomain?) : ViewCommand()
    data class ShowPaymentByGooglePay(val fondyDomain: FondyDomain?) : ViewCommand()
    /**
     * The message may be null.
     */
    data class Error(val message: String?) : ViewCommand()
}
