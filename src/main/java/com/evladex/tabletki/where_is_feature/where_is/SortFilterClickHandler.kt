package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.core.domain.AddressDomain
import com.evladex.tabletki.core.domain.FilterDefaultDomain
import com.evladex.tabletki.core.domain.StationDomain
import com.evladex.tabletki.where_is_feature.R

// Sort filter click listener
internal class SortFilterClickHandler(
    private val fragment: WhereIsFragment
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        with(fragment) {
            fragment.whereIsViewModel.run {
                val name = fragment.resources.getString(R.string.sort_by)
                // Options are marked selected by comparing their index with this value.
                val selectedSort = stateModel.sortSelected.get()

                // A null selection gives an empty list, which disables the distance option.
                val addressList = selectedFilters.value
                    ?.filter { it is AddressDomain || it is StationDomain }
                    ?: emptyList()

                // The default order "0" is always offered; price "1" only when not all shops,
                // distance "2" only when not in delivery mode. With isAllShops true and delivery
                // off, the list is "0" and "2".
                val sortItemsList = arrayListOf<FilterDefaultDomain>().apply {
                    // Default order
                    add(FilterDefaultDomain("sort", "0", selectedSort == 0))

                    // By price
                    if (!stateModel.isAllShops) {
                        add(FilterDefaultDomain("sort", "1", selectedSort == 1))
                    }

                    // By distance
                    if (!stateModel.isDelivery.get()) {
                        add(
                            FilterDefaultDomain(
                                "sort",
                                "2",
                                selectedSort == 2,
                                isEnabled = addressList.isNotEmpty()
                            )
                        )
                    }
                }

                // Opened even when only the default option remains.
                openDefaultFilters("sort", name, sortItemsList)
            }
        }
    }
}
