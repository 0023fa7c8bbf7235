/*
 * Builds the Koin module that wires the app's networking: JSON mappers, one Retrofit instance, an
 * SSL socket factory, an OkHttpClient factory and the API service singletons. The platform default
 * trust managers are computed once, when the module is built, and shared by the socket factory and
 * by every client. Each client is given one SharedPreferencesDataSource, which sets its connect
 * timeout and is passed to most of its interceptors. API services are created from the Retrofit
 * singleton when first requested and are then reused.
 */
package com.evladex.tabletki.di

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.evladex.tabletki.network.services.AuthorizationApi
import com.evladex.tabletki.network.services.BaseFilterApi
import com.evladex.tabletki.network.services.BasketApi
import com.evladex.tabletki.network.services.BranchInfoApi
import com.evladex.tabletki.network.services.CardsApi
import com.evladex.tabletki.network.services.CatalogApi
import com.evladex.tabletki.network.services.ContentApi
import com.evladex.tabletki.network.services.CustomListApi
import com.evladex.tabletki.network.services.DeliveryApi
import com.evladex.tabletki.network.services.EventApi
import com.evladex.tabletki.network.services.LocationApi
import com.evladex.tabletki.network.services.MarketingDataApi
import com.evladex.tabletki.network.services.ProductCardApi
import com.evladex.tabletki.network.services.SearchApi
import com.evladex.tabletki.network.services.SharingApi
import com.evladex.tabletki.network.services.ShoppingListApi
import com.evladex.tabletki.network.services.SocialProgramApi
import com.evladex.tabletki.network.services.SyncDataApi
import com.evladex.tabletki.network.services.TutorialApi
import com.evladex.tabletki.network.services.WaitingListApi
import com.evladex.tabletki.network.services.orders.OrderReviewApi
import com.evladex.tabletki.network.services.orders.OrdersApi
import com.evladex.tabletki.network.services.orders.VerificationApi
import com.evladex.tabletki.repository.provider.NetworkProvider
import com.evladex.tabletki.storage.shared_preferances.SharedPreferencesDataSource
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Extension on Context so appVersionHeader can be given the Context the module is built from.
 */
internal fun Context.networkModule() = module {

    // The Remote Config value "userPersonalization" for userPersonalizationHeader: Firebase Remote Config is
    // not in this build, so it is taken as empty.
    val userPersonalization = ""
    // platform default trust managers, used for the socket factory and the client
    val trustManagers: Array<TrustManager> = TrustManagerFactory
        .getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }
        .trustManagers


    // Koin singles are built lazily on the first get() of their type and then shared. The
    // definitions passed here and below are lambda values declared outside this module.
    single<HttpLoggingInterceptor>(definition = LoggingInterceptorDefinition)
    single<Gson>(definition = GsonDefinition)
    // Gson and ObjectMapper are registered under separate types, so a consumer gets whichever
    // mapper its get() type names.
    single<ObjectMapper> { objectMapper() }
    single<Retrofit> { retrofit() }
    // Built from the same trustManagers array that the client passes with it, so the socket
    // factory and the X509TrustManager come from one set.
    single<SSLSocketFactory> { sslSocketFactory(trustManagers) }
    // Factory, not single: every get() builds a new client and rereads "api_timeout", so a changed
    // preference applies to clients built afterwards. When it is unset, 60 seconds applies, the
    // value the sync stores when the server sends none.
    factory {
        // Resolved from the Koin graph; this one instance feeds the timeout and every interceptor
        // below that takes source.
        val source: SharedPreferencesDataSource = get()
        // OkHttp runs application interceptors in the order they are added, so the headers are
        // applied in this order on each request. trustManagers[0] must be an X509TrustManager, or
        // the cast throws when a client is built.
        OkHttpClient.Builder()
            .connectTimeout(source.prefs.getInt("api_timeout", 60).toLong(), TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(userIdHeader(source))
            .addInterceptor(authorizationHeader(source))
            .addInterceptor(cityIdHeader(source))
            .addInterceptor(langHeader(source))
            .addInterceptor(appVersionHeader(this@networkModule))
            .addInterceptor(platformHeader())
            .addInterceptor(osVersionHeader())
            .addInterceptor(deviceIdHeader(source))
            .addInterceptor(pushTokenHeader(source))
            .addInterceptor(deviceModelHeader())
            .addInterceptor(appApiTokenHeader(source))
            .addInterceptor(userPersonalizationHeader(userPersonalization))
            .addInterceptor(appApiTokenActivatedHeader(source))
            .sslSocketFactory(get<SSLSocketFactory>(), trustManagers[0] as X509TrustManager)
            .build()
    }
    // androidContext() is the Context Koin was started with, not the receiver of this extension
    // used for appVersionHeader.
    single { NetworkProvider(androidContext()) }

    // Every API comes from the one Retrofit singleton and therefore shares its client.
    single { get<Retrofit>().create(SearchApi::class.java) }
    // Inline lambda form; it registers the same kind of singleton as the named definitions below.
    single { get<Retrofit>().create(LocationApi::class.java) }

    // Each named definition is a lambda value declared elsewhere, passed in place of an inline
    // block; each yields one lazily created singleton of its return type.
    single(definition = SharingApiDefinition)
    single(definition = AuthorizationApiDefinition)
    single(definition = BasketApiDefinition)
    single(definition = OrderReviewApiDefinition)
    single(definition = OrdersApiDefinition)
    single(definition = VerificationApiDefinition)
    single(definition = SyncDataApiDefinition)
    single(definition = MarketingDataApiDefinition)
    single(definition = BaseFilterApiDefinition)
    single(definition = BranchInfoApiDefinition)
    single(definition = CardsApiDefinition)
    single(definition = CatalogApiDefinition)
    single(definition = ContentApiDefinition)
    single(definition = CustomListApiDefinition)
    single(definition = ProductCardApiDefinition)
    single(definition = ShoppingListApiDefinition)
    single(definition = SocialProgramApiDefinition)
    single(definition = TutorialApiDefinition)
    // These three use the inline form again, so each is created from the Retrofit singleton on
    // first get().
    single { get<Retrofit>().create(DeliveryApi::class.java) }
    single { get<Retrofit>().create(WaitingListApi::class.java) }
    single { get<Retrofit>().create(EventApi::class.java) }
}
