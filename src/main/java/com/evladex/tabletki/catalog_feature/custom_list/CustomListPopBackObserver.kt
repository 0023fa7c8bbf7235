/*
 * Closes the custom list screen whenever the observed value fires; the value itself is ignored.
 */
package com.evladex.tabletki.catalog_feature.custom_list

import com.evladex.tabletki.base.extensions.popBackStackSafe

internal class CustomListPopBackObserver(
    private val fragment: CustomListFragment
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        popBackStackSafe(fragment)
    }
}
