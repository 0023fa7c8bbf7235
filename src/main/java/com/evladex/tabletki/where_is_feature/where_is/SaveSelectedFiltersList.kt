package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.core.CustomTestModel
import com.evladex.tabletki.core.domain.AddressDomain
import com.evladex.tabletki.core.domain.FilterDefaultDomain
import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.core.domain.LatLngObj
import com.evladex.tabletki.core.domain.SectionDomain
import com.evladex.tabletki.core.domain.StationDomain

/**
 * Splits the mixed selection into two lists saved under separate keys: addresses and stations in
 * one, sections and filters in the other. Objects of any other type are silently dropped.
 */
suspend fun saveSelectedFiltersList(
    it: ArrayList<@JvmSuppressWildcards Any>,
    model: WhereIsViewModel
) {
    val list: ArrayList<CustomTestModel?> = ArrayList()
    val addressList: ArrayList<CustomTestModel?> = ArrayList()
    it.forEach { obj ->
        when (obj) {
            is FilterDefaultDomain -> {
                list.add(
                    CustomTestModel(
                        obj.key,
                        obj.name,
                        obj.value,
                        obj.value
                    )
                )
            }

            is AddressDomain -> {
                addressList.add(
                    CustomTestModel(
                        "address",
                        obj.id,
                        obj.nameRu,
                        obj.nameUk,
                        obj.latLng
                    )
                )
            }


            is StationDomain -> {
                // A station without lat or lng throws here, and because saving comes after the
                // loop, neither list is saved.
                val latLng = LatLngObj(obj.lat!!.toDouble(), obj.lng!!.toDouble())
                addressList.add(
                    CustomTestModel(
                        "station",
                        obj.id,
                        obj.nameRu,
                        obj.nameUk,
                        latLng,
                        obj.priority
                    )
                )
            }

            is SectionDomain -> {
                list.add(
                    CustomTestModel(
                        "section",
                        obj.id,
                        obj.nameRu,
                        obj.nameUk,
                        null,
                        null,
                        obj.northEastLatLng,
                        obj.southWestLatLng
                    )
                )
            }

            is GetFilterItemDomain -> {
                list.add(
                    CustomTestModel(
                        "filter",
                        obj.id,
                        obj.name,
                        obj.name,
                        null,
                        null,
                        null,
                        null,
                        obj.key
                    )
                )

            }
        }
    }



    // Both lists are written even when empty. Nothing is written if any element fails to convert.
    model.cardsRepository.saveListToSharedPreferences("tag_selected_list", list)
    model.cardsRepository.saveListToSharedPreferences("tag_selected_address_list", addressList)

}
