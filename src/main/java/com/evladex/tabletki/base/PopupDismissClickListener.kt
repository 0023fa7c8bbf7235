/*
 * Click listener that dismisses the given PopupWindow on any click, whatever view was clicked.
 */
package com.evladex.tabletki.base

import android.view.View
import android.widget.PopupWindow

class PopupDismissClickListener(
    private val popupWindow: PopupWindow,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        popupWindow.dismiss()
    }
}
