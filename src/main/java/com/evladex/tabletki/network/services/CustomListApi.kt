/*
 * Creates, reads, renames, changes and deletes the user's custom lists. Create, rename and both
 * reads return a CustomListsResponse. Bulk changes are posted as a CustomListsBody, and their
 * response body is ignored. Deletion returns only an Int.
 */
package com.evladex.tabletki.network.services

import com.evladex.tabletki.network.body.CustomListsBody
import com.evladex.tabletki.network.response.CustomListsResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CustomListApi {

    @GET("Users/GetCustomLists")
    fun getCustomLists(): Call<CustomListsResponse>

    /**
     * The new list's name travels in the query string, not the body, and Retrofit URL-encodes it.
     */
    @POST("Users/AddCustomList")
    fun addCustomList(@Query("name") name: String): Call<CustomListsResponse>

    /**
     * Call<Void> means the outcome is known only from the HTTP status.
     */
    @POST("Users/ChangeCustomLists")
    fun changeCustomLists(@Body body: CustomListsBody): Call<Void>

    @GET("Users/GetCustomListsByIntCode")
    fun getCustomListsByIntCode(
        @Query("intCode") intCode: Int
    ): Call<CustomListsResponse>

    @DELETE("Users/DeleteCustomList")
    fun deleteCustomList(
        @Query("id") id: String
    ): Call<Int>

    @POST("Users/RenameCustomList")
    fun renameCustomList(
        @Query("id") id: String,
        @Query("name") name: String
    ): Call<CustomListsResponse>
}
