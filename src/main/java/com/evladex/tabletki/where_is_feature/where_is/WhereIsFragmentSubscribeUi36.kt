/*
 * Sets the shared hasSelection flag to true whenever the observed field holds any value, and to
 * false when it holds null.
 */
package com.evladex.tabletki.where_is_feature.where_is

import androidx.databinding.ObservableField

private class WhereIsFragmentSubscribeUi36(
    private val fragment: WhereIsFragment
) : Function1<ObservableField<*>, Unit> {
    override fun invoke(it: ObservableField<*>) {
        fragment.whereIsSharedViewModel.hasSelection.set(
            it.get() != null
        )
    }
}
