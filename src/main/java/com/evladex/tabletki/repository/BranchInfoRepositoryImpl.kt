/*
 * Repository for pharmacy branches and the user's favorite branches, combining a remote API, a
 * local favorites table and shared preferences. Branch details come from the network, but their
 * favorite flag is read from the local table, so that table has to match the server. Each add or
 * remove call sends the change to the server. On success it replaces the whole local table with
 * the list the server returns, then shows a confirmation popup. Count queries on the local table
 * let screens follow those replacements.
 */
package com.evladex.tabletki.repository

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseDialogFragmentJob
import com.evladex.tabletki.base.extensions.logEvent
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.BranchInfoDomain
import com.evladex.tabletki.core.repositories.BranchInfoRepository
import com.evladex.tabletki.network.data_sources.BranchInfoApiDataSource
import com.evladex.tabletki.repository.provider.NetworkProvider
import com.evladex.tabletki.storage.roomDB.data_sources.FavoriteShopsDBDataSource
import com.evladex.tabletki.storage.shared_preferances.SharedPreferencesDataSource
import timber.log.Timber

class BranchInfoRepositoryImpl(
    private val networkProvider: NetworkProvider,
    private val context: Context?,
    private val sharedPreferencesDataSource: SharedPreferencesDataSource,
    private val branchInfoApiDataSource: BranchInfoApiDataSource,
    private val favoriteShopsDBDataSource: FavoriteShopsDBDataSource
) : BranchInfoRepository {

    /**
     * Returns null when the wrapped call does not end in Success. The favorite flag in the result
     * is overwritten from the local table rather than taken from the API response.
     */
    override suspend fun getBranchInfo(id: String, fromKey: String?): BranchInfoDomain? {
        val result = handleResponseError(true) {
            val response = branchInfoApiDataSource.getBranchInfo(id, fromKey)
            response.copy(isFavorite = checkIfShopInFavorites(id))
        }
        return if (result is Result.Success) result.result
        else null
    }

    override suspend fun saveShopToFavorites(branchInfoDomain: BranchInfoDomain) {
        logEvent(context, "My_Pharmacy_Adding")
        val result = networkProvider.executeWithErrorHandling(function = {
            branchInfoApiDataSource.saveShopToFavorites(branchInfoDomain)
        })
        // The server answers with the full favorite list, so the table is cleared first and then
        // refilled. Inserting without deleteAll would keep shops that are no longer favorites on
        // the server.
        if (result is Result.Success) {
            favoriteShopsDBDataSource.deleteAll()
            favoriteShopsDBDataSource.insertList(result.result)
            // Show the message in the open dialog if there is one, otherwise in the activity
            if (BaseDialogFragmentJob.primaryListener == null && BaseDialogFragmentJob.secondaryListener == null) {
                ActivityJob.showPopUp(R.string.favourites_pharmacy_added)
            } else {
                BaseDialogFragmentJob.showPopUp(R.string.favourites_pharmacy_added)
            }
        }
        val preferences: SharedPreferences = sharedPreferencesDataSource.prefs
        // Increments the stored loyalty_points counter by one, starting from 0 when the key is
        // absent. This runs after the request whatever its Result was.
        preferences.edit().putInt("loyalty_points", preferences.getInt("loyalty_points", 0) + 1).apply()
        Timber.tag("data").d("putData to SharedPreferences: loyalty_points  + 1")
    }

    override suspend fun deleteShopFromFavorites(id: String) {
        logEvent(context, "My_Pharmacy_Removing")
        val result = networkProvider.executeWithErrorHandling(function = {
            branchInfoApiDataSource.deleteShopFromFavorites(id)
        })
        // Same cache replacement as when adding, using the list returned after the deletion.
        if (result is Result.Success) {
            favoriteShopsDBDataSource.deleteAll()
            favoriteShopsDBDataSource.insertList(result.result)
            // Show the message in the open dialog if there is one, otherwise in the activity
            if (BaseDialogFragmentJob.primaryListener == null && BaseDialogFragmentJob.secondaryListener == null) {
                ActivityJob.showPopUp(R.string.favourites_pharmacy_deleted)
            } else {
                BaseDialogFragmentJob.showPopUp(R.string.favourites_pharmacy_deleted)
            }
        }
    }

    override suspend fun getFavoriteShops(): Result<List<BranchInfoDomain>> {
        val result = networkProvider.executeWithErrorHandling(function = {
            branchInfoApiDataSource.getFavoriteShops()
        })
        // On failure the cached favorites stay untouched, and the failed Result is returned to the
        // caller unchanged.
        if (result is Result.Success) {
            favoriteShopsDBDataSource.deleteAll()
            favoriteShopsDBDataSource.insertList(result.result)
        }
        return result
    }

    override fun getLocationLatLng(): String? =
        sharedPreferencesDataSource.prefs.getString("Location_latLng", "")

    override fun checkIfShopInFavorites(id: String): Boolean {
        val checkResult = favoriteShopsDBDataSource.getCountById(id)
        // getCountById may return null. Null or 0 means the shop is not a favorite, while a count
        // of 1 or more, for example 2, means it is.
        return checkResult != null && checkResult > 0
    }

    /**
     * Gives the count for this id as LiveData, so observers can follow the table changes made by
     * the methods above.
     */
    override fun checkIfShopInFavoritesLiveData(id: String): LiveData<Int> =
        favoriteShopsDBDataSource.findLiveDataById(id)
}
