/*
 * Builds the selected-filter chips for the search screen and posts them to selectedFiltersSource.
 * Saved chips come from shared preferences. If the stored update time has passed or is absent, the
 * current location is appended to the caller's oldList; otherwise saved address chips join the
 * saved list. Each saved entry is mapped by its key into a domain object, and oldList items are
 * merged in without duplicates. A default radius is added when an address or station is present,
 * radius and sort are dropped when none is, and addresses are finally deduplicated by id.
 */
package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.core.CustomTestModel
import com.evladex.tabletki.core.domain.AddressDomain
import com.evladex.tabletki.core.domain.FilterDefaultDomain
import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.core.domain.LatLngObj
import com.evladex.tabletki.core.domain.SectionDomain
import com.evladex.tabletki.core.domain.StationDomain
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal suspend fun WhereIsViewModel.getSelectedFiltersList(
    oldList: ArrayList<Any>,
    addressesChanges: Boolean
) {
    // This list grows in the else branch below, so saved address entries pass through the same key
    // mapping as the other saved chips.
    val listFromPref =
        cardsRepository.getListFromSharedPreferences("tag_selected_list") as ArrayList<CustomTestModel>
    // An empty string means no time is stored; otherwise it must parse with the pattern below.
    val enableUpdtCityTime =
        cardsRepository.getStringFromSharedPreferences("enable_update_city_time")
    // The pattern is the English layout of Date.toString, so the stored value must use that layout
    // or parsing fails.
    val format =
        SimpleDateFormat(
            "EEE MMM dd HH:mm:ss zzz yyyy",
            Locale.ENGLISH
        )
    // Once the stored time has passed (or none is stored), the current location is used
    // instead of the saved address list.
    if (enableUpdtCityTime.isEmpty() || Calendar.getInstance().time.after(format.parse(enableUpdtCityTime))) {
        // These are copied out of myLocation, so a null location leaves all four null and the
        // check below skips it.
        var cityNameUk: String?
        var cityNameRu: String?
        var cityId: String?
        var latLng: LatLngObj?
        with(myLocation.get()) {
            cityNameUk = this?.addressNameUk
            cityNameRu = this?.addressNameRu
            cityId = this?.addressId
            latLng = this?.addressLatLng

        }
        // All three strings must be present; latLng may still be null.
        if (!cityNameRu.isNullOrEmpty() && !cityNameUk.isNullOrEmpty() && !cityId.isNullOrEmpty()) {
            val addressDomain =
                AddressDomain(
                    cityId,
                    cityNameRu,
                    cityNameUk,
                    latLng
                )
            // The caller's list is changed here and merged into the result below, which is how the
            // location becomes a chip.
            oldList.add(addressDomain)
        }
    } else {
        val listFromPrefAddress =
            cardsRepository.getListFromSharedPreferences("tag_selected_address_list") as ArrayList<CustomTestModel>
        listFromPref.addAll(listFromPrefAddress)
    }
    val listSelectedFilters = arrayListOf<Any>()
    listFromPref.forEach {
        // Entries with any other key produce nothing.
        when (it.key) {
            "radius" -> {
                listSelectedFilters.add(
                    FilterDefaultDomain(
                        key = "radius",
                        value = it.nameRu,
                        selected = true,
                        name = it.id
                    )
                )
            }
            "social_programs" -> {
                listSelectedFilters.add(
                    FilterDefaultDomain(
                        key = "social_programs",
                        value = it.nameRu,
                        selected = true,
                        name = it.id
                    )
                )
            }
            "station" -> {
                // With addressesChanges true, saved station, address and section entries are
                // dropped, leaving only the places that arrive through oldList.
                if (!addressesChanges) {
                    listSelectedFilters.add(
                        StationDomain(
                            id = it.id,
                            nameRu = it.nameRu,
                            nameUk = it.nameUk,
                            lat = it.latLng?.latitude.toString(),
                            lng = it.latLng?.longitude.toString(),
                            priority = it.priority
                        )
                    )
                }
            }
            "filter" -> {
                listSelectedFilters.add(
                    GetFilterItemDomain(
                        key = it.filterKey,
                        id = it.id,
                        name = it.nameRu,
                        selected = true
                    )
                )
            }
            "address" -> {
                if (!addressesChanges) {
                    listSelectedFilters.add(
                        AddressDomain(
                            id = it.id,
                            nameRu = it.nameRu,
                            nameUk = it.nameUk,
                            latLng = it.latLng
                        )
                    )
                }
            }
            "section" -> {
                if (!addressesChanges) {
                    listSelectedFilters.add(
                        SectionDomain(
                            it.id,
                            it.nameRu,
                            it.nameUk,
                            northEastLatLng = it.northEastLatLng,
                            southWestLatLng = it.southWestLatLng
                        )
                    )
                }
            }
            "sort" -> {
                listSelectedFilters.add(
                    FilterDefaultDomain(
                        key = "sort",
                        value = it.nameRu,
                        selected = true,
                        name = it.id
                    )
                )
            }
            "more_filters" -> {
                listSelectedFilters.add(
                    FilterDefaultDomain(
                        key = "more_filters",
                        value = it.nameRu,
                        selected = true,
                        name = it.id
                    )
                )
            }
        }
    }
    // Addresses from oldList are matched by id, so a saved address with the same id is kept
    // instead; other items are matched with equals.
    if (oldList.isNotEmpty()) {
        oldList.forEach {
            when (it) {
                is AddressDomain -> {
                    if (listSelectedFilters.find { find ->
                            find is AddressDomain && find.id == it.id
                        } == null) {
                        listSelectedFilters.add(it)
                    }
                }
                else -> {
                    if (!listSelectedFilters.contains(it)) {
                        listSelectedFilters.add(it)
                    }
                }
            }
        }
    }
    // checker only serves as an emptiness test: it collects addresses and stations with a non-null
    // nameRu, and sections do not count.
    val checker = arrayListOf<String>()
    var isHasRadius = false
    listSelectedFilters.forEach {
        when (it) {
            is AddressDomain -> {
                it.nameRu?.let { nameRu ->
                    checker.add(nameRu)
                }
            }
            is StationDomain -> {
                it.nameRu?.let { nameRu ->
                    checker.add(nameRu)
                }
            }
            is FilterDefaultDomain -> {
                if (it.key == "radius") {
                    isHasRadius = true
                }
            }
        }
    }
    // Example: one address and no radius chip gives an added radius chip whose value is
    // radiusDefault as text, built with no name argument.
    if (checker.isNotEmpty() && !isHasRadius) {
        listSelectedFilters.add(
            FilterDefaultDomain(
                key = "radius",
                value = radiusDefault.toString(),
                selected = true
            )
        )
    }
    // With no named address or station, radius and sort chips are removed, even ones the user
    // saved.
    if (checker.isEmpty()) {
        listSelectedFilters.removeAll {
            it is FilterDefaultDomain && (it.key == "radius" || it.key == "sort")
        }
    }
    // A second id check keeps only the first address per id, which catches duplicates within the
    // saved lists that the merge above did not compare.
    val newList = arrayListOf<Any>()
    listSelectedFilters.forEach {
        when (it) {
            is AddressDomain -> {
                if (newList.find { find -> find is AddressDomain && find.id == it.id } == null) {
                    newList.add(it)
                }
            }
            else -> newList.add(it)
        }
    }
    // Posted with postValue, so this may run off the main thread.
    selectedFiltersSource.postValue(newList)
}
