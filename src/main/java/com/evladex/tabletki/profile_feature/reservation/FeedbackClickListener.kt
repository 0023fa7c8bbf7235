/*
 * On click, logs a feedback analytics event using the text view's context, then opens the dialog's
 * review screen.
 */
package com.evladex.tabletki.profile_feature.reservation

import android.view.View
import android.widget.TextView
import com.evladex.tabletki.base.extensions.firebaseAnalyticsLogEvent

class FeedbackClickListener(
    private val textView: TextView,
    private val dialog: ReservationDetailsDialog
) : (View) -> Unit {

    override fun invoke(view: View) {
        textView.context.firebaseAnalyticsLogEvent(eventName = "Reserve_Feedback_Click")
        dialog.openReviewDialog()
    }
}
