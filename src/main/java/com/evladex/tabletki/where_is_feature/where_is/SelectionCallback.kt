/*
 * Hands any selection straight to the fragment's onSelectionChanged, with no checks or conversion.
 */
package com.evladex.tabletki.where_is_feature.where_is

class SelectionCallback(private val fragment: WhereIsFragment) : (Any) -> Unit {
    override fun invoke(selection: Any) {
        with(fragment) {
            onSelectionChanged(selection)
        }
    }
}
