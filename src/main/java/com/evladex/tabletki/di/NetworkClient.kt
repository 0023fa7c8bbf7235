package com.evladex.tabletki.di

import android.content.Context
import android.os.Build
import com.evladex.tabletki.storage.shared_preferances.AUTHORIZATION_TOKEN
import com.evladex.tabletki.storage.shared_preferances.SharedPreferencesDataSource
import com.evladex.tabletki.storage.shared_preferances.TAG_NOTIFICATION_TOKEN
import com.fasterxml.jackson.databind.ObjectMapper
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import okhttp3.Interceptor
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The pieces networkModule builds the client from. Every request carries the user's id, token,
 * city and language as headers; the base URL is the "base_url" setting of the developer screen,
 * read when the Retrofit single is created.
 */
internal const val DEFAULT_BASE_URL = "https://app.example/api/app/v1/"

internal fun Scope.retrofit(): Retrofit = Retrofit.Builder()
    .baseUrl(get<SharedPreferencesDataSource>().prefs.getString("base_url", DEFAULT_BASE_URL) ?: DEFAULT_BASE_URL)
    .client(get())
    .addConverterFactory(GsonConverterFactory.create(get()))
    .build()

internal fun objectMapper() = ObjectMapper()

internal fun sslSocketFactory(trustManagers: Array<TrustManager>): SSLSocketFactory =
    SSLContext.getInstance("TLS").apply { init(null, trustManagers, null) }.socketFactory

/**
 * Adds one header to each request; an empty value is left out.
 */
private fun header(name: String, value: () -> String?) = Interceptor { chain ->
    val headerValue = value()
    chain.proceed(
        if (headerValue.isNullOrEmpty()) chain.request()
        else chain.request().newBuilder().header(name, headerValue).build()
    )
}

internal fun userIdHeader(source: SharedPreferencesDataSource) = header("UserId") { source.userId }

internal fun authorizationHeader(source: SharedPreferencesDataSource) =
    header("Authorization") { source.getStringByKey(AUTHORIZATION_TOKEN) }

// the id of the city the user chose
internal fun cityIdHeader(source: SharedPreferencesDataSource) =
    header("CityId") { source.prefs.getString("Location", "") }

internal fun langHeader(source: SharedPreferencesDataSource) = header("Lang") { source.getLang() }

internal fun appVersionHeader(context: Context) =
    header("AppVersion") { context.packageManager.getPackageInfo(context.packageName, 0).versionName }

internal fun platformHeader() = header("Platform") { "android" }

internal fun osVersionHeader() = header("OsVersion") { Build.VERSION.RELEASE }

internal fun deviceIdHeader(source: SharedPreferencesDataSource) =
    header("DeviceId") { source.getStringByKey("deviceID") }

internal fun pushTokenHeader(source: SharedPreferencesDataSource) =
    header("PushToken") { source.getStringByKey(TAG_NOTIFICATION_TOKEN) }

internal fun deviceModelHeader() = header("DeviceModel") { Build.MODEL }

// the developer screen's app token (appApiTokenActivatedHeader tells whether its switch is on)
internal fun appApiTokenHeader(source: SharedPreferencesDataSource) =
    header("AppApiToken") { source.getStringByKey("AppApiToken") }

internal fun userPersonalizationHeader(userPersonalization: String) = header("UserPersonalization") { userPersonalization }

internal fun appApiTokenActivatedHeader(source: SharedPreferencesDataSource) =
    header("AppApiTokenActivated") { source.prefs.getBoolean("AppApiTokenActivated", false).toString() }
