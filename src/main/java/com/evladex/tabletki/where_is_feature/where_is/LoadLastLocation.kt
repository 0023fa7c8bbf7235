/*
 * Asks the lazily created location provider for the last location and, if one is returned,
 * resolves it through loadLocationByCoordinates; a null result does nothing.
 */
package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.core.domain.LatLngObj

/**
 * Загружает последнее известное местоположение пользователя.
 */
internal suspend fun WhereIsViewModel.loadLastLocation() {
    lazyLocationProvider.value.getUserLastLocationAsync(true)?.let { latLng ->
        loadLocationByCoordinates(
            LatLngObj(
                latLng.latitude,
                latLng.longitude
            )
        )
    }
}
