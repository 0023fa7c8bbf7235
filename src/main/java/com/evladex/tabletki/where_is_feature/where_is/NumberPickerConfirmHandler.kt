package com.evladex.tabletki.where_is_feature.where_is

import android.app.Dialog
import android.view.View
import android.widget.NumberPicker

/** Applies the number chosen in the picker dialog to both view models and closes the dialog. */
internal class NumberPickerConfirmHandler(
    private val fragment: WhereIsFragment,
    private val picker: NumberPicker,
    private val dialog: Dialog
) : (View) -> Unit {
    /**
     * Reads picker.value for both updates before closing, so the quantity and the shared selection
     * source always get the same number; a pick of 3 sets both to 3.
     */
    override fun invoke(v: View) {
        fragment.whereIsViewModel.updateQuantity(picker.value)
        fragment.whereIsSharedViewModel.filtersSelectionSource.set(picker.value)
        // Closes only after both view models are updated.
        dialog.dismiss()
    }
}
