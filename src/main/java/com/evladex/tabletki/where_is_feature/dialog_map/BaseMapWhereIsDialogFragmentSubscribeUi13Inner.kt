/*
 * Stores each city it receives as the view model's selected city, replacing any earlier choice.
 */
package com.evladex.tabletki.where_is_feature.dialog_map

import com.evladex.tabletki.core.domain.CityDomain
import kotlin.jvm.internal.Lambda

internal class BaseMapWhereIsDialogFragmentSubscribeUi13Inner(
    private val fragment: MapWhereIsDialogFragment
) : Lambda<Unit>(1), Function1<CityDomain, Unit> {
    override fun invoke(it: CityDomain) {
        fragment.viewModel.selectedCity = it
    }
}
