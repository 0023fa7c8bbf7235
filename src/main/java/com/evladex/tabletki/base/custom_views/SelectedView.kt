/*
 * A ConstraintLayout for a selected filter card. It holds an untyped data item and a binding the
 * caller assigns, and it declares a listener that reports selection changes with an item.
 */
package com.evladex.tabletki.base.custom_views

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.evladex.tabletki.resources.databinding.ItemFilterSelectedCardBinding

class SelectedView : ConstraintLayout {

    var data: Any? = null

    lateinit var binding: ItemFilterSelectedCardBinding

    constructor(context: Context) : super(context)

    interface SelectedViewListener {
        fun onSelectionChanged(item: Any?)
    }

}
