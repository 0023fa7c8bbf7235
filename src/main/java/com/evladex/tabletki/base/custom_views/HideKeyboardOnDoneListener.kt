/*
 * On IME_ACTION_DONE, hides the keyboard through the view's hideKeyboard extension and consumes
 * the action; other action ids return false, which leaves default handling.
 */
package com.evladex.tabletki.base.custom_views

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.evladex.tabletki.base.extensions.hideKeyboard

internal class HideKeyboardOnDoneListener : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?) =
        if (actionId == EditorInfo.IME_ACTION_DONE) v!!.hideKeyboard().run { true } else false
}
