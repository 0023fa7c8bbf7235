/*
 * Handles the buttons of the reservation feedback ask dialog in two modes: positiveFeedback true
 * for the first question, false for the follow-up. Each answer is logged and sent to
 * readyForComment, and the first answer is kept in state.isPositiveFeedback. When askForBought is
 * 1, the first question chains to the follow-up via showAskDialog(false); otherwise a yes goes to
 * the order review.
 */
package com.evladex.tabletki.profile_feature.reservation.details

import androidx.fragment.app.DialogFragment
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.core.repositories.OnClickDialogCallback

class ShowAskDialogCallback(
    private val positiveFeedback: Boolean,
    private val owner: ReservationDetailsDialog,
    private val basket: BasketDomain?
) :
    OnClickDialogCallback {
    override fun clickAccept(dialog: DialogFragment) {
        if (positiveFeedback) {
            owner.context.logEvent2("Reserve_Feedback_Yes")
            // Codes sent: first question yes (1,0), no (2,0); follow-up accept (0,1), dismiss
            // (0,2). A null basket skips the report.
            basket?.let { owner.reservationViewModel.readyForComment(it.orderCode, 1, 0) }
            owner.reservationViewModel.state.isPositiveFeedback = true
            if (basket?.qaData?.askForBought == 1) {
                owner.showAskDialog(false)
            } else owner.navigateToOrderReview()
        } else {
            owner.context.logEvent2("Reserve_Feedback_Redeemed")
            basket?.let { owner.reservationViewModel.readyForComment(it.orderCode, 0, 1) }
            // Follow-up answers reach the review only when the first answer was yes.
            if (owner.reservationViewModel.state.isPositiveFeedback) {
                owner.navigateToOrderReview()
            }
        }
        dialog.dismissAllowingStateLoss()
    }

    override fun clickDismiss(dialog: DialogFragment) {
        if (positiveFeedback) {
            owner.context.logEvent2("Reserve_Feedback_No")
            basket?.let { owner.reservationViewModel.readyForComment(it.orderCode, 2, 0) }
            owner.reservationViewModel.state.isPositiveFeedback = false
            if (basket?.qaData?.askForBought == 1) {
                owner.showAskDialog(false)
            }
        } else {
            owner.context.logEvent2("Reserve_Feedback_Unredeemed")
            basket?.let { owner.reservationViewModel.readyForComment(it.orderCode, 0, 2) }
            if (owner.reservationViewModel.state.isPositiveFeedback) {
                owner.navigateToOrderReview()
            }
        }
        dialog.dismissAllowingStateLoss()
    }

    override fun clickCancel(dialog: DialogFragment) {
        if (positiveFeedback && basket?.qaData?.askForBought == 1) {
            owner.showAskDialog(false)
        } else if (owner.reservationViewModel.state.isPositiveFeedback) {
            owner.navigateToOrderReview()
        }
        super.clickCancel(dialog)
    }
}
