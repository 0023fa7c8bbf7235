/*
 * Switches the screen between the shopping-list key and its delivery variant, mirrors that key
 * into the state model's delivery flag, then refreshes the fragment's state.
 */
package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.core.enums.WhereIsKey
import com.evladex.tabletki.core.enums.isDelivery

class DeliveryToggleCallback(private val fragment: WhereIsFragment) : (Boolean) -> Unit {
    override fun invoke(delivery: Boolean) {
        with(fragment) {
            whereIsViewModel.stateModel.whereIsKey = if (delivery) {
                WhereIsKey.SHOPPING_LIST_DELIVERY
            } else {
                WhereIsKey.SHOPPING_LIST
            }
            // The flag is derived from the key just stored rather than from the argument, so it
            // follows whatever isDelivery() reports for that key.
            whereIsViewModel.stateModel.isDelivery.set(whereIsViewModel.stateModel.whereIsKey.isDelivery())
            updateState()
        }
    }
}
