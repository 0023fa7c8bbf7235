/*
 * Parcelable set of eight subscription and advertising flags, one per channel.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscribeDataDomain(
    val subscribeEmail: Boolean = true,
    val subscribeMessenger: Boolean = true,
    val subscribePush: Boolean = true,
    val adsEmail: Boolean = true,
    val adsMessenger: Boolean = true,
    val adsAppPush: Boolean = true,
    val adsWebPush: Boolean = true,
    val adsSms: Boolean = true
) : Parcelable
