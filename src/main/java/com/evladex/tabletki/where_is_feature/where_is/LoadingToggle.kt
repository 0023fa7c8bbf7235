/*
 * Flips the shared view model's isLoadingMore flag on each call by reading it and then writing the
 * opposite.
 */
package com.evladex.tabletki.where_is_feature.where_is

import android.view.View

internal class LoadingToggle(private val fragment: WhereIsFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.whereIsSharedViewModel.isLoadingMore.apply {
            set(!get())
        }
    }
}
