/*
 * Click handler for a CustomChoseQuantity step button: action 0 asks the view's listener to ADD
 * for key, and any other value asks it to REMOVE. Each press first checks plusCanAction or
 * minusCanAction, and when that is false it shows warningText instead.
 */
package com.evladex.tabletki.base.custom_views

import android.view.View

class QuantityStepClickListener(val quantityView: CustomChoseQuantity, val key: CustomChoseQuantityKey, val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        with(quantityView) {
            when(action){
                0 -> {
                    if (plusCanAction) {
                        // listener is nullable, so an allowed press does nothing when no listener
                        // is set.
                        listener?.onAction(key, CustomChoseQuantityAction.ADD)
                    } else {
                        showWarning(warningText)
                    }
                }
                else -> {
                    if (minusCanAction) {
                        listener?.onAction(key, CustomChoseQuantityAction.REMOVE)
                    } else {
                        showWarning(warningText)
                    }
                }
            }
        }
    }
}
