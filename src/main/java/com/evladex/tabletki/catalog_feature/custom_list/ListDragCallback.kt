/*
 * Allows dragging the app bar only while the custom list can still scroll further down.
 */
package com.evladex.tabletki.catalog_feature.custom_list

import com.google.android.material.appbar.AppBarLayout

class ListDragCallback(private val fragment: CustomListFragment) : AppBarLayout.Behavior.DragCallback() {

    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return fragment.binding.recyclerView.canScrollVertically(1)
    }
}
