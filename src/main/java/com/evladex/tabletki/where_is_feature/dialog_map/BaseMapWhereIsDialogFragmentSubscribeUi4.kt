/*
 * Whatever Boolean arrives, closes the fragment by popping the back stack through
 * popBackStackSafe.
 */
package com.evladex.tabletki.where_is_feature.dialog_map

import com.evladex.tabletki.base.extensions.popBackStackSafe
import kotlin.jvm.internal.Lambda

internal class BaseMapWhereIsDialogFragmentSubscribeUi4(
    private val fragment: MapWhereIsDialogFragment
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        fragment.popBackStackSafe()
    }

}
