/*
 * Stores and reads saved addresses in Room through AddressDao, converting between MyLocationDomain
 * and the AddressData entity. Reads copy each entity field onto the domain object, with the entity
 * id becoming addressId, and writes go through the companion's toAddressData extension. insert
 * keeps the table bounded by deleting the first row that getAll returns once the count passes 10.
 * Every write is logged under the "data" tag.
 */
package com.evladex.tabletki.storage.roomDB.data_sources

import com.evladex.tabletki.core.domain.MyLocationDomain
import com.evladex.tabletki.storage.roomDB.dao.AddressDao
import com.evladex.tabletki.storage.roomDB.entity.AddressData

import timber.log.Timber

class AddressDBDataSource(val addressDao: AddressDao){

    fun findAll(): List<MyLocationDomain>{
        // Builds one MyLocationDomain per stored row; an empty table gives an empty list.
        return addressDao.getAll().map { AddressData ->
            MyLocationDomain(
                cityId = AddressData.cityId,
                cityNameRu = AddressData.cityNameRu,
                cityNameUk = AddressData.cityNameUk,
                addressId = AddressData.id,
                addressNameRu = AddressData.nameRu,
                addressNameUk = AddressData.nameUk,
                addressLatLng = AddressData.latLng,
            )
        }
    }

    fun insert(addressDomain: MyLocationDomain) {

        // An address without an id is skipped entirely, with no insert, trim or log, because
        // toAddressData needs a non-null id.
        if (addressDomain.addressId!=null) {
            val addressData = addressDomain.toAddressData()
            addressDao.insert(addressData)
            // Keep at most 10 addresses: drop the oldest one
            if (addressDao.count() > 10){
                addressDao.delete(addressDao.getAll()[0])
            }
            Timber.tag("data").d("insert Address + $addressDomain")
        }
    }

    fun delete(addressDomain: MyLocationDomain) {
        val addressData = addressDomain.toAddressData()
        addressDao.delete(addressData)
        Timber.tag("data").d("delete Address + $addressDomain")
    }

    fun deleteAll() {
        addressDao.deleteAll()
        Timber.tag("data").d("deleteALL Address")
    }


    companion object{
        fun MyLocationDomain.toAddressData() = AddressData(
            id = addressId!!,
            nameRu = addressNameRu,
            nameUk = addressNameUk,
            latLng = addressLatLng,
            cityId = cityId,
            cityNameRu = cityNameRu,
            cityNameUk = cityNameUk
        )
    }
}
