package com.evladex.tabletki.base.custom_views

import timber.log.Timber

/**
 * Runs one of two popup actions for the edit text. Kind 0 shows the popup if the field is focused.
 * Any other kind toggles the error popup.
 */
internal class CustomEditTextRunnable(private val editText: CustomEditText, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> CustomEditText.showPopUpIfFocused(editText)
            else -> {
                val isShowing = CustomEditText.popUpErrorOf(editText).isShowing
                if (isShowing) {
                    CustomEditText.popUpErrorOf(editText).dismiss()
                } else {
                    // A failure to show the error popup is only logged, so the posted runnable
                    // never throws.
                    try {
                        CustomEditText.popUpErrorOf(editText).showAsDropDown(editText.binding.popupAnchor,
                            CustomEditText.errorXOf(editText), CustomEditText.errorYOf(
                                editText
                            ))
                    } catch (e: Exception) {
                        Timber.tag("error").a("printStackTrace: " + e.stackTrace)
                    }
                }
            }
        }
    }
}
