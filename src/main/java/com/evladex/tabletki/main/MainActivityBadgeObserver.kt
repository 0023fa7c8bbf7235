package com.evladex.tabletki.main

import androidx.databinding.ObservableInt

internal class MainActivityBadgeObserver(
    private val activity: MainActivity,
) : (ObservableInt) -> Unit {
    /**
     * Reads the current value when notified and pushes it straight to the badge.
     */
    override fun invoke(countInBasket: ObservableInt) {
        // menu item resource id of the badge
        activity.updateBadge(2131362834, countInBasket.get())
    }
}
