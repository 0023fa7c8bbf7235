/*
 * Copies each incoming boolean into the shared view model's isMinPriceVisible flag, one way, with
 * no change check.
 */
package com.evladex.tabletki.where_is_feature.where_is

import androidx.databinding.ObservableBoolean

private class WhereIsFragmentSubscribeUi39(
    private val fragment: WhereIsFragment
) : Function1<ObservableBoolean, Unit> {
    override fun invoke(it: ObservableBoolean) {
        fragment.whereIsSharedViewModel.isMinPriceVisible.set(
            it.get()
        )
    }
}
