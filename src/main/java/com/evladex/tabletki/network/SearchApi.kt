/*
 * Declares the Retrofit endpoints for finding goods and pharmacies and for the user's saved data:
 * breadcrumbs, shop cards and their locations, base filters, data and blocks, search hints and
 * searches, categories, branch info, content pages, favourite pharmacies, favourite, viewed and
 * ordered goods, and custom lists. Several calls send a remoteValue query string beside the body
 * or search term. Adding and removing a favourite pharmacy both parse the resulting list, so the
 * caller can replace its list from the reply.
 */
package com.evladex.tabletki.network

import com.evladex.tabletki.network.body.BaseDataBody
import com.evladex.tabletki.network.body.CustomListsBody
import com.evladex.tabletki.network.body.FavoriteBody
import com.evladex.tabletki.network.body.FiltersList
import com.evladex.tabletki.network.body.FindShopsList
import com.evladex.tabletki.network.response.BaseBlocksResponse
import com.evladex.tabletki.network.response.BaseDataResponse
import com.evladex.tabletki.network.response.BranchInfoResponse
import com.evladex.tabletki.network.response.BreadcrumbsResponse
import com.evladex.tabletki.network.response.CardProductResponse
import com.evladex.tabletki.network.response.CategoryResponse
import com.evladex.tabletki.network.response.CustomListsResponse
import com.evladex.tabletki.network.response.FaqResponse
import com.evladex.tabletki.network.response.FindShopsLocationResponse
import com.evladex.tabletki.network.response.FindShopsResponse
import com.evladex.tabletki.network.response.GetFiltersResponse
import com.evladex.tabletki.network.response.GroupResponse
import com.evladex.tabletki.network.response.ItemSkuResponse
import com.evladex.tabletki.network.response.MainAdsResponse
import com.evladex.tabletki.network.response.OfflineFavoriteDataResponse
import com.evladex.tabletki.network.response.PromotionCategoriesResponse
import com.evladex.tabletki.network.response.PromotionResponse
import com.evladex.tabletki.network.response.search_by_pharmacy.SearchByPharmacyResponse
import com.evladex.tabletki.network.response.SearchDefectivesResponse
import com.evladex.tabletki.network.response.SearchHintsResponse
import com.evladex.tabletki.network.response.SearchResponse
import com.evladex.tabletki.network.response.SimpleResult
import com.evladex.tabletki.network.response.SocialProgramCatalogResponse
import com.evladex.tabletki.network.response.SocialProgramResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query

interface SearchApi {
    /**
     * Each code is optional and defaults to null; Retrofit leaves null query values out of the
     * URL, so one call can ask by good, trade name, category or any mix of them.
     */
    @GET("Breadcrumbs/breadcrumbs")
    fun getBreadcrumbs(@Query("goodsIntCode") goodsIntCode: Int? = null,
                       @Query("tradeNameIntCode") tradeNameIntCode: Int? = null,
                       @Query("categoryIntCode") categoryIntCode: Int? = null) : Call<List<BreadcrumbsResponse>>

    /**
     * postFindShops and postFindShopsLocations take the same FindShopsList body, one returning
     * shop cards and the other their locations.
     */
    @POST("Cards")
    fun postFindShops(@Body findShopsList: FindShopsList,
                      @Query("remoteValue") remoteValue: String) : Call<FindShopsResponse>

    @POST("Cards/locations")
    fun postFindShopsLocations(@Body findShopsList: FindShopsList) : Call<FindShopsLocationResponse>

    @POST("Base/Filter")
    fun postBaseFilter(@Body filtersList: FiltersList) : Call<GetFiltersResponse>

    /**
     * postBaseData and postBaseBlocks send the same BaseDataBody and remoteValue to different
     * paths and parse different responses.
     */
    @POST("Base/Data")
    fun postBaseData(@Body baseDataBody: BaseDataBody,
                     @Query("remoteValue") remoteValue: String) : Call<BaseDataResponse>

    @POST("Base/Blocks")
    fun postBaseBlocks(@Body baseDataBody: BaseDataBody,
                       @Query("remoteValue") remoteValue: String) : Call<BaseBlocksResponse>

    /**
     * Sends a chosen hint back as the body, reusing the SearchItem response model as the request
     * model.
     */
    @POST("Users/searchHintSelected")
    fun searchHintsSelected(@Body searchItem: GroupResponse.SearchItem) : Call<String>

    /**
     * transliterate is 0 when the argument is omitted, while an explicit null drops it from the
     * query.
     */
    @GET("Search/searchHints")
    fun searchHints(@Query("term") term: String,
                    @Query("type") type: String,
                    @Query("remoteValue") remoteValue: String,
                    @Query("transliterate") transliterate: Int? = 0) : Call<SearchHintsResponse>

    @GET("Search/search")
    fun search(@Query("term") search: String) : Call<List<SearchResponse>>

