/*
 * Manages the user's waiting-list items. Add and update send a full WaitingListBody. Deactivate,
 * activate and delete need only the itemId query parameter. Every call returns a
 * WaitingListResponse.
 */
package com.evladex.tabletki.network.services

import com.evladex.tabletki.network.response.WaitingListBody
import com.evladex.tabletki.network.response.WaitingListResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

interface WaitingListApi {

    @POST("Users/AppearanceItemAdd")
    fun addAppearanceItem(@Body body: WaitingListBody): Call<WaitingListResponse>

    /**
     * Update sends the whole WaitingListBody with PATCH, just as add does with POST.
     */
    @PATCH("Users/AppearanceItemUpdate")
    fun updateAppearanceItem(@Body body: WaitingListBody): Call<WaitingListResponse>

    @PATCH("Users/AppearanceItemDeactivate")
    fun deactivateAppearanceItem(@Query("itemId") itemId: String): Call<WaitingListResponse>

    @PATCH("Users/AppearanceItemActivate")
    fun activateAppearanceItem(@Query("itemId") itemId: String): Call<WaitingListResponse>

    @DELETE("Users/AppearanceItemDelete")
    fun deleteAppearanceItem(@Query("itemId") itemId: String): Call<WaitingListResponse>
}
