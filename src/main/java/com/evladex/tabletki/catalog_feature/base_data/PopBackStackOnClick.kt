/*
 * Click handler that pops the back stack for the given fragment by calling popBackStackSafe with
 * it.
 */
package com.evladex.tabletki.catalog_feature.base_data

import android.view.View
import com.evladex.tabletki.base.extensions.popBackStackSafe

internal class PopBackStackOnClick(
    private val fragment: BaseDataFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        popBackStackSafe(fragment)
    }

}
