/*
 * Passes the given filter, of any type, to the view model for removal from the selection.
 */
package com.evladex.tabletki.where_is_feature.where_is

class RemoveFilterCallback(private val fragment: WhereIsFragment) : (Any) -> Unit {
    override fun invoke(filter: Any) {
        with(fragment) {
            whereIsViewModel.removeSelectedFilter(filter)
        }
    }
}
