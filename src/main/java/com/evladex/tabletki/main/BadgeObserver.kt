/*
 * Sets the profile tab badge from the second entry of an observed list of reserve counts, and
 * ignores any cast or lookup failure.
 */
package com.evladex.tabletki.main

import androidx.databinding.ObservableField
import com.evladex.tabletki.R

internal class BadgeObserver(private val mainActivity: MainActivity) : (Any?) -> Unit {
    override fun invoke(reservesInfo: Any?) {
        try {
            // A null list gives 0, while a list with fewer than two entries throws and the catch
            // skips the badge update.
            val myBasket =
                (reservesInfo as ObservableField<List<Int>>).get()?.get(1) ?: 0
            mainActivity.setTabBadge(R.id.profile_fragment, myBasket)
        } catch (ignored: Throwable) {
        }
    }
}
