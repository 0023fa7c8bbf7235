/*
 * Passes single autofill, handwriting and display-cutout calls through to a TextInputLayout,
 * SearchBar or WindowManager.LayoutParams. Each is a static method, so Java callers reach it
 * without an instance. The methods keep no state and need no call order.
 */
package com.google.firebase

import android.view.ViewStructure
import android.view.WindowManager
import android.view.autofill.AutofillId
import com.google.android.material.search.SearchBar
import com.google.android.material.textfield.TextInputLayout

object `Timestamp$$ExternalSyntheticApiModelOutline0` {
    @JvmStatic
    fun m(inputLayout: TextInputLayout): AutofillId? {
        return inputLayout.autofillId
    }

    @JvmStatic
    fun m(params: WindowManager.LayoutParams, mode: Int) {
        params.layoutInDisplayCutoutMode = mode
    }

    @JvmStatic
    fun m(searchBar: SearchBar, left: Float, top: Float, right: Float, bottom: Float) {
        searchBar.setHandwritingBoundsOffsets(left, top, right, bottom)
    }

    @JvmStatic
    fun m(searchBar: SearchBar, callback: Runnable?) {
        searchBar.setHandwritingDelegatorCallback(callback)
    }

    @JvmStatic
    fun m(inputLayout: TextInputLayout, importantForAutofill: Int) {
        inputLayout.importantForAutofill = importantForAutofill
    }

    @JvmStatic
    fun m(inputLayout: TextInputLayout, structure: ViewStructure, flags: Int) {
        inputLayout.onProvideAutofillStructure(structure, flags)
    }

    /**
     * Named apart from the overload above because both take the same parameter types, and Kotlin
     * cannot overload identical signatures.
     */
    @JvmStatic
    fun `m$1`(inputLayout: TextInputLayout, structure: ViewStructure, flags: Int) {
        inputLayout.onProvideAutofillVirtualStructure(structure, flags)
    }
}
