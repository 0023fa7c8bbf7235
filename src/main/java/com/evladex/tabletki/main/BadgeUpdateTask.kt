package com.evladex.tabletki.main

import com.evladex.tabletki.R

/**
 * Shows a dot-only badge when isEmptyBadge is set. Otherwise the badge hides at a count of zero or
 * less, and the profile tab gets a dot instead of a number.
 */
class BadgeUpdateTask(private val activity: MainActivity, private val menuItemId: Int, private val isEmptyBadge: Boolean, private val badgeCount: Int) {
    fun run() {
        try {
            val orCreateBadge = activity.binding.bottomNavigation.getOrCreateBadge(menuItemId)
            if (isEmptyBadge) {
                orCreateBadge.isVisible = true
                orCreateBadge.clearNumber()
            } else {
                orCreateBadge.isVisible = badgeCount > 0
                if (menuItemId == R.id.profile_fragment) orCreateBadge.clearNumber()
                else orCreateBadge.number = badgeCount
            }
            orCreateBadge.backgroundColor = activity.resources.getColor(R.color.brightRedTwo)
            orCreateBadge.badgeTextColor = activity.resources.getColor(R.color.blackText)
        } catch (e: Throwable) {
        }
    }
}
