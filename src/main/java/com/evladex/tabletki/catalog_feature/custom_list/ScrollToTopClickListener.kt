/*
 * Click handler that scrolls the fragment's custom list back to its top.
 */
package com.evladex.tabletki.catalog_feature.custom_list

import android.view.View

class ScrollToTopClickListener(private val fragment: CustomListFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.scrollListToTop()
    }
}
