/*
 * Handles a choice from a basket order's popup menu. When the clear-orders item is picked, it logs
 * a remove-from-cart analytics event listing every reserve line of the order. It then sends the
 * adapter's listener a CLEAR command body that carries the order code and order ID. It returns
 * true so the menu treats the click as consumed; any other item returns false.
 */
package com.evladex.tabletki.basket_feature.base.recycler_view.view_holders

import android.view.MenuItem
import android.widget.PopupMenu
import com.evladex.tabletki.base.analytics.AnalyticsDomain
import com.evladex.tabletki.base.analytics.AnalyticsEvents
import com.evladex.tabletki.base.analytics.CartEvent
import com.evladex.tabletki.base.extensions.logAnalyticsEvent
import com.evladex.tabletki.basket_feature.R
import com.evladex.tabletki.basket_feature.base.recycler_view.BasketAdapter
import com.evladex.tabletki.core.domain.BasketBodyDomain
import com.evladex.tabletki.core.domain.BasketCommand
import com.evladex.tabletki.core.domain.BasketDomain

class RemoveFromCartListener(
    val viewHolder: BasketViewHolder,
    val item: BasketDomain,
    val listeners: BasketAdapter.OnItemClickListener
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(it: MenuItem): Boolean {
        // Only the clearOrders menu item is acted on here.
        if (it.itemId == R.id.clearOrders) {
            // Logging is skipped when the view has no context, but the clear command below is
            // still sent.
            viewHolder.binding.root.context?.let {
                it.logAnalyticsEvent(
                    CartEvent(
                        AnalyticsEvents.REMOVE_FROM_CART,
                        item.reserveLines.map { AnalyticsDomain.Product.fromReserveItemDefault(it) }
                    )
                )
            }

            // Whatever onBodyChanged returns is dropped; run { true } makes the click always count
            // as handled.
            return listeners.onBodyChanged(
                BasketBodyDomain(
                    BasketCommand.CLEAR.property,
                    item.orderCode,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    item.orderID
                ), true
            )
                .run { true }
        } else {
            // False lets the popup menu pass unknown items on to other handling.
            return false
        }
    }

}
