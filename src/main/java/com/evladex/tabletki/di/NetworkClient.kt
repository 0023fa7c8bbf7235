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

internal fun interceptor1(source: SharedPreferencesDataSource) = header("UserId") { source.userId }

internal fun interceptor2(source: SharedPreferencesDataSource) =
    header("Authorization") { source.getStringByKey(AUTHORIZATION_TOKEN) }

// the id of the city the user chose
internal fun interceptor3(source: SharedPreferencesDataSource) =
    header("CityId") { source.prefs.getString("Location", "") }

internal fun interceptor4(source: SharedPreferencesDataSource) = header("Lang") { source.getLang() }

internal fun interceptor5(context: Context) =
    header("AppVersion") { context.packageManager.getPackageInfo(context.packageName, 0).versionName }

internal fun interceptor6() = header("Platform") { "android" }

internal fun interceptor7() = header("OsVersion") { Build.VERSION.RELEASE }

internal fun interceptor8(source: SharedPreferencesDataSource) =
    header("DeviceId") { source.getStringByKey("deviceID") }

internal fun interceptor9(source: SharedPreferencesDataSource) =
    header("PushToken") { source.getStringByKey(TAG_NOTIFICATION_TOKEN) }

internal fun interceptor10() = header("DeviceModel") { Build.MODEL }

// the developer screen's app token (interceptor13 tells whether its switch is on)
internal fun interceptor11(source: SharedPreferencesDataSource) =
    header("AppApiToken") { source.getStringByKey("AppApiToken") }

internal fun interceptor12(userPersonalization: String) = header("UserPersonalization") { userPersonalization }

internal fun interceptor13(source: SharedPreferencesDataSource) =
    header("AppApiTokenActivated") { source.prefs.getBoolean("AppApiTokenActivated", false).toString() }
