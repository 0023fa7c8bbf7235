/*
 * Copies the integer from the incoming observable into the shared view model's selectedPosition on
 * every emission.
 */
package com.evladex.tabletki.where_is_feature.where_is

import androidx.databinding.ObservableInt

private class WhereIsFragmentSubscribeUi35(
    private val fragment: WhereIsFragment
) : Function1<ObservableInt, Unit> {
    override fun invoke(it: ObservableInt) {
        fragment.whereIsSharedViewModel.selectedPosition.set(it.get())
    }
}
