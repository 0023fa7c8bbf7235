/*
 * Holds a user's profile, linked social accounts and server-sent settings as one immutable value,
 * buildable from partial data since only userAgreement lacks a default.
 */
package com.evladex.tabletki.core.domain

/**
 * Omitted defaultRadiusMeters becomes 500 and rateLoyalty 0, but an explicit null is still
 * accepted for both.
 */
data class UserDomain(
    val id: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val fullName: String? = null,
    val photo: String? = null,
    val phone: String? = null,
    val photoBig: String? = null,
    val gender: String? = null,
    val googleUser: SocialUserDomain? = null,
    val facebookUser: SocialUserDomain? = null,
    val appleUser: SocialUserDomain? = null,
    val expire: Int? = null,
    val synchronized: Boolean? = null,
    val apiConnectionTimeout: Int? = null,
    val thinkAboutRate: List<Int>? = listOf(),
    val thinkAboutLocation: List<Int>? = listOf(),
    val rateLoyalty: Int? = 0,
    val isAuthorized: Boolean? = null,
    val canOrderCancel: Boolean? = null,
    val defaultRadiusMeters: Int? = 500,
    val userStatistics: UserStatisticsDomain.UserStatistics? = null,
    val appVersionInfo: AppVersionInfo? = null,
    val appsFlyer: Int? = null,
    val showCartChangesAlertButtons: Boolean? = null,
    val apiServers: List<String>? = listOf(),
    val methodRules: List<MethodRuleDomain>? = listOf(),
    val subscribeData: SubscribeDataDomain = SubscribeDataDomain(),
    val promoActivity: List<PromoActivity> = emptyList(),
    val userAgreement: Boolean
) {
    /**
     * True only when promoActivity contains zaborona; the default empty list gives false, and
     * duplicates change nothing.
     */
    fun shouldShowPromoBanner(): Boolean {
        return promoActivity.contains(PromoActivity.zaborona)
    }

    enum class PromoActivity {
        zaborona,
        unknown
    }
}
