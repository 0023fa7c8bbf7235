/*
 * Ignores the passed model and only asks the view model to reload its data.
 */
package com.evladex.tabletki.where_is_feature.where_is

internal class UpdateStateHandler(private val fragment: WhereIsFragment) : (Any?) -> Unit {
    override fun invoke(model: Any?) {
        fragment.whereIsViewModel.reloadData()
    }
}
