/*
 * Opens the shared date-setting dialog for the treatment's end date, and does nothing if no
 * treatment is loaded. The bundle holds the current end date, a type flag and a window from the
 * start date to 30 days after it.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.treatment

import android.os.Bundle
import android.view.View
import com.evladex.tabletki.alarm_feature.R
import com.evladex.tabletki.base.ActivityJob
import java.util.Calendar

internal class EndDateClickListener(private val dialog: MedicationTreatmentDialog) : Function1<View, Unit> {
    override fun invoke(v: View) {
        dialog.viewModel.treatmentWithItems.get()?.let {
            it.treatment?.let { treatment ->
                ActivityJob.showDialog(ActivityJob.DialogScreenViewType.SetDate, Bundle().also { bundle ->
                    bundle.putLong("timeInMillis", treatment.endOfReception.timeInMillis)
                    // Type 1 marks the end-date pick, and StartDateClickListener sends 0.
                    bundle.putInt("type", 1)
                    bundle.putLong("minDate", treatment.startOfReception.timeInMillis)
                    Calendar.getInstance().apply {
                        timeInMillis = treatment.startOfReception.timeInMillis
                        // For example, a start on day 5 gives a maximum date of day 35.
                        add(Calendar.DAY_OF_YEAR, 30)
                    }.also { calendar ->
                        bundle.putLong("maxDate", calendar.timeInMillis)
                    }
                    bundle.putString("title", dialog.resources.getString(R.string.rx_dialog_interview_filter_title))
                })
            }
        }
    }
}
