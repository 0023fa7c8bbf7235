package com.evladex.tabletki.di

import com.evladex.tabletki.MainApp
import com.evladex.tabletki.repository.AppSettingsRepositoryImpl
import com.evladex.tabletki.repository.AuthorizationRepositoryImpl
import com.evladex.tabletki.repository.BaseFilterRepositoryImpl
import com.evladex.tabletki.repository.BasketRepositoryImpl
import com.evladex.tabletki.repository.BranchInfoRepositoryImpl
import com.evladex.tabletki.repository.CardsRepositoryImpl
import com.evladex.tabletki.repository.CatalogRepositoryImpl
import com.evladex.tabletki.repository.ContentRepositoryImpl
import com.evladex.tabletki.repository.CustomListRepositoryImpl
import com.evladex.tabletki.repository.DeliveryRepositoryImpl
import com.evladex.tabletki.repository.EventRepositoryImpl
import com.evladex.tabletki.repository.LocationRepositoryImpl
import com.evladex.tabletki.repository.MarketingDataRepositoryImpl
import com.evladex.tabletki.repository.OfflineRepositoryImpl
import com.evladex.tabletki.repository.ProductCardRepositoryImpl
import com.evladex.tabletki.repository.ReminderRepositoryImpl
import com.evladex.tabletki.repository.SearchRepositoryImpl
import com.evladex.tabletki.repository.SharingRepositoryImpl
import com.evladex.tabletki.repository.ShoppingListRepositoryImpl
import com.evladex.tabletki.repository.SocialProgramRepositoryImpl
import com.evladex.tabletki.repository.SyncRepositoryImpl
import com.evladex.tabletki.repository.TutorialRepositoryImpl
import com.evladex.tabletki.repository.WaitingListRepositoryImpl
import com.evladex.tabletki.repository.orders.OrderReviewRepositoryImpl
import com.evladex.tabletki.repository.orders.OrdersRepositoryImpl
import com.evladex.tabletki.repository.orders.VerificationRepositoryImpl
import org.koin.dsl.module

