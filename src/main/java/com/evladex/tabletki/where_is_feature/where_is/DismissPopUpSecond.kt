/*
 * Dismisses the same fragment pop-up window that DismissPopUpFirst closes.
 */
package com.evladex.tabletki.where_is_feature.where_is

internal class DismissPopUpSecond(private val fragment: WhereIsFragment) : () -> Unit {
    override fun invoke() {
        fragment.popUpWindow.dismiss()
    }
}
