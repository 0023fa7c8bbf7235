/*
 * Intercepts Back so the browser dialog's web view steps back through its history before the
 * dialog itself handles Back.
 */
package com.evladex.tabletki.dialogs

import android.content.DialogInterface
import android.view.KeyEvent

class BrowserDialogKeyListener(private val dialog: BrowserDialogFragment) : DialogInterface.OnKeyListener {

    override fun onKey(dialogInterface: DialogInterface, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && dialog.binding.webView.canGoBack()) {
            if (event == null || event.action == KeyEvent.ACTION_UP) {
                dialog.binding.webView.goBack()
            }
            // The key-down event is consumed too, so the dialog never reacts to Back while the web
            // view still has history.
            return true
        }
        return false
    }

}
