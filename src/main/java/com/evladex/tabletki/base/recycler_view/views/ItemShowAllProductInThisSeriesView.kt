/*
 * Declares a layout view type that carries a nested no-argument click callback interface.
 */
package com.evladex.tabletki.base.recycler_view.views

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout

class ItemShowAllProductInThisSeriesView : ConstraintLayout {

    protected constructor(context: Context) : super(context)

    interface OnItemClick {

        fun onClick()
    }
}
