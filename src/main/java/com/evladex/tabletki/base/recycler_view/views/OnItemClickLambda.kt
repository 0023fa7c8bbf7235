package com.evladex.tabletki.base.recycler_view.views

import android.view.View

// Forwards a view click to the item click listener.
private class OnItemClickLambda : Function1<View, Unit> {

    /**
     * Must be assigned before the first click, or invoke throws.
     */
    lateinit var listener: ItemShowAllProductInThisSeriesView.OnItemClick

    protected constructor()

    override fun invoke(it: View) = listener.onClick()
}
