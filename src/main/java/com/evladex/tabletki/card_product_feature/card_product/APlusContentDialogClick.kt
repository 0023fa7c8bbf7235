/*
 * Click handler that has the fragment show its A-plus content dialog.
 */
package com.evladex.tabletki.card_product_feature.card_product

import android.view.View

internal class APlusImageDialogClick(
    private val fragment: CardProductFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.showAPlusContentDialog()
    }
}
