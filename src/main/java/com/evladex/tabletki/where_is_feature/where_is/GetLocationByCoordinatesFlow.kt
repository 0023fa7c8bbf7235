/*
 * Wraps the repository's coordinate-to-location lookup in a cold flow. Each collection calls the
 * lookup once, with latitude and longitude as strings, and emits its single Result.
 */
package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.LatLngObj
import com.evladex.tabletki.core.domain.MyLocationDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun WhereIsViewModel.getLocationByCoordinatesFlow(latLng: LatLngObj): Flow<Result<MyLocationDomain>> = flow {
    val result = locationRepository.getLocationByCoordinates(
        latLng.latitude.toString(),
        latLng.longitude.toString()
    )
    emit(result)
}
