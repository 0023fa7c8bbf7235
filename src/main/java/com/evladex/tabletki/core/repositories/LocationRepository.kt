/*
 * Declares location handling: synchronous setters and getters for the chosen city and default
 * radius, suspend lookups of cities, subways, sections, addresses and coordinates wrapped in
 * Result, and suspend storage of the user's saved addresses, which return plain values.
 */
package com.evladex.tabletki.core.repositories

import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.CityDomain
import com.evladex.tabletki.core.domain.FilterDefaultDomain
import com.evladex.tabletki.core.domain.MyLocationDomain
import com.evladex.tabletki.core.domain.SectionDomain
import com.evladex.tabletki.core.domain.SubwaysDomain

interface LocationRepository {

    fun setCity(city: MyLocationDomain, loadContent: Boolean = false)

    fun setEnabledUpdateCity()

    fun getEnabledUpdateCity(): String?

    fun getMyLocation(): MyLocationDomain?

    fun getRadiusDefault(): Double

    suspend fun searchCity(name: String): Result<List<CityDomain>>

    /**
     * isCard is a nullable Boolean defaulting to false.
     */
    suspend fun getLocationByCoordinates(lat: String, lng: String, isCard: Boolean? = false): Result<MyLocationDomain>

    suspend fun getAddressByCoordinates(lat: String, lng: String): Result<MyLocationDomain>

    /**
     * Here and in getSubways and getSections the Result can carry a null list.
     */
    suspend fun getCities(): Result<List<CityDomain>?>

    suspend fun getSubways(cityRId: String): Result<List<SubwaysDomain>?>

    suspend fun getSections(cityRId: String): Result<List<SectionDomain>?>

    /**
     * The located city inside the Result is nullable.
     */
    suspend fun getCityByIp(): Result<MyLocationDomain?>

    suspend fun saveObjectToMyAddresses(domain: MyLocationDomain)

    suspend fun getMyAddresses(): List<MyLocationDomain>

    suspend fun deleteObjectFromMyAddresses(domain: MyLocationDomain)

    suspend fun deleteAllFromMyAddresses()

    /**
     * Returns a plain list of FilterDefaultDomain, not the single Double of getRadiusDefault.
     */
    suspend fun getRadius(): List<FilterDefaultDomain>

    suspend fun getAddress(address: String): Result<List<MyLocationDomain>>
}
