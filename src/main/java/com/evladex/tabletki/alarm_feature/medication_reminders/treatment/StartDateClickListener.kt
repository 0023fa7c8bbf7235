/*
 * Opens the shared date-setting dialog for the treatment's start date, and does nothing if no
 * treatment is loaded.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.treatment

import android.os.Bundle
import android.view.View
import com.evladex.tabletki.alarm_feature.R
import com.evladex.tabletki.base.ActivityJob

internal class StartDateClickListener(private val dialog: MedicationTreatmentDialog) : Function1<View, Unit> {
    override fun invoke(v: View) {
        dialog.viewModel.treatmentWithItems.get()?.let {
            it.treatment?.let { treatment ->
                ActivityJob.showDialog(ActivityJob.DialogScreenViewType.SetDate, Bundle().also { bundle ->
                    bundle.putLong("timeInMillis", treatment.startOfReception.timeInMillis)
                    // Type 0 marks the start-date pick.
                    bundle.putInt("type", 0)
                    // A minimum of 0 leaves the earliest date open, while the window ends at the
                    // current end date.
                    bundle.putLong("minDate", 0)
                    bundle.putLong("maxDate", treatment.endOfReception.timeInMillis)
                    bundle.putString("title", dialog.resources.getString(R.string.rx_reminders_on_dialog_add_medication_controller_date_title))
                })
            }
        }
    }
}
