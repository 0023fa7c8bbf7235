/*
 * Runs the fragment's UI setup on each call and ignores the ObservableInt's value.
 */
package com.evladex.tabletki.where_is_feature.where_is

import androidx.databinding.ObservableInt

internal class UiSetupTrigger(private val fragment: WhereIsFragment) : (ObservableInt) -> Unit {
    override fun invoke(it: ObservableInt) {
        fragment.runOnUiSetup()
    }
}
