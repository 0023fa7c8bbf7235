package com.evladex.tabletki.base.recycler_view.views

import androidx.constraintlayout.widget.ConstraintLayout

class ItemShowAllProductInThisSeriesView : ConstraintLayout {

    protected constructor() : super(null)

    /**
     * Click callback with no arguments, invoked by OnItemClickLambda on a view click.
     */
    interface OnItemClick {

        fun onClick()
    }
}
