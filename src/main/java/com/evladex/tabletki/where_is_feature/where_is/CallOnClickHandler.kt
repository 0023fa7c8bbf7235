/*
 * Performs a click on the fragment's action button and ignores the passed state.
 */
package com.evladex.tabletki.where_is_feature.where_is

internal class CallOnClickHandler(private val fragment: WhereIsFragment) : (Boolean) -> Unit {
    override fun invoke(state: Boolean) {
        fragment.binding.actionButton.callOnClick()
    }
}
