/*
 * Posts a one-time reload event to the fragment's view model, then posts false to its
 * reloadPending value.
 */
package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.base.extensions.postSingleEvent

internal class FiltersResetTrigger(private val fragment: WhereIsFragment) : (Boolean) -> Unit {
    override fun invoke(reset: Boolean) {
        val model = fragment.whereIsViewModel
        model.reloadEvent.postSingleEvent(true)
        model.reloadPending.postValue(false)
    }
}
