/*
 * On a click, builds a transparent dialog with a number picker from 0 to 100. The picker starts at
 * the first search filter's minimum count, and NumberPickerConfirmListener handles confirmation.
 */
package com.evladex.tabletki.where_is_feature.dialog_map

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.InputFilter
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.NumberPicker
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.default_filters.AnyValueFormatter
import kotlin.jvm.internal.Lambda
import timber.log.Timber

internal class BaseMapWhereIsDialogFragmentSubscribeUi17(
    private val fragment: MapWhereIsDialogFragment
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(it: View) {
        // Without an attached activity no dialog can be built, so the click does nothing.
        val dialog = fragment.activity?.let { it1 -> Dialog(it1) } ?: return
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        dialog.setContentView(R.layout.layout_number_picker)
        val okButton: Button = dialog.findViewById(R.id.ok)
        val picker: NumberPicker = dialog.findViewById(R.id.numberPicker)
        picker.maxValue = 100
        picker.minValue = 0
        // With wrapping off, scrolling stops at 0 and 100 instead of cycling round.
        picker.wrapSelectorWheel = false

        fun provideMinCount(): Int =
            fragment.viewModel.postFindShopsList?.searchFilter?.firstOrNull()?.minCount ?: 0

        // Falls back to 0, the picker's lowest value, when there is no search request or no
        // filter.
        val minCount = provideMinCount()
        picker.value = minCount
        val string = fragment.resources.getString(R.string.more)
        try {
            // Clear the input filters of the picker's text field
            val pickerField = picker.getChildAt(0) as EditText
            // An empty filter array lets the text field accept any typed text. If the first child
            // is not an EditText, the cast throws and the error is only logged.
            pickerField.filters = arrayOfNulls<InputFilter>(0)
        } catch (e: Exception) {
            Timber.tag("error").e("printStackTrace: ${e.stackTrace}")
        }
        picker.formatter = AnyValueFormatter(string, 1)
        okButton.setSafeOnClickListener(NumberPickerConfirmListener(fragment, picker, dialog))
        dialog.show()
    }
}
