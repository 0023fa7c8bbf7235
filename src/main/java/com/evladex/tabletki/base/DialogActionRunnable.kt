/*
 * Posted task for a BaseDialogFragment: action 0 or 1 sets enableClick back to true, and any other
 * value dismisses its popUpWindow.
 */
package com.evladex.tabletki.base

class DialogActionRunnable(private val dialogFragment: BaseDialogFragment, private val action: Int) : Runnable {
    override fun run() {
        when (action) {
            1 -> dialogFragment.enableClick = true
            0 -> dialogFragment.enableClick = true
            else -> dialogFragment.popUpWindow.dismiss()
        }
    }
}
