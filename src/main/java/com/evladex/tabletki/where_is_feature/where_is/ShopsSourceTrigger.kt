/*
 * Posts a single true event to the view model's shopsSource each time it is invoked.
 */
package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.base.extensions.postSingleEvent

internal class ShopsSourceTrigger(private val fragment: WhereIsFragment) : () -> Unit {
    override fun invoke() {
        fragment.whereIsViewModel.shopsSource.postSingleEvent(true)
    }
}
