/*
 * Holds the user profile and app settings that Gson builds from a JSON response, matching each
 * property to the key named in its @SerializedName annotation. Setters are private, so values
 * arrive only through deserialization and other code can only read them. Nested types carry
 * social-login accounts and app version data.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

/**
 * Gson can call this class's no-argument constructor, so the initializers run first and a key
 * missing from the JSON keeps the default shown: null for most properties, false or an empty list
 * for the few that declare one.
 */
class UserResponse {
    @SerializedName("apiConnectionTimeout") var apiConnectionTimeout: Int? = null
        private set
    @SerializedName("apiServers") var apiServers: List<String>? = null
        private set
    @SerializedName("appleUser") var appleUser: SocialUser? = null
        private set
    @SerializedName("email") var email: String? = null
        private set
    @SerializedName("expire") var expire: Int? = null
        private set
    @SerializedName("facebookUser") var facebookUser: SocialUser? = null
        private set
    @SerializedName("firstName") var firstName: String? = null
        private set
    @SerializedName("fullName") var fullName: String? = null
        private set
    @SerializedName("gender") var gender: String? = null
        private set
    @SerializedName("googleUser") var googleUser: SocialUser? = null
        private set
    @SerializedName("id") var id: String? = null
        private set
    /**
     * The JSON key is all lowercase, unlike the property name. The property can be renamed, but
     * the annotation string must stay exactly as the server sends it.
     */
    @SerializedName("isauthorized") var isAuthorized: Boolean? = null
        private set
    @SerializedName("lastName") var lastName: String? = null
        private set
    @SerializedName("phone") var phone: String? = null
        private set
    @SerializedName("photo") var photo: String? = null
        private set
    @SerializedName("photoBig") var photoBig: String? = null
        private set
    @SerializedName("rateLoyality") var rateLoyalty: Int? = null
        private set
    @SerializedName("synchronized") var synchronized: Boolean? = null
        private set
    /**
     * Uses the same nested statistics type as UserStatisticResponse, so both responses read this
     * object's JSON the same way.
     */
    @SerializedName("userStatistics") var userStatistics: UserStatisticResponse.UserStatistics? = null
        private set
    @SerializedName("appVersionInfoDto") var appVersionInfoDto: AppVersionInfo? = null
        private set
    @SerializedName("methodRules") var methodRules: MethodRulesResponse? = null
        private set
    @SerializedName("subscribeData") var subscribeData: SubscribeData? = null
        private set
    @SerializedName("showCartChangesAlertButtons") var showCartChangesAlertButtons: Boolean? = null
        private set
    @SerializedName("defaultRadiusMeters") var defaultRadiusMeters: Int? = null
        private set
    @SerializedName("canOrderCancel") var canOrderCancel: Boolean = false
        private set
    @SerializedName("appsFlyer") var appsFlyer: Int? = null
        private set
    @SerializedName("userAgreement") var userAgreement: Boolean = false
        private set
    @SerializedName("thinkAbout_Rate") val thinkAboutRate: List<Int> = emptyList()
    @SerializedName("thinkAbout_Location") val thinkAboutLocation: List<Int> = emptyList()
    @SerializedName("promoActivity") val promoActivity: List<String>? = emptyList()

    /**
     * Every parameter has a default, so Kotlin also emits a no-argument constructor and Gson
     * leaves absent fields null.
     */
    class SocialUser(
        @SerializedName("networkID") val networkID: String? = null,
        @SerializedName("fullName") val fullName: String? = null,
        @SerializedName("email") val email: String? = null,
        @SerializedName("photo") val photo: String? = null
    )

    data class AppVersionInfo(
        @SerializedName("os") val os: String?,
        @SerializedName("version") val version: String?
    )
}
