package com.evladex.tabletki.di

import com.evladex.tabletki.MainApp
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.dsl.module

fun MainApp.networkModule(): Module = module {
    // The lambda returns the object itself; single(definition = X) below registers what X's invoke
    // returns instead.
    single { LoginInterceptorDefinition }
    single { TabletkiInterceptorDefinition(get<UserSettingsManager>()) }
    single { CrmInterceptorDefinition(get<SettingsManager>()) }
    single(definition = LoggingInterceptorDefinition)
    single(definition = GsonDefinition)
    single { IgnoreSSLDefinition(get<UserSettingsManager>()) }
    single { CompositeSubscriptionDefinition }
    // Each get() resolves by that parameter's declared type, so each type needs exactly one
    // definition.
    single { OkHTTPClientDefinition(get(), get(), get(), get(), get(), get()) }
    single { RetrofitDefinition(get<OkHttpClient>()) }

    // Every API below uses the one Retrofit singleton and therefore shares its client.
    single(definition = AuthorizationApiDefinition)
    single(definition = BasketApiDefinition)
    single(definition = OrderReviewApiDefinition)
    single(definition = OrdersApiDefinition)
    single(definition = VerificationApiDefinition)
    single(definition = SyncDataApiDefinition)
    single(definition = BranchInfoApiDefinition)
    single(definition = BaseFilterApiDefinition)
    single(definition = MarketingDataApiDefinition)
    single(definition = CardsApiDefinition)
    single(definition = ContentApiDefinition)
    single(definition = CustomListApiDefinition)
    single(definition = ProductCardApiDefinition)
    single(definition = CatalogApiDefinition)
    single(definition = SocialProgramApiDefinition)
    single(definition = TutorialApiDefinition)
    single(definition = ShoppingListApiDefinition)
    single(definition = SharingApiDefinition)
}
