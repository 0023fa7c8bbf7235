package com.evladex.tabletki.core.repositories

import com.evladex.tabletki.core.Result

import androidx.lifecycle.LiveData
import com.evladex.tabletki.core.domain.BranchInfoDomain

interface BranchInfoRepository {

    /**
     * Returns the domain object directly, not wrapped in Result like most repository calls, and
     * null when the request fails.
     */
    suspend fun getBranchInfo(id: String, code: String?): BranchInfoDomain?

    suspend fun saveShopToFavorites(branchInfo: BranchInfoDomain)

    suspend fun deleteShopFromFavorites(id: String)

    /**
     * The user's favourite pharmacies from the server (Users/favoritePharmacies); the local table
     * is refilled from a successful answer, as after saving or deleting one.
     */
    suspend fun getFavoriteShops(): Result<List<BranchInfoDomain>>

    /**
     * Synchronous, unlike the save and delete calls around it.
     */
    fun checkIfShopInFavorites(id: String): Boolean

    fun checkIfShopInFavoritesLiveData(id: String): LiveData<Int>

    fun getLocationLatLng(): String?
}
