/*
 * Routes a basket-row tap to the adapter listener by a mode fixed at construction: mode 0 sends
 * the item's pharmacyId to onCodeClick, skipped when null, and any other mode sends the whole item
 * to onBasketItemClick.
 */
package com.evladex.tabletki.basket_feature.base.recycler_view.view_holders

import android.view.View
import com.evladex.tabletki.basket_feature.base.recycler_view.BasketAdapter
import com.evladex.tabletki.core.domain.BasketDomain

class BasketItemClickListener(
    private val mode: Int,
    private val listener: BasketAdapter.OnItemClickListener,
    private val item: BasketDomain
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            MODE_OPEN_PHARMACY -> {
                item.pharmacyId?.let(listener::onCodeClick)
            }

            else -> {
                listener.onBasketItemClick(item)
            }
        }
    }

    companion object {
        const val MODE_OPEN_PHARMACY = 0
        const val MODE_OPEN_ITEM = 1
    }
}
