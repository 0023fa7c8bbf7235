/*
 * Declares pharmacy search and comparison: suspend calls post a PostFindShopsListDomain to get
 * shops, their map locations and view area, and minimum-price and neighborhood groups, each in a
 * Result; observable counters and LiveData expose the basket count, favourites and the compare
 * list; and shared-preference helpers read strings and store CustomTestModel lists.
 */
package com.evladex.tabletki.core.repositories

import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import com.evladex.tabletki.core.CustomTestModel
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.Card
import com.evladex.tabletki.core.domain.ComparePharmacyDomain
import com.evladex.tabletki.core.domain.FindShopsLocationDomain
import com.evladex.tabletki.core.domain.PostFindShopsListDomain
import com.evladex.tabletki.core.domain.ShopCardDomain

interface CardsRepository {

    suspend fun postFindShops(cardsList: PostFindShopsListDomain, useSection: Boolean = false): Result<ShopCardDomain>

    suspend fun postFindShopsLocation(cardsList: PostFindShopsListDomain): Result<FindShopsLocationDomain>

    /**
     * Takes the shop cards already in hand as well as the request body.
     */
    suspend fun getMapViewArea(cardsList: PostFindShopsListDomain, shopsList: List<Card>): Result<FindShopsLocationDomain.MapViewArea>

    suspend fun getMinPricePharmacies(cardsList: PostFindShopsListDomain): Result<ShopCardDomain.GroupDomain>

    suspend fun getBatchNeighborhood(cardsList: PostFindShopsListDomain): Result<ShopCardDomain.GroupDomain>

    fun getCountInBasketObservable(): ObservableInt

    fun favoriteShopsSizeLiveData(): LiveData<Int>

    fun comparePharmaciesSizeLiveData(): LiveData<Int>

    /**
     * The id list may contain null entries, as its type allows.
     */
    fun getComparePharmacyIdsLiveData(): LiveData<List<String?>>

    fun getComparePharmaciesLiveData(): LiveData<List<ComparePharmacyDomain>>

    suspend fun addPharmacyToCompare(pharmacy: ComparePharmacyDomain)

    suspend fun deletePharmacyFromCompare(id: String)

    suspend fun clearPharmacyCompareList()

    fun getStringFromSharedPreferences(key: String): String

    suspend fun saveListToSharedPreferences(key: String, list: ArrayList<CustomTestModel?>)

    /**
     * Both the returned list and its items are nullable.
     */
    suspend fun getListFromSharedPreferences(key: String): ArrayList<CustomTestModel?>?
}
