/*
 * Click handler for a number-picker dialog: it stores the picked value as the shared view model's
 * minimum-count filter and then dismisses the dialog.
 */
package com.evladex.tabletki.where_is_feature.dialog_map

import android.app.Dialog
import android.view.View
import android.widget.NumberPicker

class NumberPickerConfirmListener(
    private val fragment: BaseMapWhereIsDialogFragment,
    private val picker: NumberPicker,
    private val dialog: Dialog
) : (View) -> Unit {
    override fun invoke(button: View) {
        fragment.sharedViewModel.filterMinCount.set(picker.value)
        dialog.dismiss()
    }
}
