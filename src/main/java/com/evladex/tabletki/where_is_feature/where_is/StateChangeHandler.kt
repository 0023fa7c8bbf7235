/*
 * Ignores its argument and asks the fragment to refresh itself through updateState.
 */
package com.evladex.tabletki.where_is_feature.where_is

internal class StateChangeHandler(private val fragment: WhereIsFragment) : (Any?) -> Unit {
    override fun invoke(model: Any?) {
        fragment.updateState()
    }
}
