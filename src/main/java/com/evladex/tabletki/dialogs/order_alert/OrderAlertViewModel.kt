/*
 * Fetches orders whose status changed and flattens them into one list for display. The list has a
 * string-resource header followed by the orders with status 4, then a second header followed by
 * those with status 7. Orders with any other status are left out. After posting the list, the view
 * model waits 500 ms and then clears the stored changed orders.
 */
package com.evladex.tabletki.dialogs.order_alert

import androidx.lifecycle.MutableLiveData
import com.evladex.tabletki.R
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.core.repositories.orders.OrdersRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OrderAlertViewModel(
    private val ordersRepository: OrdersRepository
) : BaseViewModel() {
    /**
     * Elements are either Int string-resource IDs used as headers or order objects.
     */
    val alerts = MutableLiveData<List<Any>>()

    fun getData() {
        scope.launch {
            // A null result becomes an empty list, which produces an empty alerts value.
            val orders = ordersRepository.getOrdersWhereStatusChanged().orEmpty()

            val list = ArrayList<Any>()

            val notPaidOrders = orders.filter { it.status?.toInt() == 4 }

            if(notPaidOrders.isNotEmpty()) {
                list.add(R.string.not_paid_orders)
                list.addAll(notPaidOrders)
            }

            val ordersToAssemble = orders.filter { it.status?.toInt() == 7 }

            if(ordersToAssemble.isNotEmpty()) {
                list.add(R.string.need_to_assemble)
                list.addAll(ordersToAssemble)
            }

            // postValue delivers the list to observers on the main thread, whatever thread the
            // coroutine runs on.
            alerts.postValue(list)

            delay(500)
            ordersRepository.deleteAllStatusChangedOrders()
        }
    }
}
