/*
 * Forwards a picked quantity to the view model unless it already matches the displayed quantity
 * text.
 */
package com.evladex.tabletki.where_is_feature.where_is

import androidx.databinding.ObservableInt

private class WhereIsFragmentSubscribeUi34(
    private val fragment: WhereIsFragment
) : Function1<ObservableInt, Unit> {
    override fun invoke(it: ObservableInt) {
        // The check compares text, so 3 becomes "3". Equal text skips selectQuantity.
        if (it.get().toString() !=fragment.whereIsViewModel.state().quantitySelectedText.get())
            fragment.whereIsViewModel.selectQuantity(it.get())
    }
}
