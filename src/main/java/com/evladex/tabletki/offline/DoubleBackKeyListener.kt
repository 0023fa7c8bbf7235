/*
 * Makes the back key on an offline dialog a two-press exit: the first press shows a toast and sets
 * the fragment's dialogShown flag, and a later press finishes the hosting activity.
 */
package com.evladex.tabletki.offline

import android.content.DialogInterface
import android.view.KeyEvent
import com.evladex.tabletki.base.extensions.showToast
import kotlin.jvm.internal.Ref

class DoubleBackKeyListener(
    val doubleClick: Ref.BooleanRef,
    val fragment: OfflineDialogFragment
) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // The shared doubleClick guard lets only the first back event through until it is cleared
        // 400 ms later. Other keys return false so the dialog handles them itself.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && !doubleClick.element) {
            doubleClick.element = true
            if (fragment.dialogShown) {
                fragment.activity?.finish()
            } else {
                fragment.run {
                    showToast(
                        this,
                        resources.getString(R.string.repeat_click_for_close_app_text),
                        false
                    )
                    fragment.dialogShown = true
                }
            }
            // releases the guard against repeated key events after a short delay
            fragment.binding.root.handler?.postDelayed(
                { doubleClick.element = false },
                400
            )
            return true
        }
        return false
    }
}
