/*
 * Reacts to a tap on the radius filter by logging the tap and setting the pop-up text that
 * StreetLabelHandler later reads. It opens the radius filter dialog only when an address or
 * station is already selected. Otherwise it flags the missing address through isAddressEmpty.
 */
package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.base.extensions.getSavedLanguage
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.core.domain.AddressDomain
import com.evladex.tabletki.core.domain.StationDomain
import com.evladex.tabletki.where_is_feature.R

// Radius filter click listener
internal class RadiusFilterClickHandler(
    private val fragment: WhereIsFragment
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        fragment.context.logEvent2("Radius_Click", fragment.javaClass.simpleName)
        fragment.whereIsViewModel.stateModel.run {
            // StreetLabelHandler prefixes this text with the select string when it shows its
            // pop-up.
            popUpText = fragment.resources.getString(R.string.delivery_pop_up)
            fragment.whereIsViewModel.selectedFilters.value.let {
                val addressesList = ArrayList<String>()
                // A null selection leaves the list empty. Sections and other types are skipped, so
                // only addresses and stations count.
                it?.forEach { item ->
                    when (item) {
                        is AddressDomain -> addressesList.add(
                            if (fragment.activity?.getSavedLanguage() == "uk") {
                                "${item.nameUk}"
                            } else {
                                "${item.nameRu}"
                            }
                        )

                        is StationDomain -> addressesList.add(
                            if (fragment.activity?.getSavedLanguage() == "uk") {
                                "${item.nameUk}"
                            } else {
                                "${item.nameRu}"
                            }
                        )

                        else -> Unit
                    }
                }

                // The names only decide emptiness. For example, a selection holding just one
                // SectionDomain posts isAddressEmpty true.
                if (addressesList.isNotEmpty()) {
                    with(fragment) {
                        val name = resources.getString(R.string.radius)
                        val list = fragment.whereIsViewModel.getRadiusModel()
                        openDefaultFilters("radius", name, list)
                    }
                } else {
                    fragment.whereIsViewModel.isAddressEmpty.postValue(true)
                }
            }
        }
    }
}
