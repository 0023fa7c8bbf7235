/*
 * Turns a fixed button index into a call on the owning PopUpDefaultFragment's callback: 0 accepts,
 * 1 dismisses, and any other value cancels.
 */
package com.evladex.tabletki.pop_up_feature

import android.view.View

class PopUpButtonClickListener(
    private val fragment: PopUpDefaultFragment,
    private val buttonId: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (buttonId) {
            0 -> fragment.callback.clickAccept(fragment)
            1 -> fragment.callback.clickDismiss(fragment)
            else -> fragment.callback.clickCancel(fragment)
        }
    }
}
