/*
 * Stores the incoming integer as the promotion code and then calls showLoading, so every emission
 * reloads, even an unchanged value.
 */
package com.evladex.tabletki.where_is_feature.where_is

import androidx.databinding.ObservableInt

private class WhereIsFragmentSubscribeUi38(
    private val fragment: WhereIsFragment
) : Function1<ObservableInt, Unit> {
    override fun invoke(it: ObservableInt) {
        fragment.whereIsViewModel.state().promotionCode.set(
            it.get()
        )
        fragment.showLoading()
    }
}
