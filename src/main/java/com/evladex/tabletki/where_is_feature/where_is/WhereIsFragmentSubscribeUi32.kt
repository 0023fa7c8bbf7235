/*
 * Mirrors an incoming boolean into the view model's fractional-only filter and reloads the
 * results.
 */
package com.evladex.tabletki.where_is_feature.where_is

import androidx.databinding.ObservableBoolean
import com.evladex.tabletki.base.extensions.logEvent2

private class WhereIsFragmentSubscribeUi32(
    private val fragment: WhereIsFragment
) : Function1<ObservableBoolean, Unit> {
    override fun invoke(it: ObservableBoolean) {
        // Only a differing value passes, so re-emitting the current state neither logs nor
        // reloads. The analytics event fires only when the filter turns on.
        if (it.get() != fragment.whereIsViewModel.state().fractionalOnlySelected.get()) {
            if (it.get()) fragment.context.logEvent2("Pharmacies_Filter_FractionalOnly")
            fragment.whereIsViewModel.state().fractionalOnlySelected.set(it.get())
            fragment.showLoading()
        }
    }
}
