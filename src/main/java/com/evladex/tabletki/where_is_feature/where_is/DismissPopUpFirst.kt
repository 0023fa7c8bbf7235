/*
 * Closes the fragment's pop-up window each time it is invoked.
 */
package com.evladex.tabletki.where_is_feature.where_is

internal class DismissPopUpFirst(private val fragment: WhereIsFragment) : () -> Unit {
    override fun invoke() {
        fragment.popUpWindow.dismiss()
    }
}
