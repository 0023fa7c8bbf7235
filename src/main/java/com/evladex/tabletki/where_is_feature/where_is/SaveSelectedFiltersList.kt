/*
 * Converts a mixed selection of domain objects into CustomTestModel records and stores them
 * through the view model's cardsRepository. Items are split into two lists: FilterDefaultDomain,
 * SectionDomain and GetFilterItemDomain entries go to the filter list, while AddressDomain and
 * StationDomain entries go to the address list. Items of any other type are skipped without error.
 * Both lists are then written under fixed keys, the filter list first.
 */
package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.core.CustomTestModel
import com.evladex.tabletki.core.domain.AddressDomain
import com.evladex.tabletki.core.domain.FilterDefaultDomain
import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.core.domain.LatLngObj
import com.evladex.tabletki.core.domain.SectionDomain
import com.evladex.tabletki.core.domain.StationDomain

suspend fun saveSelectedFiltersList(
    selection: ArrayList<@JvmSuppressWildcards Any>,
    viewModel: WhereIsViewModel
) {
    // Order inside each list follows the order of the selection, since items are appended one by
    // one in a single pass.
    val list: ArrayList<CustomTestModel?> = ArrayList()
    val addressList: ArrayList<CustomTestModel?> = ArrayList()
    selection.forEach { item ->
        when (item) {
            is FilterDefaultDomain -> {
                // The filter's value is passed twice, in the positions other entries use for their
                // Russian and Ukrainian names.
                list.add(
                    CustomTestModel(
                        item.key,
                        item.name,
                        item.value,
                        item.value
                    )
                )
            }

            is AddressDomain -> {
                // Apart from FilterDefaultDomain, which uses its own key, every record starts with
                // a fixed type tag: address, station, section or filter.
                addressList.add(
                    CustomTestModel(
                        "address",
                        item.id,
                        item.nameRu,
                        item.nameUk,
                        item.latLng
                    )
                )
            }


            is StationDomain -> {
                // Stations carry separate nullable lat and lng values, which are combined into a
                // LatLngObj here; a null in either throws before anything is saved.
                val latLng = LatLngObj(item.lat!!.toDouble(), item.lng!!.toDouble())
                addressList.add(
                    CustomTestModel(
                        "station",
                        item.id,
                        item.nameRu,
                        item.nameUk,
                        latLng,
                        item.priority
                    )
                )
            }

            is SectionDomain -> {
                list.add(
                    CustomTestModel(
                        "section",
                        item.id,
                        item.nameRu,
                        item.nameUk,
                        null,
                        null,
                        item.northEastLatLng,
                        item.southWestLatLng
                    )
                )
            }

            is GetFilterItemDomain -> {
                list.add(
                    CustomTestModel(
                        "filter",
                        item.id,
                        item.name,
                        item.name,
                        null,
                        null,
                        null,
                        null,
                        item.key
                    )
                )

            }
        }
    }



    // Both lists are saved even when empty, so an empty selection still produces two saves.
    viewModel.cardsRepository.saveListToSharedPreferences("tag_selected_list", list)
    viewModel.cardsRepository.saveListToSharedPreferences("tag_selected_address_list", addressList)

}
