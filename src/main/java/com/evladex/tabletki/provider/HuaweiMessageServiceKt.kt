/*
 * Fetches the HMS push token for the app id read from the AGConnect config, returning null when
 * getToken throws ApiException.
 */
@file:JvmName("HuaweiMessageServiceKt")

package com.evladex.tabletki.provider

import android.content.Context

import com.huawei.agconnect.config.AGConnectServicesConfig
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException

import timber.log.Timber

fun Context.getMessageServiceToken(): String? {
    val appId: String = AGConnectServicesConfig.fromContext(this).getString("client/app_id")
    return try {
        HmsInstanceId.getInstance(this).getToken(appId, "HCM")
    } catch (e: ApiException) {
        Timber.tag("error").d("printStackTrace: " + e.stackTrace)
        null
    }
}
