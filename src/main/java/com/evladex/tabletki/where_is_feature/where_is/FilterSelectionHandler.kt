/*
 * Receives the filters chosen in the filter dialog and pushes them into both view models. The
 * whole list is first posted to the shared view model and saved in WhereIsViewModel. Each element
 * is then examined by type. FilterDefaultDomain entries update state flags chosen by their key and
 * value, and several of these are mirrored into the shared view model. Loading is shown once every
 * entry is handled.
 */
package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.base.extensions.getSavedLanguage
import com.evladex.tabletki.core.domain.AddressDomain
import com.evladex.tabletki.core.domain.FilterDefaultDomain
import com.evladex.tabletki.core.domain.SectionDomain
import com.evladex.tabletki.core.domain.StationDomain

// Filter dialog selected filters listener
internal class FilterSelectionHandler(
    private val fragment: WhereIsFragment
) : (ArrayList<*>) -> Unit {
    override fun invoke(selectedFiltersList: ArrayList<*>) {
        fragment.run {
            runOnUiSetup()

            // postValue delivers to observers asynchronously on the main thread, so it can be
            // called from any thread.
            whereIsSharedViewModel.selectedFiltersSource.postValue(selectedFiltersList)

            whereIsViewModel.saveSelectedFiltersList(selectedFiltersList)

            // Collects a display name for each section, address or station; entries of any other
            // type add nothing.
            val selectedFilters = mutableListOf<String>()
            selectedFiltersList.forEach {
                when (it) {
                    is SectionDomain -> {
                        // A section without nameRu is skipped, while an address or station with a
                        // null name is added as the text null.
                        it.nameRu?.let { name ->
                            selectedFilters.add(name)
                        }
                    }

                    is AddressDomain -> selectedFilters.add(
                        if (activity?.getSavedLanguage() == "uk") {
                            "${it.nameUk}"
                        } else {
                            "${it.nameRu}"
                        }
                    )

                    is StationDomain -> selectedFilters.add(
                        if (activity?.getSavedLanguage() == "uk") {
                            "${it.nameUk}"
                        } else {
                            "${it.nameRu}"
                        }
                    )

                    is FilterDefaultDomain -> when (it.key) {
                        "sort" -> {
                            // A value that is not an integer makes toInt throw
                            // NumberFormatException, which is not caught here.
                            it.value?.let { value ->
                                val intValue = value.toInt()
                                whereIsViewModel.stateModel.sortSelected.set(intValue)
                            }
                        }

                        "radius" -> {
                            // Set to true whenever a radius entry is present, whatever its
                            // isSelected flag.
                            whereIsViewModel.stateModel.radiusSelected.set(true)
                        }

                        "more_filters", "social_programs" -> {
                            // Values other than 7, 11, 12 and 13 are ignored, and a null value
                            // skips the entry.
                            it.value?.let { value ->
                                when (value) {
                                    "7" -> {
                                        whereIsViewModel.stateModel.allInStockSelected.set(it.isSelected)
                                        whereIsSharedViewModel.shopsRequest.set(it.isSelected)
                                    }

                                    "11" -> {
                                        whereIsViewModel.stateModel.fractionalOnlySelected.set(
                                            it.isSelected
                                        )
                                        whereIsSharedViewModel.progress.set(it.isSelected)
                                    }

                                    "12" -> {
                                        whereIsViewModel.stateModel.onlyWholeListSelected.set(
                                            it.isSelected
                                        )
                                        whereIsSharedViewModel.progressSource.set(it.isSelected)
                                    }

                                    "13" -> {
                                        // The name carries the quantity and a null name gives 0. A
                                        // non-numeric name throws before either view model is
                                        // updated, and the exception is then swallowed.
                                        try {
                                            whereIsViewModel.updateQuantity(it.name?.toInt() ?: 0)
                                            whereIsSharedViewModel.filtersSelectionSource.set(
                                                it.name?.toInt() ?: 0
                                            )
                                        } catch (_: Throwable) {
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Runs after all entries, even when the list is empty.
            showLoading()
        }
    }
}
