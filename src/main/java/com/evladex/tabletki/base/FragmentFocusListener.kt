/*
 * Global focus listener. For type 0 it passes focus changes to the BaseDialogFragment's
 * toggleView; for any other type it treats the fragment as a BaseFragment and may hide the
 * keyboard. The type must match the fragment's class, or the cast throws.
 */
package com.evladex.tabletki.base

import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.evladex.tabletki.base.custom_views.CustomEditText
import com.evladex.tabletki.base.extensions.hasAncestorWithId
import com.evladex.tabletki.base.extensions.hideKeyboard

class FragmentFocusListener(private val fragment: Fragment, private val fragmentType: Int) :
    ViewTreeObserver.OnGlobalFocusChangeListener {

    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        when (fragmentType) {
            0 -> {
                (fragment as BaseDialogFragment).apply {
                    toggleView(oldFocus, newFocus)
                }
            }
            else -> {
                (fragment as BaseFragment).let {
                    val context = it.view?.context

                    val newFocusInside = hasAncestorWithId(context, newFocus, it.view?.id)
                    val oldFocusInside = hasAncestorWithId(context, oldFocus, it.view?.id)
                    // True when focus enters the fragment's view from outside. The keyboard is
                    // hidden only when both old and new focus lie inside the view, such as moving
                    // from a field to a button within the fragment, and the new focus is neither
                    // an EditText nor a CustomEditText.
                    val forReset = newFocusInside && !oldFocusInside

                    when (newFocus) {
                        !is EditText -> {
                            when (newFocus) {
                                !is CustomEditText -> {
                                    when (!forReset && newFocusInside) {
                                        true -> it.hideKeyboard()
                                        false -> Unit
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