    @GET("Search/searchDefective")
    fun searchDefectives(@Query("term") term: String,
                         @Query("type") type: String) : Call<List<SearchDefectivesResponse>>

    @GET("Pharmacy/searchByPharmacy")
    fun searchByPharmacy(@Query("serialNumber") serialNumber: String,
                         @Query("term") term: String) : Call<List<SearchByPharmacyResponse>>

    /**
     * A null intCode is left out of the query, so the request then goes with no code.
     */
    @GET("Category/hightlevel")
    fun getCategoriesLevel(@Query("intCode") intCode: Int?) : Call<CategoryResponse>

    @GET("Cards/branch")
    fun getBranchInfo(@Query("id") id: String,
                      @Query("source") fromKey : String) : Call<BranchInfoResponse>

    @GET("Content/GetMainAds")
    fun getMainAds() : Call<List<MainAdsResponse>>

    @GET("Content/GetSocialPrograms")
    fun getSocialPrograms() : Call<List<SocialProgramCatalogResponse>>

    @GET("Content/GetSocialProgramByCode")
    fun getSocialProgram(@Query("intCode") intCode: Int) : Call<SocialProgramResponse>

    @GET("Content/GetPromoCategories")
    fun getPromotionCategories() : Call<List<PromotionCategoriesResponse>>

    /**
     * startPosition and length go as query values to page through the promotions of one category.
     */
    @GET("Content/GetPromotionsByCategory")
    fun getPromotions(
        @Query("categoryCode") categoryCode: Int,
        @Query("startPosition") startPosition: Int,
        @Query("length") length: Int
    ) : Call<List<PromotionResponse>>

    @GET("Content/GetFaq")
    fun getFaq() : Call<List<FaqResponse>>

    @GET("Users/favoritePharmacies")
    fun getFavoriteShops() : Call<List<BranchInfoResponse>>

    @POST("Users/favoritePharmacy")
    fun postFavoritePharmacy(@Body favoriteBody: FavoriteBody) : Call<List<BranchInfoResponse>>

    @HTTP(method = "DELETE", path = "Users/favoritePharmacyClear", hasBody = true)
    fun deleteFavoritePharmacy(@Body favoriteBody: FavoriteBody) : Call<List<BranchInfoResponse>>

    @GET("Users/favoritesData")
    fun getFavoritesData() : Call<List<ItemSkuResponse>>

    @GET("Users/viewedData")
    fun getViewedData() : Call<List<ItemSkuResponse>>

    @GET("Users/orderedGoods")
    fun getOrderedGoods() : Call<List<ItemSkuResponse>>

    /**
     * Sends a list of OfflineFavoriteDataResponse items as the body and expects a list of the same
     * type back.
     */
    @POST("Users/offlineCustomListData")
    fun postOfflineFavoritesData(@Body offlineFavoritesData: List<OfflineFavoriteDataResponse>) : Call<List<OfflineFavoriteDataResponse>>

    @GET("Users/GetCustomLists")
    fun getCustomLists() : Call<CustomListsResponse>

    /**
     * Overloads getCustomLists: without arguments the call goes to GetCustomLists, with an intCode
     * to GetCustomListsByIntCode.
     */
    @GET("Users/GetCustomListsByIntCode")
    fun getCustomLists(@Query("intCode") intCode: Int) : Call<CustomListsResponse>

    @POST("Users/AddCustomList")
    fun addCustomList(@Query("name") name : String) : Call<CustomListsResponse>

    @POST("Users/RenameCustomList")
    fun renameCustomList(@Query("id") id: String,
                         @Query("name") name: String) : Call<CustomListsResponse>

    /**
     * Parses only an Int from the server rather than the lists; changeCustomList does the same.
     */
    @DELETE("Users/DeleteCustomList")
    fun deleteCustomList(@Query("id") id: String) : Call<Int>

    /**
     * Removing one history entry needs both its screen view type and its code.
     */
    @DELETE("Users/RemoveQueryHistory")
    fun removeSearchHintFromHistory(
        @Query("screenViewType") screenViewType: String,
        @Query("code") code: String
    ): Call<SimpleResult>

    @DELETE("Users/ClearQueryHistory")
    fun clearSearchHintHistory(): Call<SimpleResult>

    @DELETE("Users/ClearViewedGoods")
    fun clearViewedHistory(): Call<List<ItemSkuResponse>>

    /**
     * id defaults to null and is then left out of the query, so the card is requested by name
     * alone.
     */
    @GET("ProductCard/card")
    fun getCardProduct(@Query("name") cardHint: String,
                       @Query("id") id : Int? = null) : Call<CardProductResponse>

    /**
     * Parses into SearchHintsResponse, the same type that searchHints returns.
     */
    @GET("Users/GetShoppingList")
    fun getShoppingList(@Query("key") key: String) : Call<SearchHintsResponse>

    @POST("Users/ChangeCustomLists")
    fun changeCustomList(@Body body: CustomListsBody) : Call<Int>

}
