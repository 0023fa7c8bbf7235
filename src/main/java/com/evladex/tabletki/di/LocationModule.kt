/*
 * Registers Koin singletons for location: a fused location client built from the app's
 * applicationContext, and a LocationProvider created with no arguments.
 */
package com.evladex.tabletki.di

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.evladex.tabletki.MainApp
import com.evladex.tabletki.base.location.LocationProvider
import org.koin.core.module.Module
import org.koin.dsl.module

fun MainApp.locationKoinModule(): Module = module {
    single<FusedLocationProviderClient> { LocationServices.getFusedLocationProviderClient(applicationContext) }
    single<LocationProvider> { LocationProvider() }
}
