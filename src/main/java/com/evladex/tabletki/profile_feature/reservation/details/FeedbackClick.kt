/*
 * On a click, logs a feedback event through the button's context and then asks the details dialog
 * to navigate to the order review.
 */
package com.evladex.tabletki.profile_feature.reservation.details

import android.view.View
import com.google.android.material.button.MaterialButton
import com.evladex.tabletki.base.extensions.logEvent2

class FeedbackClick(val button: MaterialButton,
                    val dialog: ReservationDetailsDialog): (View) -> Unit {
    override fun invoke(view: View) {
        button.context.logEvent2("Reserve_Feedback_Click")
        dialog.navigateToOrderReview()
    }
}
