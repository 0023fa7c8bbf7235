/*
 * Supplies location data: city lists, city search and the city for the caller's IP. It also does
 * address lookup by coordinates or free text, and fetches metro lines, town sections and the
 * selectable search radii. Every method is a GET with only query parameters, returning a Call.
 */
package com.evladex.tabletki.network.services

import com.evladex.tabletki.network.response.AddressResponse
import com.evladex.tabletki.network.response.CityResponse
import com.evladex.tabletki.network.response.MyLocationResponse
import com.evladex.tabletki.network.response.SectionResponse
import com.evladex.tabletki.network.response.SubwaysResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface LocationApi {

    @GET("Locations/cities")
    fun getCities(): Call<List<CityResponse>>

    /**
     * Coordinates are passed as strings, so the caller decides their formatting, such as precision
     * and decimal separator.
     */
    @GET("Visicom/addressByCoordinates")
    fun getAddressByCoordinates(
        @Query("lat") lat: String,
        @Query("lng") lng: String
    ): Call<MyLocationResponse>

    @GET("Visicom/addressSimple")
    fun getAddressSimple(@Query("query") query: String): Call<List<AddressResponse>>

    /**
     * The radius options come back as a plain list of numbers with no labels.
     */
    @GET("Dictionary/radiusRange")
    fun getRadiusRange(): Call<List<Double>>

    @GET("Metro/lines")
    fun getMetroLines(@Query("cityId") cityId: String): Call<List<SubwaysResponse>>

    @GET("Locations/search")
    fun searchCities(@Query("searchText") searchText: String): Call<List<CityResponse>>

    @GET("Locations/locationByIp")
    fun getLocationByIp(): Call<CityResponse>

    @GET("Locations/sectionsByTownId")
    fun getSectionsByTownId(@Query("townId") townId: String): Call<List<SectionResponse>>
}
