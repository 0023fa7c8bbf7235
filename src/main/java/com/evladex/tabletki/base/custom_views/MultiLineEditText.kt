/*
 * An EditText that rewrites the editor info sent to the keyboard, so that a multi-line field
 * offers a Done action.
 */
package com.evladex.tabletki.base.custom_views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText

@SuppressLint("ViewConstructor")
class MultiLineEditText(context: Context, attrs: AttributeSet?) : EditText(context, attrs) {

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        val conn = super.onCreateInputConnection(outAttrs)
        val imeActions = outAttrs.imeOptions and EditorInfo.IME_MASK_ACTION
        // Any action sharing a bit with IME_ACTION_DONE (6) is cleared by xor and swapped for it.
        // For example, IME_ACTION_NEXT (5) and 6 gives 4, so it becomes Done.
        if (imeActions and EditorInfo.IME_ACTION_DONE != 0) {
            // Replace the current action with "done"
            outAttrs.imeOptions = outAttrs.imeOptions xor imeActions or EditorInfo.IME_ACTION_DONE
        }

        // Clearing this flag makes the keyboard show the action key instead of a plain Enter key.
        if (outAttrs.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION != 0) {
            outAttrs.imeOptions = outAttrs.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION.inv()
        }

        return conn!!
    }
}
