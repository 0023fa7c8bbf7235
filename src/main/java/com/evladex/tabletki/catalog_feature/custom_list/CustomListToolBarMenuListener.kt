package com.evladex.tabletki.catalog_feature.custom_list

import android.view.Gravity
import android.view.View
import com.evladex.tabletki.catalog_feature.R
import timber.log.Timber

internal class CustomListToolBarMenuListener(
    private val fragment: CustomListFragment
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        // Any exception from showing the popup is logged here and not rethrown.
        try {
            // Anchors the popup near the top right: x is the root's right edge minus dim_67, y is
            // the title's bottom plus dim_25.
            fragment.popUpCustomList.value.showAtLocation(
                fragment.binding.root,
                Gravity.TOP,
                (fragment.binding.root.right - fragment.resources.getDimensionPixelOffset(R.dimen.dim_67)),
                (fragment.binding.titleView.bottom + fragment.resources.getDimensionPixelOffset(R.dimen.dim_25))
            )
        } catch (e: Exception) {
            Timber.tag("error").d("printStackTrace: " + e.stackTrace)
        }
    }
}
