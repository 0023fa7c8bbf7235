/*
 * Fetches a LocationProvider from the held Koin scope on every invoke, so callers can resolve it
 * lazily as a plain function.
 */
package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.base.location.LocationProvider
import org.koin.core.scope.Scope

class LocationProviderLookup(private val scope: Scope) : Function0<LocationProvider> {
    override fun invoke(): LocationProvider = scope.get(LocationProvider::class)
}
