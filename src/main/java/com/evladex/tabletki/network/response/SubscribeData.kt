/*
 * Carries eight Gson-mapped non-null Boolean flags, one per delivery channel, split into
 * subscription settings and advertising consent settings.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

data class SubscribeData(
    @SerializedName("subscribeEmail")
    val subscribeEmail: Boolean,

    @SerializedName("subscribeMessenger")
    val subscribeMessenger: Boolean,

    @SerializedName("subscribePush")
    val subscribePush: Boolean,

    @SerializedName("adsEmail")
    val adsEmail: Boolean,

    @SerializedName("adsMessenger")
    val adsMessenger: Boolean,

    @SerializedName("adsAppPush")
    val adsAppPush: Boolean,

    @SerializedName("adsWebPush")
    val adsWebPush: Boolean,

    @SerializedName("adsSms")
    val adsSms: Boolean
)
