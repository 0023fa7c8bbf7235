/*
 * Manages the current city and location and the user's saved addresses by combining a remote
 * location API, a local address database, shared preferences and a user sync service. Remote calls
 * run inside networkProvider.executeWithErrorHandling, and several results are also saved to
 * preferences: the current location, its city id under "Location", and the next allowed update
 * times as Date.toString strings. Saved addresses live in the database. For authorized users,
 * getMyAddresses replaces the database with the server's addresshistory entry, and
 * saveObjectToMyAddresses pushes the whole database list back.
 */
package com.evladex.tabletki.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evladex.tabletki.core.CustomTestModel
import com.evladex.tabletki.core.domain.FilterDefaultDomain
import com.evladex.tabletki.core.domain.MyLocationDomain
import com.evladex.tabletki.core.domain.UserSyncDataDomain
import com.evladex.tabletki.core.domain.toMyLocationDomain
import com.evladex.tabletki.core.repositories.LocationRepository
import com.evladex.tabletki.network.data_sources.LocationApiDataSource
import com.evladex.tabletki.network.data_sources.LocationApiDataSource.Companion.toMyLocationDomain
import com.evladex.tabletki.network.data_sources.SyncUserApiDataSource
import com.evladex.tabletki.network.response.AddressResponse
import com.evladex.tabletki.repository.provider.NetworkProvider
import com.evladex.tabletki.storage.roomDB.data_sources.AddressDBDataSource
import com.evladex.tabletki.storage.shared_preferances.SharedPreferencesDataSource
import java.lang.reflect.Type
import java.util.Calendar

