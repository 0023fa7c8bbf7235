/*
 * Posts the same BaseDataBody to three catalog endpoints, and each parses a different response
 * type: base data, search results or content blocks. Because the body type is shared, one built
 * request body can feed any of the three calls.
 */
package com.evladex.tabletki.network.services

import com.evladex.tabletki.network.body.BaseDataBody
import com.evladex.tabletki.network.response.BaseBlocksResponse
import com.evladex.tabletki.network.response.BaseDataResponse
import com.evladex.tabletki.network.response.SearchResultResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface CatalogApi {

    @POST("Base/DataV2")
    fun getBaseData(@Body body: BaseDataBody): Call<BaseDataResponse>

    @POST("Base/SearchResults")
    fun getSearchResults(@Body body: BaseDataBody): Call<SearchResultResponse>

    @POST("Base/Blocks")
    fun getBaseBlocks(@Body body: BaseDataBody): Call<BaseBlocksResponse>
}
