/*
 * Lists changeable fields, covering name, phone, subscription and advertising-channel flags, each
 * paired with its string key in property.
 */
package com.evladex.tabletki.core.domain

enum class PropertyChanges(val property: String) {
    FullName("fullName"),
    Phone("phone"),
    SubscribeMessenger("subscribeMessenger"),
    SubscribePush("subscribePush"),
    AdsEmail("adsEmail"),
    AdsMessenger("adsMessenger"),
    AdsAppPush("adsAppPush"),
    AdsWebPush("adsWebPush"),
    AdsSms("adsSms")
}
