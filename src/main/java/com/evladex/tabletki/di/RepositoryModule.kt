/*
 * Builds the Koin module that gives the app one shared instance of each repository. Each
 * definition is a single whose lambda runs on the first lookup. Inside it, untyped get() calls
 * resolve data sources and helpers from other loaded modules by the constructor parameter type.
 * Repository-to-repository dependencies ask for the implementation class explicitly. Because
 * instances are built only when first requested, the order of definitions here does not matter,
 * but the dependency graph among repositories must stay free of cycles.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.MainApp
import com.evladex.tabletki.core.repositories.AppSettingsRepository
import com.evladex.tabletki.core.repositories.AuthorizationRepository
import com.evladex.tabletki.core.repositories.BaseFilterRepository
import com.evladex.tabletki.core.repositories.BasketRepository
import com.evladex.tabletki.core.repositories.BranchInfoRepository
import com.evladex.tabletki.core.repositories.CardsRepository
import com.evladex.tabletki.core.repositories.CatalogRepository
import com.evladex.tabletki.core.repositories.ContentRepository
import com.evladex.tabletki.core.repositories.CustomListRepository
import com.evladex.tabletki.core.repositories.DeliveryRepository
import com.evladex.tabletki.core.repositories.EventRepository
import com.evladex.tabletki.core.repositories.LocationRepository
import com.evladex.tabletki.core.repositories.MarketingDataRepository
import com.evladex.tabletki.core.repositories.OfflineRepository
import com.evladex.tabletki.core.repositories.orders.OrderReviewRepository
import com.evladex.tabletki.core.repositories.orders.OrdersRepository
import com.evladex.tabletki.core.repositories.ProductCardRepository
import com.evladex.tabletki.core.repositories.ReminderRepository
import com.evladex.tabletki.core.repositories.SearchRepository
import com.evladex.tabletki.core.repositories.SharingRepository
import com.evladex.tabletki.core.repositories.ShoppingListRepository
import com.evladex.tabletki.core.repositories.SocialProgramRepository
import com.evladex.tabletki.core.repositories.SyncRepository
import com.evladex.tabletki.core.repositories.TutorialRepository
import com.evladex.tabletki.core.repositories.orders.VerificationRepository
import com.evladex.tabletki.core.repositories.WaitingListRepository
import com.evladex.tabletki.core.repositories.WearRepository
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
import com.evladex.tabletki.repository.WearRepositoryImpl
import com.evladex.tabletki.repository.orders.OrderReviewRepositoryImpl
import com.evladex.tabletki.repository.orders.OrdersRepositoryImpl
import com.evladex.tabletki.repository.orders.VerificationRepositoryImpl
import org.koin.dsl.bind
import org.koin.dsl.module

// Repositories are registered under their implementation types, and bound to their interfaces
// too, so a lookup by either type gets the one instance.
fun MainApp.repositoryModule() = module {
    // Built on first lookup and then reused. A lookup by AppSettingsRepository or by
    // AppSettingsRepositoryImpl returns this same object, so any state it keeps is shared by every
    // holder.
    single {
        AppSettingsRepositoryImpl(
            sharedPreferencesDataSource = get(),
            userDBDataSource = get()
        )
    } bind AppSettingsRepository::class
    // Needs SyncRepositoryImpl, which in turn needs BasketRepositoryImpl, so the first lookup of
    // this repository builds that whole chain. The context is the applicationContext of the
    // MainApp receiver of repositoryModule. It is captured when the lambda runs, not resolved from
    // the container.
    single {
        AuthorizationRepositoryImpl(
            networkProvider = get(), context = applicationContext,
            syncRepository = get<SyncRepositoryImpl>(), sharedPreferencesDataSource = get(),
            authorizationApiDataSource = get(), userDBDataSource = get(),
            shoppingListDBDataSource = get(), ordersDBDataSource = get(),
            addressDBDataSource = get()
        )
    } bind AuthorizationRepository::class
    // ShoppingListRepositoryImpl requests this definition by its implementation type. The bind
    // means a lookup by BaseFilterRepository returns the same object.
    single {
        BaseFilterRepositoryImpl(
            networkProvider = get(), baseFilterDataSource = get()
        )
    } bind BaseFilterRepository::class
    // Takes no repository dependency, so it sits at the bottom of the chain that
    // SyncRepositoryImpl and OrdersRepositoryImpl build on. Making it depend on either of those
    // would close a cycle that could not be resolved.
    single {
        BasketRepositoryImpl(
            networkProvider = get(),
            basketApiDataSource = get(),
            sharedPreferencesDataSource = get(),
            favoriteItemsDBDataSource = get()
        )
    } bind BasketRepository::class
    single {
        BranchInfoRepositoryImpl(
            networkProvider = get(),
            context = applicationContext,
            sharedPreferencesDataSource = get(),
            branchInfoApiDataSource = get(),
            favoriteShopsDBDataSource = get()
        )
    } bind BranchInfoRepository::class
    single {
        CardsRepositoryImpl(
            networkProvider = get(),
            cardsApiDataSource = get(),
            sharedPreferencesDataSource = get(),
            favoriteShopsDBDataSource = get(),
            comparePharmacyDBDataSource = get()
        )
    } bind CardsRepository::class
    // get<ShoppingListRepositoryImpl>() reaches the same single that ShoppingListRepository
    // lookups return, because of the bind further down. Building it first builds
    // SyncRepositoryImpl, BasketRepositoryImpl and BaseFilterRepositoryImpl.
    single {
        CatalogRepositoryImpl(
            networkProvider = get(),
            shoppingListRepository = get<ShoppingListRepositoryImpl>(),
            catalogApiDataSource = get(),
            favoriteItemsDBDataSource = get(),
            sharedPreferencesDataSource = get(),
            remindersDBDataSource = get()
        )
    } bind CatalogRepository::class
    single {
        ContentRepositoryImpl(
            networkProvider = get(),
            contentApiDataSource = get(),
            mainAdsDBDataSource = get()
        )
    } bind ContentRepository::class
    // Shares the SyncRepositoryImpl single with Authorization, Offline and ShoppingList, so any
    // state kept there is seen by all four.
    single {
        CustomListRepositoryImpl(
            networkProvider = get(),
            syncRepository = get<SyncRepositoryImpl>(),
            customListDataSource = get(),
            customListDBDataSource = get()
        )
    } bind CustomListRepository::class
    single {
        LocationRepositoryImpl(
            locationApiDataSource = get(),
            networkProvider = get(),
            addressDBDataSource = get(),
            dataUtil = get(),
            syncUserApiDataSource = get()
        )
    } bind LocationRepository::class
    single {
        MarketingDataRepositoryImpl(
            networkProvider = get(),
            marketingDataApiDataSource = get()
        )
    } bind MarketingDataRepository::class
    // Takes ten dependencies, five of them local DB data sources. Each one is resolved by
    // parameter type, so a data source that is not registered in any loaded module makes the first
    // lookup of this repository fail, not the loading of the module.
    single {
        OfflineRepositoryImpl(
            networkProvider = get(),
            favoriteItemsDBDataSource = get(),
            favoriteShopsDBDataSource = get(),
            viewedItemsDBDataSource = get(),
            locationApiDataSource = get(),
            customListDBDataSource = get(),
            syncRepository = get<SyncRepositoryImpl>(),
            sharedPreferencesDataSource = get(),
            syncUserApiDataSource = get(),
            remindersDBDataSource = get()
        )
    } bind OfflineRepository::class
    // Like CatalogRepositoryImpl, it gets the ShoppingListRepositoryImpl single, so both work on
    // the same shopping list repository object.
    single {
        ProductCardRepositoryImpl(
            context = applicationContext,
            networkProvider = get(),
            marketingDataApiDataSource = get(),
            viewedItemsDBDataSource = get(),
            productCardApiDataSource = get(),
            shoppingListRepository = get<ShoppingListRepositoryImpl>()
        )
    } bind ProductCardRepository::class
    single {
        ReminderRepositoryImpl(
            remindersDBDataSource = get()
        )
    } bind ReminderRepository::class
    single {
        SearchRepositoryImpl(
            networkProvider = get(), searchApiDataSource = get(),
            shoppingListDBDataSource = get(), viewedItemsDBDataSource = get()
        )
    } bind SearchRepository::class
    single {
        SharingRepositoryImpl(
            sharingApiDataSource = get(),
            networkProvider = get(),
            shoppingListDBDataSource = get()
        )
    } bind SharingRepository::class
    // Sits in the middle of the chain. It needs SyncRepositoryImpl and BaseFilterRepositoryImpl,
    // and CatalogRepositoryImpl and ProductCardRepositoryImpl need it. The first lookup of either
    // of those also builds Sync, Basket and BaseFilter.
    single {
        ShoppingListRepositoryImpl(
            networkProvider = get(),
            syncRepository = get<SyncRepositoryImpl>(),
            baseFilterRepository = get<BaseFilterRepositoryImpl>(),
            shoppingListDBDataSource = get(),
            searchApiDataSource = get(),
            sharedPreferencesDataSource = get(),
            syncUserApiDataSource = get()
        )
    } bind ShoppingListRepository::class
    single {
        SocialProgramRepositoryImpl(
            networkProvider = get(),
            socialProgramApiDataSource = get()
        )
    } bind SocialProgramRepository::class
    // Authorization, CustomList, Offline and ShoppingList all request this single through
    // get<SyncRepositoryImpl>(). It takes fifteen constructor arguments, including
    // BasketRepositoryImpl, so BasketRepositoryImpl must not come to depend on it or on anything
    // that reaches it.
    single {
        SyncRepositoryImpl(
            context = applicationContext, networkProvider = get(), basketRepository = get<BasketRepositoryImpl>(), locationApiDataSource = get(), authorizationApiDataSource = get(),
            sharedPreferencesDataSource = get(), userDBDataSource = get(), favoriteItemsDBDataSource = get(),
            favoriteShopsDBDataSource = get(), customListDBDataSource = get(), customListApiDataSource = get(),
            syncUserApiDataSource = get(), branchInfoApiDataSource = get(), shoppingListDBDataSource = get(),
            shoppingListApiDataSource = get()
        )
    } bind SyncRepository::class
    // Gets the same BasketRepositoryImpl single as SyncRepositoryImpl, so both work on one basket
    // repository object. Since it is not requested by any other definition here, it is built only
    // when something looks up OrdersRepository or OrdersRepositoryImpl.
    single {
        OrdersRepositoryImpl(
            networkProvider = get(), basketRepository = get<BasketRepositoryImpl>(),
            ordersApiDataSource = get(), sharedPreferencesDataSource = get(),
            ordersDBDataSource = get(), userDBDataSource = get(),
            syncUserApiDataSource = get()
        )
    } bind OrdersRepository::class
    // Depends only on networkProvider and its API data source, so building it creates no other
    // repository.
    single {
        OrderReviewRepositoryImpl(
            networkProvider = get(),
            ordersReviewApiDataSource = get()
        )
    } bind OrderReviewRepository::class
    single {
        VerificationRepositoryImpl(
            verificationApiDataSource = get()
        )
    } bind VerificationRepository::class
    single {
        TutorialRepositoryImpl(
            networkProvider = get(),
            tutorialApiDataSource = get()
        )
    } bind TutorialRepository::class
    // Like Tutorial, WaitingList and Event, it takes only networkProvider and one API data source
    // and shares no repository state.
    single {
        DeliveryRepositoryImpl(
            networkProvider = get(),
            deliveryApiDataSource = get()
        )
    } bind DeliveryRepository::class
    single {
        WaitingListRepositoryImpl(
            networkProvider = get(),
            waitingListApiDataSource = get()
        )
    } bind WaitingListRepository::class
    single {
        EventRepositoryImpl(
            networkProvider = get(),
            eventsApiDataSource = get()
        )
    } bind EventRepository::class
    // Unlike ReminderRepositoryImpl, which takes remindersDBDataSource, it takes reminderDao, so
    // that DAO type itself must be registered in a loaded module. It receives basketApiDataSource
    // and ordersApiDataSource directly rather than the Basket or Orders repository singles.
    single {
        WearRepositoryImpl(
            networkProvider = get(), basketApiDataSource = get(), ordersApiDataSource = get(),
            ordersDBDataSource = get(), reminderDao = get(), sharedPreferencesDataSource = get(),
            syncUserApiDataSource = get()
        )
    } bind WearRepository::class
}
