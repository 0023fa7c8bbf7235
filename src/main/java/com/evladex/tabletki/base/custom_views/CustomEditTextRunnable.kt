/*
 * Runnable posted for a CustomEditText: kind 0 delegates to CustomEditText.showPopUpIfFocused, and
 * any other kind toggles popUpError, dismissing it when it is showing and otherwise dropping it
 * below binding.textEnd, offset by errorX and errorY.
 */
package com.evladex.tabletki.base.custom_views

import timber.log.Timber

internal class CustomEditTextRunnable(private val editText: CustomEditText, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> CustomEditText.showPopUpIfFocused(editText)
            else -> {
                val isShowing = editText.popUpError.isShowing
                if (isShowing) {
                    editText.popUpError.dismiss()
                } else {
                    try {
                        editText.popUpError.showAsDropDown(editText.binding.textEnd,
                            editText.errorX, editText.errorY)
                    } catch (e: Exception) {
                        // A failed show is only logged, so the popup simply stays hidden.
                        Timber.tag("error").d("printStackTrace: " + e.stackTrace)
                    }
                }
            }
        }
    }
}
