/*
 * A ConstraintLayout for the filter-clear item; its only constructor inflates nothing, so binding
 * must be assigned before use.
 */
package com.evladex.tabletki.base.custom_views

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.evladex.tabletki.resources.databinding.ItemFilterClearBinding

class SelectedFilterClearView : ConstraintLayout {

    lateinit var binding: ItemFilterClearBinding

    constructor(context: Context) : super(context)

}
