/*
 * Click handler for a CustomChoseQuantity: action 0 shows descFractional as a warning when it has
 * text, and any other action dismisses popUpError.
 */
package com.evladex.tabletki.base.custom_views

import android.view.View

class QuantityErrorClickListener(val quantityView: CustomChoseQuantity, val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        with(quantityView) {
            when(action){
                0 -> {
                    if (!descFractional.isNullOrEmpty()) showWarning(descFractional)
                }
                else -> {
                    popUpError.dismiss()
                }
            }
        }
    }
}
