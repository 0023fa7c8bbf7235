/*
 * Click listener that closes the given PopupWindow when its view is tapped.
 */
package com.evladex.tabletki.main

import android.view.View
import android.widget.PopupWindow

class PopupDismissListener(private val popupWindow: PopupWindow) : View.OnClickListener {
    override fun onClick(v: View) = popupWindow.dismiss()
}