// Repositories are registered under their implementation types, so dependencies
// on other repositories are resolved by the implementation class.
fun MainApp.repositoryModule() = module {
    // Each single is created once, on first lookup, so the order of declarations here doesn't
    // affect resolution.
    single {
        AppSettingsRepositoryImpl(
            sharedPreferencesDataSource = get(),
            userDBDataSource = get()
        )
    }
    // This gets the same SyncRepositoryImpl instance as the custom list, offline and shopping list
    // repositories, so any state kept in it is shared by all four. applicationContext comes from
    // the MainApp receiver and lives as long as the process, which a singleton holding a context
    // needs.
    single {
        AuthorizationRepositoryImpl(
            networkProvider = get(), context = applicationContext,
            syncRepositoryImpl = get<SyncRepositoryImpl>(), sharedPreferencesDataSource = get(),
            authorizationApiDataSource = get(), userDBDataSource = get(),
            shoppingListDBDataSource = get(), ordersDBDataSource = get(),
            addressDBDataSource = get()
        )
    }
    single {
        BaseFilterRepositoryImpl(
            networkProvider = get(), baseFilterDataSource = get()
        )
    }
    single {
        BasketRepositoryImpl(
            networkProvider = get(),
            basketApiDataSource = get(),
            sharedPreferencesDataSource = get(),
            favoriteItemsDBDataSource = get()
        )
    }
    single {
        BranchInfoRepositoryImpl(
            networkProvider = get(),
            context = applicationContext,
            sharedPreferencesDataSource = get(),
            branchInfoApiDataSource = get(),
            favoriteShopsDBDataSource = get()
        )
    }
    single {
        CardsRepositoryImpl(
            networkProvider = get(),
            cardsApiDataSource = get(),
            sharedPreferencesDataSource = get(),
            favoriteShopsDBDataSource = get(),
            comparePharmacyItemsDBDataSource = get()
        )
    }
    // Resolving ShoppingListRepositoryImpl here can create the sync and basket singletons as a
    // side effect.
    single {
        CatalogRepositoryImpl(
            networkProvider = get(),
            shoppingListRepositoryImpl = get<ShoppingListRepositoryImpl>(),
            catalogApiDataSource = get(),
            favoriteItemsDBDataSource = get(),
            sharedPreferencesDataSource = get(),
            remindersDBDataSource = get()
        )
    }
    single {
        ContentRepositoryImpl(
            networkProvider = get(),
            contentApiDataSource = get(),
            mainAdsDBDataSource = get()
        )
    }
    single {
        CustomListRepositoryImpl(
            networkProvider = get(),
            syncRepositoryImpl = get<SyncRepositoryImpl>(),
            customListApiDataSource = get(),
            customListDBDataSource = get()
        )
    }
    single {
        LocationRepositoryImpl(
            locationApiDataSource = get(),
            networkProvider = get(),
            addressDBDataSource = get(),
            sharedPreferencesDataSource = get(),
            syncUserApiDataSource = get()
        )
    }
    single {
        MarketingDataRepositoryImpl(
            networkProvider = get(),
            marketingDataApiDataSource = get()
        )
    }
    single {
        OfflineRepositoryImpl(
            networkProvider = get(),
            favoriteItemsDBDataSource = get(),
            favoriteShopsDBDataSource = get(),
            viewedItemsDBDataSource = get(),
            locationApiDataSource = get(),
            customListDBDataSource = get(),
            syncRepositoryImpl = get<SyncRepositoryImpl>(),
            sharedPreferencesDataSource = get(),
            syncUserApiDataSource = get(),
            remindersDBDataSource = get()
        )
    }
    // Like CatalogRepositoryImpl, this gets the shared ShoppingListRepositoryImpl instance, not a
    // separate copy.
    single {
        ProductCardRepositoryImpl(
            context = applicationContext,
            networkProvider = get(),
            marketingDataApiDataSource = get(),
            viewedItemsDBDataSource = get(),
            productCardApiDataSource = get(),
            shoppingListRepositoryImpl = get<ShoppingListRepositoryImpl>()
        )
    }
    single {
        ReminderRepositoryImpl(
            remindersDBDataSource = get()
        )
    }
    single {
        SearchRepositoryImpl(
            networkProvider = get(), searchApiDataSource = get(),
            shoppingListDBDataSource = get(), viewedItemsDBDataSource = get()
        )
    }
    single {
        SharingRepositoryImpl(
            sharingApiDataSource = get(),
            networkProvider = get(),
            shoppingListDBDataSource = get()
        )
    }
    // This depends on SyncRepositoryImpl and BaseFilterRepositoryImpl, so the first lookup of it,
    // or of CatalogRepositoryImpl or ProductCardRepositoryImpl, creates those too. For example, a
    // first lookup of CatalogRepositoryImpl creates five singletons in this order: Basket, Sync,
    // BaseFilter, ShoppingList, then Catalog.
    single {
        ShoppingListRepositoryImpl(
            networkProvider = get(),
            syncRepositoryImpl = get<SyncRepositoryImpl>(),
            baseFilterRepositoryImpl = get<BaseFilterRepositoryImpl>(),
            shoppingListDBDataSource = get(),
            searchApiDataSource = get(),
            sharedPreferencesDataSource = get(),
            syncUserApiDataSource = get()
        )
    }
    single {
        SocialProgramRepositoryImpl(
            networkProvider = get(),
            socialProgramApiDataSource = get()
        )
    }
    // This builds BasketRepositoryImpl first, so BasketRepositoryImpl must never resolve
    // SyncRepositoryImpl, directly or through another repository. Such a cycle would recurse
    // without end on the first lookup.
    single {
        SyncRepositoryImpl(
            context = applicationContext, networkProvider = get(), basketRepository = get<BasketRepositoryImpl>(), locationApiDataSource = get(), authorizationApiDataSource = get(),
            sharedPreferencesDataSource = get(), userDBDataSource = get(), favoriteItemsDBDataSource = get(),
            favoriteShopsDBDataSource = get(), customListDBDataSource = get(), customListApiDataSource = get(),
            syncUserApiDataSource = get(), branchInfoApiDataSource = get(), shoppingListDBDataSource = get(),
            shoppingListApiDataSource = get()
        )
    }
    // This shares the BasketRepositoryImpl instance held by SyncRepositoryImpl, so basket state
    // seen by orders and by sync is the same object.
    single {
        OrdersRepositoryImpl(
            networkProvider = get(), basketRepositoryImpl = get<BasketRepositoryImpl>(),
            ordersApiDataSource = get(), sharedPreferencesDataSource = get(),
            orderDBDataSource = get(), userDBDataSource = get(),
            syncUserApiDataSource = get()
        )
    }
    single {
        OrderReviewRepositoryImpl(
            networkProvider = get(),
            orderReviewApiDataSource = get()
        )
    }
    single {
        VerificationRepositoryImpl(
            verificationApiDataSource = get()
        )
    }
    single {
        TutorialRepositoryImpl(
            networkProvider = get(),
            tutorialApiDataSource = get()
        )
    }
    single {
        DeliveryRepositoryImpl(
            networkProvider = get(),
            deliveryApiDataSource = get()
        )
    }
    single {
        WaitingListRepositoryImpl(
            networkProvider = get(),
            waitingListApiDataSource = get()
        )
    }
    single {
        EventRepositoryImpl(
            networkProvider = get(),
            eventsApiDataSource = get()
        )
    }
}
