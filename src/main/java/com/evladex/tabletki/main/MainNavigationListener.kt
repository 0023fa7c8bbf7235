/*
 * Sends bottom navigation taps and swipe-to-refresh to MainActivity. Selecting or reselecting a
 * tab reaches onBottomNavItemSelected only while fragmentSwitchAllowed is set. Leaving the cart
 * tab saves the current back stack entry in mainViewModel, and reselecting while on the cart
 * clears it. A refresh calls getConnectionWithServer on the view model.
 */
package com.evladex.tabletki.main

import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evladex.tabletki.R

class MainNavigationListener(private val activity: MainActivity) : SwipeRefreshLayout.OnRefreshListener,
    BottomNavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemReselectedListener {

    override fun onNavigationItemReselected(item: MenuItem) {
        activity.binding.bottomNavigation.isPressed = false
        with(activity) {
            if (fragmentSwitchAllowed) {
                if (binding.bottomNavigation.selectedItemId == R.id.cart) {
                    mainViewModel.backStackEntry = null
                }
                onBottomNavItemSelected(item.itemId)
            }
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        activity.binding.bottomNavigation.isPressed = false
        with(activity) {
            return when {
                // A blocked tap is still reported as handled, so the item shows as selected. The
                // flag is reset, so only one tap is skipped.
                !fragmentSwitchAllowed -> {
                    fragmentSwitchAllowed = true
                    true
                }
                // selectedItemId still holds the previous tab inside this callback, so this case
                // means the user is leaving the cart.
                binding.bottomNavigation.selectedItemId == R.id.cart -> {
                    mainViewModel.backStackEntry = navController.currentBackStackEntry
                    onBottomNavItemSelected(item.itemId)
                }
                else -> onBottomNavItemSelected(item.itemId)
            }
        }
    }

    override fun onRefresh() {
        activity.mainViewModel.getConnectionWithServer()
    }
}
