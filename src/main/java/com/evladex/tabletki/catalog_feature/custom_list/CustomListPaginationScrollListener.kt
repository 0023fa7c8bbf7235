/*
 * Click handler that scrolls the custom list back to its top through the fragment.
 */
package com.evladex.tabletki.catalog_feature.custom_list

import android.view.View

internal class CustomListPaginationScrollListener(
    private val fragment: CustomListFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.scrollListToTop()
    }
}
