/*
 * Resolves the given coordinates to a location through the repository and stores it in myLocation
 * and on mapManager when present; failures are only logged.
 */
package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.LatLngObj
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import timber.log.Timber

suspend fun WhereIsViewModel.getLocationByCoordinates(latLng: LatLngObj) = flow {
    emit(locationRepository.getLocationByCoordinates(latLng.latitude.toString(), latLng.longitude.toString()))
}.collect {
    if (it is Result.Success) {
        myLocation.set(it.result)
        // addressLatLng is set from the requested coordinates, not from the response.
        mapManager?.myLocation = it.result.apply {
            addressLatLng = latLng
        }
    } else Timber.tag("api").d(it.toString())
}
