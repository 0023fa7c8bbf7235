/*
 * On a click on any view, flips the first filter flag in the filters view model between true and
 * false.
 */
package com.evladex.tabletki.where_is_feature.dialog_map

import android.view.View
import kotlin.jvm.internal.Lambda

internal class BaseMapWhereIsDialogFragmentSubscribeUi14(
    private val fragment: MapWhereIsDialogFragment
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(it: View) {
        fragment.filtersViewModel.isFirstFilterSelected.let { it.set(!it.get()) }
    }
}
