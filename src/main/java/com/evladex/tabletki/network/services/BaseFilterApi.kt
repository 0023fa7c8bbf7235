/*
 * Posts a FiltersList body to Base/Filter and returns the matching filters as a GetFiltersResponse
 * Call.
 */
package com.evladex.tabletki.network.services

import com.evladex.tabletki.network.body.FiltersList
import com.evladex.tabletki.network.response.GetFiltersResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface BaseFilterApi {

    @POST("Base/Filter")
    fun getFilters(@Body body: FiltersList): Call<GetFiltersResponse>
}
