package com.evladex.tabletki.product_filter_feature.adapter.view_holders

import android.view.View
import com.evladex.tabletki.base.recycler_view.view_holders.BaseChildViewHolder

/**
 * Child row with no bound data, built from a plain View.
 */
class ItemChildNotFoundViewHolder(view: View) :
    BaseChildViewHolder<Int>(view) {

    /**
     * The row's text is fixed in its layout, so the not-found marker binds nothing.
     */
    fun bindItem(item: Int) = Unit
}
