package com.evladex.tabletki.profile_feature.reservation

import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evladex.tabletki.base.extensions.setVisibleIf

/**
 * The reservations list's scroll and pull-to-refresh: the button back to the top shows once the
 * list is scrolled past a screen's height, and a pull reloads the orders from the first page.
 */
class ReservationScrollRefreshListener(private val fragment: ReservationFragment) :
    NestedScrollView.OnScrollChangeListener, SwipeRefreshLayout.OnRefreshListener {

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        fragment.binding.floatingBtn.setVisibleIf(scrollY > v.height)
    }

    override fun onRefresh() {
        fragment.reloadOrders()
    }
}
