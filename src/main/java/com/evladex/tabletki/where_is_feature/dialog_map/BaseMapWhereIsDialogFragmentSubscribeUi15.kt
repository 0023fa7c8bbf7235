/*
 * On a click on any view, flips the second filter flag in the filters view model between true and
 * false.
 */
package com.evladex.tabletki.where_is_feature.dialog_map

import android.view.View
import kotlin.jvm.internal.Lambda

internal class BaseMapWhereIsDialogFragmentSubscribeUi15(
    private val fragment: MapWhereIsDialogFragment
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(it: View) {
        fragment.filtersViewModel.isSecondFilterSelected.let { it.set(!it.get()) }
    }
}