class LocationRepositoryImpl(
    val locationApiDataSource: LocationApiDataSource,
    val networkProvider: NetworkProvider,
    val addressDBDataSource: AddressDBDataSource,
    val dataUtil: SharedPreferencesDataSource,
    val syncUserApiDataSource: SyncUserApiDataSource,
) :
    LocationRepository {
    override suspend fun deleteAllFromMyAddresses() {
        // Unlike saveObjectToMyAddresses, this DELETE of the server's addresshistory is sent
        // whether or not the user is authorized.
        networkProvider.executeWithErrorHandling(clearActivity = false) {
            syncUserApiDataSource.setUserSyncData(
                "DELETE",
                listOf(
                    UserSyncDataDomain.Item(
                        UserSyncDataDomain.Item.Type.addresshistory,
                        null
                    )
                )
            )
        }
        // Addresses still referenced by the selected address list are kept
        val objectsToSave = mutableListOf<String>()
        val gson = Gson()
        // If the key is absent, Gson returns null for a null string, so lists is null, nothing is
        // kept and every stored address is deleted below.
        val json: String? = dataUtil.getStringByKey("tag_selected_address_list")

        val type: Type = object : TypeToken<List<CustomTestModel>>() {}.type
        // The cast works because Gson builds a List target as an ArrayList.
        val lists: ArrayList<CustomTestModel?>? = gson.fromJson<List<CustomTestModel?>?>(json, type) as ArrayList<CustomTestModel?>?

        lists?.map { customModel ->
            if (customModel?.key == "address") customModel.id?.let { objectsToSave.add(it) }
        }

        // A row survives only if its addressId matches a kept id; with kept ids ["12"] and rows 12
        // and 40, only row 40 is deleted.
        addressDBDataSource.findAll()
            .forEach { won -> if (!objectsToSave.any { it == won.addressId }) addressDBDataSource.delete(won) }
        // Writing empty strings resets both update-time gates, the same value getEnabledUpdateCity
        // returns when nothing is stored.
        dataUtil.putData("", "enable_update_city_time")
        dataUtil.putData("", "enable_update_location_time")
    }


    override suspend fun deleteObjectFromMyAddresses(objectLocation: MyLocationDomain) {
        addressDBDataSource.delete(objectLocation)
    }

    override suspend fun getAddress(query: String) =
        networkProvider.executeWithErrorHandling(clearActivity = false) {
            locationApiDataSource.getAddress(query)
        }

    override suspend fun getAddressByCoordinates(
        lat: String,
        lng: String
    ) =
        networkProvider.executeWithErrorHandling {
            locationApiDataSource.getLocationByCoordinates(lat, lng)
        }

    override suspend fun getCities() =
        networkProvider.executeWithErrorHandling {
            locationApiDataSource.getCities()
        }

    override suspend fun getCityByIp() =
        networkProvider.executeWithErrorHandling {
            // The IP city becomes the current location only when none is saved; otherwise it is
            // used just to fill in missing names.
            val city = locationApiDataSource.getCityByIp().toMyLocationDomain()
            if (dataUtil.myLocationDomain == null) dataUtil.setMyLocationDomain(
                city
            )
            else {
                // If either localized city name is empty, both are overwritten from the IP result
                // and the other saved fields stay as they were.
                if (dataUtil.myLocationDomain?.cityNameRu
                        .isNullOrEmpty() ||
                    dataUtil.myLocationDomain?.cityNameUk.isNullOrEmpty()
                ) {
                    val myLocation = dataUtil.myLocationDomain
                    myLocation?.cityNameRu = city.cityNameRu
                    myLocation?.cityNameUk = city.cityNameUk
                    dataUtil.setMyLocationDomain(myLocation)
                }

            }
            val cityId = dataUtil.prefs.getString(
                "Location",
                ""
            )
            // The city id is written only when "Location" is empty, so an id that is already set
            // is never replaced here.
            if (cityId.isNullOrEmpty())
                dataUtil.putData(
                    city.cityId,
                    key = "Location"
                )
            city
        }

    override fun getEnabledUpdateCity(): String? {
        return dataUtil.prefs.getString(
            "enable_update_city_time",
            ""
        )
    }

    override suspend fun getLocationByCoordinates(
        lat: String,
        lng: String,
        getCityId: Boolean?
    ) =
        networkProvider.executeWithErrorHandling {
            val location = locationApiDataSource.getLocationByCoordinates(lat, lng)
            // A null or false getCityId saves the result as the current location; true only
            // returns it.
            if (getCityId != true) {
                dataUtil.putData(
                    location.cityId,
                    key = "Location"
                )
                dataUtil.setMyLocationDomain(location)
                // The next location update is allowed 30 minutes from now, so a call at 14:10
                // stores 14:40 as a Date.toString string.
                val calendar: Calendar = Calendar.getInstance()
                calendar.add(Calendar.MINUTE, 30)
                dataUtil.putData(
                    calendar.time.toString(),
                    key = "enable_update_location_time"
                )
            }
            location
        }

    override suspend fun getMyAddresses(): List<MyLocationDomain> {
        val isAuthorized = dataUtil.isAuthorized.get()
        return if (isAuthorized) {
            // This call is not wrapped in executeWithErrorHandling, so any exception it throws
            // reaches the caller.
            val prescriptions = syncUserApiDataSource.getUserSyncData("addresshistory")
            val item =
                prescriptions.items.firstOrNull { it.key == UserSyncDataDomain.Item.Type.addresshistory }?.value
            // A non-empty server value replaces the whole local table, which makes the database a
            // copy of the server list.
            return if (!item.isNullOrEmpty()) {
                val gson = Gson()
                val type = object : TypeToken<List<AddressResponse>>() {}.type
                val itemObject: List<AddressResponse> = gson.fromJson(item, type)
                val domainItems = mutableListOf<MyLocationDomain>()
                itemObject.forEach { response -> domainItems.add(response.toMyLocationDomain()) }
                addressDBDataSource.deleteAll()
                domainItems.forEach { addressDBDataSource.insert(it) }
                domainItems
            } else {
                // A missing or empty server entry also empties the local table.
                addressDBDataSource.deleteAll()
                listOf()
            }
        } else {
            // Unauthorized users get only the addresses stored on the device.
            addressDBDataSource.findAll()
        }
    }


    override fun getMyLocation(): MyLocationDomain? {
        return dataUtil.myLocationDomain
    }

    override suspend fun getRadius(): List<FilterDefaultDomain> {
        val radiusList = dataUtil.prefs.getString(
            "radius_list",
            ""
        )
        val gson = Gson()
        val type: Type = object : TypeToken<List<FilterDefaultDomain>>() {}.type
        // A missing key yields "", for which Gson returns null, so the result falls back to an
        // empty list.
        return gson.fromJson(radiusList, type) ?: listOf()
    }

    override fun getRadiusDefault(): Double {
        val defaultRadiusMeters2 =
            dataUtil.prefs.getInt("defaultRadiusMetersByUser", 0)
        // A positive user-chosen radius in meters wins; otherwise "defaultRadiusMeters" is used,
        // defaulting to 500. Either value is divided by 1000, so 500 becomes 0.5.
        return if (defaultRadiusMeters2 > 0) {
            dataUtil.prefs.getInt("defaultRadiusMetersByUser", 0)
                .toDouble().div(1000)
        } else dataUtil.prefs.getInt("defaultRadiusMeters", 500)
            .toDouble().div(1000)
    }


    override suspend fun getSections(townId: String) =
        networkProvider.executeWithErrorHandling {
            locationApiDataSource.getSections(townId)
        }

    override suspend fun getSubways(cityId: String) =
        networkProvider.executeWithErrorHandling {
            locationApiDataSource.getSubways(cityId)
        }

    override suspend fun saveObjectToMyAddresses(objectLocation: MyLocationDomain) {
        // The local insert happens first, and for authorized users the whole table, including the
        // new row, is then sent as the server copy.
        addressDBDataSource.insert(objectLocation)
        val isAuthorized = dataUtil.isAuthorized.get()
        if (isAuthorized) {
            val addresses = addressDBDataSource.findAll()
            networkProvider.executeWithErrorHandling(clearActivity = false) {
                // Coordinates come from addressLatLng and are null when an address has none.
                val data = addresses.map { address ->
                    AddressResponse(
                        address.addressId,
                        address.addressNameRu,
                        address.addressNameUk,
                        address.addressLatLng?.latitude,
                        address.addressLatLng?.longitude,
                        address.cityId,
                        address.cityNameRu,
                        address.cityNameUk
                    )
                }
                // The payload is the JSON array of every stored address, sent with "UPDATE" so
                // that it replaces the server's addresshistory value.
                val json = Gson().toJson(data, object : TypeToken<List<AddressResponse>>() {}.type)
                syncUserApiDataSource.setUserSyncData(
                    "UPDATE", listOf(
                        UserSyncDataDomain.Item(UserSyncDataDomain.Item.Type.addresshistory, json)
                    )
                )
            }
        }
    }

    override suspend fun searchCity(searchText: String) =
        networkProvider.executeWithErrorHandling(clearActivity = false) {
            locationApiDataSource.searchCity(searchText)
        }

    override fun setCity(myLocationDomain: MyLocationDomain, isFirst: Boolean) {
        // Choosing a city turns off the enable_to_show_city_permission flag.
        dataUtil.putData(false, "enable_to_show_city_permission")
        // A non-first selection always clears the selected address list. A first selection clears
        // it only when the city id differs from the saved one, which includes the case where no
        // location is saved and the new id is non-null.
        if(!isFirst) {
            dataUtil.clearSelectedAddressList()
        } else if(isFirst){
            val savedLocation = dataUtil.myLocationDomain
            if(savedLocation?.cityId != myLocationDomain.cityId){
                dataUtil.clearSelectedAddressList()
            }
        }
        dataUtil.setMyLocationDomain(myLocationDomain)
        dataUtil.putData(
            myLocationDomain.cityId,
            "Location"
        )
        // Choosing a city also pushes the next allowed city update to the coming midnight.
        setEnabledUpdateCity()
    }

    override fun setEnabledUpdateCity() {
        val calendar: Calendar = Calendar.getInstance()
        // Adding one day and then zeroing the time fields gives the start of the next day, so a
        // call at 15:20 stores 00:00:00.000 of the following day. HOUR_OF_DAY is set after HOUR,
        // so it decides the hour.
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR, 0)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val date = calendar.time.toString()
        dataUtil.putData(
            date,
            key = "enable_update_city_time"
        )
    }

}
