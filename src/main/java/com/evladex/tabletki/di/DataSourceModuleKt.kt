/*
 * Builds a Koin module that registers each network, Room and shared-preferences data source as a
 * singleton, so every consumer receives the same instance. Each definition is a lambda that Koin
 * runs only when that type is first requested, and every get() inside it resolves a constructor
 * argument by its expected type from the rest of the Koin graph. Because the module is declared as
 * an extension on MainApp, its definitions can also read the application's applicationContext
 * directly instead of resolving it through Koin.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.MainApp
import com.evladex.tabletki.base.extensions.getRestoreStatePrefs
import com.evladex.tabletki.network.data_sources.AuthorizationApiDataSource
import com.evladex.tabletki.network.data_sources.BaseFilterDataSource
import com.evladex.tabletki.network.data_sources.BasketApiDataSource
import com.evladex.tabletki.network.data_sources.BranchInfoApiDataSource
import com.evladex.tabletki.network.data_sources.CardsApiDataSource
import com.evladex.tabletki.network.data_sources.CatalogApiDataSource
import com.evladex.tabletki.network.data_sources.ContentApiDataSource
import com.evladex.tabletki.network.data_sources.CustomListApiDataSource
import com.evladex.tabletki.network.data_sources.DeliveryApiDataSource
import com.evladex.tabletki.network.data_sources.EventsApiDataSource
import com.evladex.tabletki.network.data_sources.LocationApiDataSource
import com.evladex.tabletki.network.data_sources.MarketingDataApiDataSource
import com.evladex.tabletki.network.data_sources.ProductCardApiDataSource
import com.evladex.tabletki.network.data_sources.SearchApiDataSource
import com.evladex.tabletki.network.data_sources.SharingApiDataSource
import com.evladex.tabletki.network.data_sources.ShoppingListApiDataSource
import com.evladex.tabletki.network.data_sources.SocialProgramApiDataSource
import com.evladex.tabletki.network.data_sources.SyncUserApiDataSource
import com.evladex.tabletki.network.data_sources.TutorialApiDataSource
import com.evladex.tabletki.network.data_sources.WaitingListApiDataSource
import com.evladex.tabletki.network.data_sources.orders.OrderReviewApiDataSource
import com.evladex.tabletki.network.data_sources.orders.OrdersApiDataSource
import com.evladex.tabletki.network.data_sources.orders.VerificationApiDataSource
import com.evladex.tabletki.storage.roomDB.data_sources.AddressDBDataSource
import com.evladex.tabletki.storage.roomDB.data_sources.ComparePharmacyDBDataSource
import com.evladex.tabletki.storage.roomDB.data_sources.CustomListDBDataSource
import com.evladex.tabletki.storage.roomDB.data_sources.FavoriteItemsDBDataSource
import com.evladex.tabletki.storage.roomDB.data_sources.FavoriteShopsDBDataSource
import com.evladex.tabletki.storage.roomDB.data_sources.MainAdsDBDataSource
import com.evladex.tabletki.storage.roomDB.data_sources.OrdersDBDataSource
import com.evladex.tabletki.storage.roomDB.data_sources.RemindersDBDataSource
import com.evladex.tabletki.storage.roomDB.data_sources.ShoppingListDBDataSource
import com.evladex.tabletki.storage.roomDB.data_sources.UserDBDataSource
import com.evladex.tabletki.storage.roomDB.data_sources.ViewedItemsDBDataSource
import com.evladex.tabletki.storage.shared_preferances.SharedPreferencesDataSource

import org.koin.dsl.module

/**
 * Each call returns a new module object, so it should be loaded once; loading it twice would
 * register every definition again. The order of the single lines does not matter, because
 * dependencies are resolved lazily at first request rather than when the module is built. Any type
 * asked for by get() that no loaded module defines makes Koin throw when that data source is first
 * resolved.
 */
fun MainApp.dataSourceModule() = module {
    single { SearchApiDataSource(get()) }
    single { ShoppingListDBDataSource(get()) }
    single { LocationApiDataSource(get()) }
    single { AddressDBDataSource(get()) }
    single { FavoriteItemsDBDataSource(get()) }
    // The preferences object is built here from MainApp's applicationContext rather than obtained
    // through get(), so the graph needs no SharedPreferences definition of its own.
    single { SharedPreferencesDataSource(getRestoreStatePrefs(applicationContext)) }
    single { SharingApiDataSource(get()) }
    single { FavoriteShopsDBDataSource(get()) }
    single { AuthorizationApiDataSource(get()) }
    single { UserDBDataSource(get()) }
    // The three get() calls are resolved separately, each against the type of its own constructor
    // parameter, with the application context passed directly between them.
    single { ViewedItemsDBDataSource(get(), get(), applicationContext, get()) }
    single { BasketApiDataSource(get()) }
    single { OrderReviewApiDataSource(get()) }
    single { OrdersApiDataSource(get()) }
    single { VerificationApiDataSource(get()) }
    single { CustomListDBDataSource(get()) }
    single { OrdersDBDataSource(get()) }
    single { MainAdsDBDataSource(get()) }
    // Both arguments are resolved from the graph by parameter type, so each of those types must
    // have a definition in some loaded module.
    single { RemindersDBDataSource(get(), get()) }
    single { SyncUserApiDataSource(get()) }
    single { MarketingDataApiDataSource(get()) }
    single { BaseFilterDataSource(get()) }
    single { BranchInfoApiDataSource(get()) }
    single { CardsApiDataSource(get()) }
    single { CatalogApiDataSource(get()) }
    single { ContentApiDataSource(get()) }
    single { CustomListApiDataSource(get()) }
    single { ProductCardApiDataSource(get()) }
    single { ShoppingListApiDataSource(get()) }
    single { SocialProgramApiDataSource(get()) }
    single { ComparePharmacyDBDataSource(get()) }
    single { TutorialApiDataSource(get()) }
    single { DeliveryApiDataSource(get()) }
    single { WaitingListApiDataSource(get()) }
    single { EventsApiDataSource(get()) }
}
