/*
 * Hands the picker's current value to the save callback and then dismisses the dialog, so the
 * value is saved before the dialog closes.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.treatment

import android.app.Dialog
import android.view.View
import android.widget.NumberPicker

private class NumberPickerSaveListener constructor(
    private val save: (Int) -> Unit,
    private val numberPicker: NumberPicker,
    private val dialog: Dialog
) : (View) -> Unit {

    override fun invoke(view: View) {
        save(numberPicker.value)
        dialog.dismiss()
    }
}
