/*
 * Loads the favourite shops on an IO-backed scope, either from the network repository or from the
 * offline repository, and publishes them through LiveData while toggling a loading flag. On the
 * network path, each shop's distance is computed against the saved location before the list is
 * posted. The offline flag is read with a non-null assertion, so it must hold a value before
 * getFavoriteShops runs.
 */
package com.evladex.tabletki.profile_feature.favorite_shops

import android.location.Location
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evladex.tabletki.base.extensions.toLiveData
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.BranchInfoDomain
import com.evladex.tabletki.core.domain.LatLngObj
import com.evladex.tabletki.core.repositories.AuthorizationRepository
import com.evladex.tabletki.core.repositories.OfflineRepository
import com.evladex.tabletki.core.repositories.BranchInfoRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

class FavoriteShopsViewModel(
    private val searchRepository: BranchInfoRepository,
    private val offlineRepository: OfflineRepository,
    authorizationRepository: AuthorizationRepository
) : ViewModel() {
    /**
     * Adding the IO dispatcher keeps repository calls off the main thread, and they are still
     * cancelled when the ViewModel is cleared.
     */
    private val backScope = viewModelScope + Dispatchers.IO
    /**
     * Assigning null here makes getFavoriteShops throw at its non-null assertion.
     */
    var offline: Boolean? = false
    val shouldShowLoading = ObservableBoolean()
    val authorized = authorizationRepository.authorizationObservableField()
    private val favoriteShopsMutableLiveData = MutableLiveData<List<BranchInfoDomain>>()
    val favoriteShopsLiveData: LiveData<List<BranchInfoDomain>> = favoriteShopsMutableLiveData.toLiveData()

    fun getFavoriteShops() {
        shouldShowLoading.set(true)
        backScope.launch {
            if (!offline!!) {
                // The flow emits exactly one result, so collectLatest handles just that value.
                flow {
                    emit(searchRepository.getFavoriteShops())
                }.collectLatest { result ->
                    shouldShowLoading.set(false)
                    if (result is Result.Success) {
                        // Distances are written into the shop objects in place before posting;
                        // shops without coordinates keep whatever distance they already had.
                        result.result.forEach {
                            it.latLng?.let { latLng ->
                                it.distance = getDistance(latLng)
                            }
                        }
                        // postValue is used because this runs on an IO thread.
                        favoriteShopsMutableLiveData.postValue(result.result)
                        Log.d("api", result.result.size.toString())
                    } else
                        Log.d("api", result.toString())
                }
            } else {
                try {
                    // The offline list is posted without distances, and the loading flag is
                    // cleared on both success and failure.
                    favoriteShopsMutableLiveData.postValue(offlineRepository.getFavoriteShops())
                    shouldShowLoading.set(false)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("error", e.message.toString())
                    shouldShowLoading.set(false)
                }
            }
        }
    }

    // Distance in kilometres from the last saved location, or null if none is saved
    private fun getDistance(latLng: LatLngObj): String? {
        // With no saved location the distance stays null.
        val savedLocation = getLastLocationLatLng() ?: return null

        val results = FloatArray(1)
        Location.distanceBetween(
            savedLocation.latitude,
            savedLocation.longitude,
            latLng.latitude,
            latLng.longitude,
            results
        )
        // Converts metres to kilometres as a Float string, e.g. 2500 m gives "2.5".
        return (results.first() / 1000).toString()
    }

    // Saved location is stored as "latitude/longitude"
    private fun getLastLocationLatLng(): LatLngObj? {
        val location = searchRepository.getLocationLatLng()
        // For example, "50.45/30.52" becomes LatLngObj(50.45, 30.52); a non-numeric part throws
        // NumberFormatException.
        return if (location.isNullOrEmpty())
            null
        else
            LatLngObj(
                location.substringBefore("/").toDouble(),
                location.substringAfter("/").toDouble()
            )
    }

    fun deleteShopFromFavorites(id: String) {
        backScope.launch {
            try {
                // This does not refresh favoriteShopsLiveData, and failures are only printed.
                searchRepository.deleteShopFromFavorites(id)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
