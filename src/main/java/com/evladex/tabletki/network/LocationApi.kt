/*
 * Declares the Retrofit endpoints that resolve the user's place: the city list and city search, a
 * city found from the IP address, sections and metro lines of a city, address lookup by text or by
 * coordinates, and the list of radius values. Town and city identifiers are all passed as String
 * query values.
 */
package com.evladex.tabletki.network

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
    fun getCities() : Call<List<CityResponse>>

    @GET("Locations/search")
    fun searchCity(@Query("searchText") searchText: String) : Call<List<CityResponse>>

    @GET("Locations/locationByIp")
    fun getCityByIp() : Call<CityResponse>

    @GET("Locations/sectionsByTownId")
    fun getSections(@Query("townId") townId: String) : Call<List<SectionResponse>>

    @GET("Metro/lines")
    fun getSubways(@Query("cityId") cityId: String) : Call<List<SubwaysResponse>>

    @GET("Visicom/addressSimple")
    fun getAddress(@Query("query") query: String) : Call<List<AddressResponse>>

    /**
     * Latitude and longitude go as strings, so the caller fixes their number format before the
     * call.
     */
    @GET("Visicom/addressByCoordinates")
    fun getLocationByCoordinates(@Query("lat") lat: String, @Query("lng") lng: String) : Call<MyLocationResponse>

    @GET("Dictionary/radiusRange")
    fun getRadius() : Call<List<Double>>

}
