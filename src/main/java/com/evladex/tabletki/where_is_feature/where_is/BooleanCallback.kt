/*
 * Ignores the Boolean it receives and asks the fragment's view model to reload its data.
 */
package com.evladex.tabletki.where_is_feature.where_is

class BooleanCallback(private val fragment: WhereIsFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        with(fragment) {
            whereIsViewModel.reloadData()
        }
    }
}
