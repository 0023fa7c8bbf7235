/*
 * Wraps SharedPreferences so that putData saves a String, Boolean or Int with apply and then
 * pushes values for known keys into data-binding observables, most of which are seeded from
 * storage when the instance is built. Structured values such as the location, history numbers and
 * reserve ids are kept as Gson JSON strings. Reading userId creates and saves a UUID when none is
 * stored, and every userId write also goes to Crashlytics. Writes that skip putData leave the
 * observables unchanged.
 */
package com.evladex.tabletki.storage.shared_preferances

import android.content.SharedPreferences
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evladex.tabletki.base.extensions.generateUuid
import com.evladex.tabletki.core.CustomTestModel
import com.evladex.tabletki.core.domain.MyLocationDomain
import timber.log.Timber

class SharedPreferencesDataSource(val prefs: SharedPreferences) {

    val canDetachSocial = ObservableBoolean(prefs.getBoolean(PREF_CAN_DETACH_SOCIAL_FB, true))
    /**
     * A missing key reads as empty, so signed in means a non-empty token is stored.
     */
    val isAuthorized = ObservableBoolean(!prefs.getString(AUTHORIZATION_TOKEN, "").isNullOrEmpty())
    val basketCount = ObservableInt(prefs.getInt(BASKET_COUNT, 0))
    val reservesCount = ObservableInt(prefs.getInt(RESERVES_COUNT, 0))
    /**
     * Not read from storage; it fills only when the token passes through putData.
     */
    val notificationToken: ObservableField<String> = ObservableField()

    val lang: ObservableField<String> = ObservableField(getLang())
    /**
     * Missing text reads as empty, which Gson parses to null, so the list falls back to empty.
     */
    val reservesInfo: ObservableField<List<Int>> =
        ObservableField(Gson().fromJson(prefs.getString(RESERVES_INFO, ""), object : TypeToken<List<Int>>() {}.type) ?: emptyList())
    var isInitialized = false

    /**
     * Other types are only logged and not saved, yet the key switch below still runs; a null
     * String removes the key.
     */
    fun putData(data: Any?, key: String) {
        prefs.edit().run {
            when (data) {
                is String? -> putString(key, data).apply()
                is Boolean -> putBoolean(key, data).apply()
                is Int -> putInt(key, data).apply()
                else -> Timber.tag("data").d("Not applicable")
            }
        }
        Timber.tag("data").d("putData to SharedPreferences: ${key}: ${data}")
        // Each cast assumes the type its key is written with; a mismatch throws after the value is
        // already saved.
        when (key) {
            RESERVES_INFO -> reservesInfo.set(Gson().fromJson(data as String, object :
                TypeToken<List<Int>>() {}.type))
            LANG -> lang.set(data as String)
            TAG_NOTIFICATION_TOKEN -> notificationToken.set(data as String)
            BASKET_COUNT -> basketCount.set(data as Int)
            RESERVES_COUNT -> reservesCount.set(data as Int)
            USER_ID -> {
                FirebaseCrashlytics.getInstance().run {
                    setUserId(data as String)
                    setCustomKey("USER_ID", data)
                }
            }
            PREF_CAN_DETACH_SOCIAL_FB -> canDetachSocial.set(data as Boolean)
            // A null or empty token marks the user as signed out.
            AUTHORIZATION_TOKEN -> isAuthorized.set(!(data as String?).isNullOrEmpty())
        }
    }

    /**
     * With nothing stored, the null default reaches Gson, which returns null.
     */
    val myLocationDomain: MyLocationDomain?
        get() = Gson().fromJson(
            prefs.getString(TAG_MY_LOCATION_DOMAIN, null),
            object : TypeToken<MyLocationDomain>() {}.type
        )

    fun setMyLocationDomain(myLocationDomain: MyLocationDomain?) {
        val json = Gson().toJson(myLocationDomain, object : TypeToken<MyLocationDomain>() {}.type)
        putData(json, TAG_MY_LOCATION_DOMAIN)
    }

    /**
     * Goes straight to the editor, so no observable is updated.
     */
    fun clearSelectedAddressList() {
        prefs.edit().remove(TAG_SELECTED_ADDRESS_LIST).apply()
        Timber.tag("data").d("clearPreferenceByKey: $TAG_SELECTED_ADDRESS_LIST")
    }

    val userId: String
        get() {
            var userId = prefs.getString(USER_ID, "")
            // An empty or missing id is replaced by a new UUID and saved, so later reads return
            // it.
            if (userId.isNullOrEmpty()) {
                userId = generateUuid()
                setUserId(userId)
            }
            return userId
        }

    fun setUserId(value: String) {
        putData(value, USER_ID)
    }

    fun setNotificationToken(token: String) {
        putData(token, TAG_NOTIFICATION_TOKEN)
    }

    /**
     * Empty or missing text parses to null and falls back to an empty list.
     */
    val historyNumbers: ArrayList<String>
        get() = Gson().fromJson(
            prefs.getString("history_numbers", ""),
            object : TypeToken<ArrayList<String>> () {}.type) ?: arrayListOf()

    fun setHistoryNumbers(list: ArrayList<String>) {
        val json = Gson().toJson(list, object : TypeToken<ArrayList<String>> () {}.type)
        putData(json, "history_numbers")
    }

    fun getStringByKey(key: String): String =
        prefs.getString(key, "") as String

    /**
     * Reads a String, Boolean or Int stored by putData; the default's type picks which.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getData(key: String, defaultValue: T): T = when (defaultValue) {
        is Boolean -> prefs.getBoolean(key, defaultValue)
        is Int -> prefs.getInt(key, defaultValue)
        else -> prefs.getString(key, defaultValue as String?)
    } as T

    fun listToString(list: ArrayList<*>): String = Gson().toJson(list, ListToStringType().type)

    /**
     * Null when the text is empty.
     */
    fun stringToList(json: String): ArrayList<CustomTestModel?>? =
        Gson().fromJson(json, StringToListType().type)

    fun getLang(): String =
        prefs.getString(LANG, "uk") ?: "uk"

    companion object {
        /**
         * Gives the JSON text that putData parses for RESERVES_INFO, e.g. [1, 2] becomes [1,2].
         */
        fun serializeIntList(list: List<Int>) = Gson().toJson(list, object : TypeToken<List<Int>>() {}.type)
    }
}
