package com.evladex.tabletki.main

import com.evladex.tabletki.R

/**
 * Shows a dot-only badge when isEmptyBadge is set. Otherwise the badge hides at a count of zero or
 * less, and the profile tab gets a dot instead of a number.
 */
class BadgeUpdateTask(private val activity: MainActivity, private val menuItemId: Int, private val isEmptyBadge: Boolean, private val badgeCount: Int) : Runnable {
    override fun run() {
        try {
            val badge = activity.binding.bottomNavigation.getOrCreateBadge(menuItemId)
            if (isEmptyBadge) {
                badge.isVisible = true
                badge.clearNumber()
            } else {
                badge.isVisible = badgeCount > 0
                if (menuItemId == R.id.profile_fragment) badge.clearNumber()
                else badge.number = badgeCount
            }
            badge.backgroundColor = activity.resources.getColor(R.color.brightRedTwo)
            badge.badgeTextColor = activity.resources.getColor(R.color.blackText)
        } catch (e: Throwable) {
        }
    }
}
