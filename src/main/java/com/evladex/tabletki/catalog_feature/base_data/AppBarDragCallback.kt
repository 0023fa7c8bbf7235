package com.evladex.tabletki.catalog_feature.base_data

import com.google.android.material.appbar.AppBarLayout
import com.evladex.tabletki.catalog_feature.databinding.FragmentBaseDataBinding

class AppBarDragCallback(
    private val binding: FragmentBaseDataBinding
) : AppBarLayout.Behavior.DragCallback() {

    // The app bar may be dragged only while the first list can still scroll down
    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        // A direction of 1 checks whether the list can scroll down.
        val canScroll = binding.firstList.canScrollVertically(1)

        // Each drag check also switches nested scrolling of the third list to match.
        binding.thirdList.isNestedScrollingEnabled = canScroll

        return canScroll
    }

}
