/*
 * Handles the buttons of a two-step feedback prompt for a reservation. With isFirst true it
 * answers the first question; otherwise it answers the follow-up question shown via
 * showAskDialog(false). Each answer logs an analytics event and passes a code to readyForComment,
 * with first-step codes in the second argument and follow-up codes in the third.
 * viewModel.state.openReviewDialog carries the first answer into the second step, which opens the
 * review dialog only when that flag is set, so the first step must run before the second.
 */
package com.evladex.tabletki.profile_feature.reservation

import androidx.fragment.app.DialogFragment
import com.evladex.tabletki.base.extensions.firebaseAnalyticsLogEvent
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.core.repositories.OnClickDialogCallback

class AskDialogCallback(
    private val isFirst: Boolean,
    private val reservationDialog: ReservationDetailsDialog,
    private val basketDomain: BasketDomain?
) : OnClickDialogCallback {

    override fun clickAccept(dialog: DialogFragment) {
        if (isFirst) {
            reservationDialog.context.firebaseAnalyticsLogEvent(eventName = "Reserve_Feedback_Yes")

            // Accept sends 1 and dismiss sends 2; nothing is sent when basketDomain is null.
            basketDomain?.let { domain ->
                reservationDialog.viewModel.readyForComment(domain.orderCode, 1, 0)
            }
            reservationDialog.viewModel.state.openReviewDialog = true
            // When askForBought equals 1, the review waits for the follow-up answer.
            if (basketDomain?.qaData?.askForBought == 1) reservationDialog.showAskDialog(false)
            else reservationDialog.openReviewDialog()
        } else {
            reservationDialog.context.firebaseAnalyticsLogEvent(eventName = "Reserve_Feedback_Redeemed")

            basketDomain?.let { domain ->
                reservationDialog.viewModel.readyForComment(domain.orderCode, 0, 1)
            }
            if (reservationDialog.viewModel.state.openReviewDialog) reservationDialog.openReviewDialog()
        }
        dialog.dismissAllowingStateLoss()
    }

    override fun clickDismiss(dialog: DialogFragment) {
        if (isFirst) {
            reservationDialog.context.firebaseAnalyticsLogEvent(eventName = "Reserve_Feedback_No")
            basketDomain?.let { domain ->
                reservationDialog.viewModel.readyForComment(domain.orderCode, 2, 0)
            }
            reservationDialog.viewModel.state.openReviewDialog = false
            if (basketDomain?.qaData?.askForBought == 1) reservationDialog.showAskDialog(false)
        } else {
            reservationDialog.context.firebaseAnalyticsLogEvent(eventName = "Reserve_Feedback_Unredeemed")
            basketDomain?.let { domain ->
                reservationDialog.viewModel.readyForComment(domain.orderCode, 0, 2)
            }
            if (reservationDialog.viewModel.state.openReviewDialog) reservationDialog.openReviewDialog()
        }
        dialog.dismissAllowingStateLoss()
    }

    override fun clickCancel(dialog: DialogFragment) {
        if (isFirst) {
            // Cancelling the first step still moves on to the follow-up question; in every other
            // case the stored flag decides whether the review opens.
            if (basketDomain?.qaData?.askForBought == 1) {
                reservationDialog.showAskDialog(false)
                super.clickCancel(dialog)

                return
            }
        }

        if (reservationDialog.viewModel.state.openReviewDialog) reservationDialog.openReviewDialog()
        super.clickCancel(dialog)
    }
}
