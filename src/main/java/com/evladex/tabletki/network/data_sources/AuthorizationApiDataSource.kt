/*
 * Wraps the AuthorizationApi service for account actions: e-mail and social sign-in, registration,
 * credential and profile changes, push token upload, statistics and account deletion. Each method
 * builds a request body where one is needed, runs the call with execute() and passes the executed
 * response to handleResponse with a lambda that shapes the value the method returns. Identity
 * lambdas hand back the content as handleResponse gives it, while answers carrying a user go
 * through the companion mappers, which turn network response types into domain objects. The
 * mappers keep no state, so the methods can be called in any order.
 */
package com.evladex.tabletki.network.data_sources

import com.evladex.tabletki.core.domain.AppVersionInfo
import com.evladex.tabletki.core.domain.MethodRuleDomain
import com.evladex.tabletki.core.domain.SocialUserDomain
import com.evladex.tabletki.core.domain.SubscribeDataDomain
import com.evladex.tabletki.core.domain.UserDomain
import com.evladex.tabletki.core.domain.UserStatisticsDomain
import com.evladex.tabletki.network.body.AuthorizeBody
import com.evladex.tabletki.network.body.AuthorizeBySocialBody
import com.evladex.tabletki.network.body.FirebaseTokenBody
import com.evladex.tabletki.network.body.PropertyBody
import com.evladex.tabletki.network.exceptions.handleResponse
import com.evladex.tabletki.network.exceptions.requireSuccessfulCode
import com.evladex.tabletki.network.response.SubscribeData
import com.evladex.tabletki.network.response.UserResponse
import com.evladex.tabletki.network.response.UserStatisticResponse
import com.evladex.tabletki.network.services.AuthorizationApi

/**
 * Holds only the service reference, so one instance can serve every call.
 */
class AuthorizationApiDataSource(private val authorizationApi: AuthorizationApi) {

    /**
     * The identity lambda returns what handleResponse passes it unchanged, so the caller gets the
     * content of changeEmail without mapping.
     */
    fun newEmail(email: String) = handleResponse(authorizationApi.changeEmail(email).execute()) {
        it
    }

    /**
     * Same shape as newEmail, with the raw password passed to changePassword.
     */
    fun newPassword(password: String) = handleResponse(authorizationApi.changePassword(password).execute()) {
        it
    }

    /**
     * acceptPromo fills the fourth AuthorizeBody argument; userByEmail always passes false there,
     * so only this method can send true.
     */
    fun registrationByEmail(
        id: String,
        email: String,
        password: String,
        acceptPromo: Boolean
    ) = handleResponse(
        authorizationApi.registerByEmail(
            AuthorizeBody(
                id,
                email,
                password,
                acceptPromo
            )
        ).execute()
    ) {
        it
    }

    /**
     * Goes through toUserDomain, so absent nested parts arrive as null or as the defaults chosen
     * there.
     */
    fun getUser() = handleResponse(authorizationApi.getUser().execute()) { toUserDomain(it) }

    /**
     * The answer has no body, so only its status is checked.
     */
    fun postFirebaseToken(token: String) {
        authorizationApi.updateFirebaseToken(FirebaseTokenBody(token)).execute().requireSuccessfulCode()
    }

    /**
     * The e-mail goes straight to requestPasswordReset with no body object, and the content is
     * returned unmapped.
     */
    fun forgottenPassword(email: String) =
        handleResponse(authorizationApi.requestPasswordReset(email).execute()) {
            it
        }

    /**
     * Each map entry becomes one PropertyBody(key, value), e.g. {"firstName" to "Ann"} gives
     * [PropertyBody("firstName", "Ann")]; HashMap has no defined order, so list order can vary,
     * and an empty map sends an empty list.
     */
    fun updateUserProfile(properties: HashMap<String, String>): UserDomain {
        return handleResponse(authorizationApi.updateProperties(ArrayList<PropertyBody>().apply {
            addAll(properties.map { PropertyBody(it.key, it.value) })
        }).execute()) {
            toUserDomain(it)
        }
    }

    /**
     * The fourth flag is false here, against true in attachSocialData; promotionalEmails is sent
     * only when promoActive is true, e.g. promoActive=false with promotionalEmails=true sends
     * false.
     */
    fun userBySocial(
        networkName: String,
        token: String,
        networkUserId: String,
        promoActive: Boolean,
        promotionalEmails: Boolean
    ) = handleResponse(
        authorizationApi.authorizeBySocial(
            AuthorizeBySocialBody(
                networkName,
                token,
                networkUserId,
                false,
                promoActive,
                if (promoActive) promotionalEmails else false
            )
        ).execute()
    ) { toUserDomain(it) }

    /**
     * Reuses AuthorizeBody with acceptPromo fixed to false, since sign-in carries no promo choice.
     */
    fun userByEmail(
        id: String,
        email: String,
        password: String
    ) = handleResponse(
        authorizationApi.authorizeByEmail(
            AuthorizeBody(
                id,
                email,
                password,
                false
            )
        ).execute()
    ) { toUserDomain(it) }

    /**
     * The mapped result is discarded and the method returns Unit, but whatever handleResponse
     * checks on the response still runs.
     */
    fun deleteAccount() {
        handleResponse(authorizationApi.deleteAccount().execute()) {
            it
        }
    }

    /**
     * The nested statistics are mapped only when present; otherwise userStatistics is null while
     * code and description are still copied.
     */
    fun getUserStatistic() = handleResponse(authorizationApi.getUserStatistic().execute()) {
        UserStatisticsDomain(
            userStatistics = it.userStatistics?.let { userStatistic -> toUserStatisticsDomain(userStatistic) },
            code = it.code,
            description = it.description
        )
    }

    /**
     * With clearSyncData true, token and networkUserId are ignored and only networkName goes to
     * clearSocialData; otherwise authorizeBySocial is reused with the fourth flag true and both
     * promo flags false. Both branches return a UserDomain.
     */
    fun attachSocialData(
        networkName: String,
        token: String?,
        networkUserId: String?,
        clearSyncData: Boolean,
    ) = if (clearSyncData)
        handleResponse(authorizationApi.clearSocialData(networkName).execute()) { toUserDomain(it) }
    else
        handleResponse(
            authorizationApi.authorizeBySocial(
                AuthorizeBySocialBody(
                    networkName,
                    token,
                    networkUserId,
                    true,
                    false,
                    false
                )
            ).execute()
        ) { toUserDomain(it) }


    companion object {

        /**
         * Absent nested objects become null, except subscribeData, which falls back to a default
         * SubscribeDataDomain(), and promoActivity, which falls back to an empty list, so callers
         * need not null-check those two.
         */
        fun toUserDomain(response: UserResponse) = UserDomain(
            id = response.id,
            email = response.email,
            firstName = response.firstName,
            lastName = response.lastName,
            fullName = response.fullName,
            photo = response.photo,
            phone = response.phone,
            photoBig = response.photoBig,
            gender = response.gender,
            googleUser = response.googleUser?.let { toSocialUserDomain(it) },
            facebookUser = response.facebookUser?.let { toSocialUserDomain(it) },
            appleUser = response.appleUser?.let { toSocialUserDomain(it) },
            expire = response.expire,
            synchronized = response.synchronized,
            apiConnectionTimeout = response.apiConnectionTimeout,
            thinkAboutRate = response.thinkAboutRate,
            thinkAboutLocation = response.thinkAboutLocation,
            rateLoyalty = response.rateLoyalty,
            isAuthorized = response.isAuthorized,
            canOrderCancel = response.canOrderCancel,
            defaultRadiusMeters = response.defaultRadiusMeters,
            userStatistics = response.userStatistics?.let { toUserStatisticsDomain(it) },
            appVersionInfo = response.appVersionInfoDto?.let { AppVersionInfo(os = it.os, version = it.version) },
            appsFlyer = response.appsFlyer,
            showCartChangesAlertButtons = response.showCartChangesAlertButtons,
            apiServers = response.apiServers,
            methodRules = response.methodRules?.rules?.map { rule ->
                MethodRuleDomain(
                    // the last enum entry whose property matches wins
                    method = rule.method?.let {
                        // method ends up null when rule.method is null or no entry's property
                        // equals it; e.g. an unmatched string still yields a MethodRuleDomain with
                        // count and delay copied.
                        try {
                            MethodRuleDomain.MethodEnum.values().findLast { value ->
                                value.property == rule.method
                            }
                        } catch (e: Exception) {
                            null
                        }
                    },
                    count = rule.count,
                    delay = rule.delay
                )
            },
            subscribeData = response.subscribeData?.let { toSubscribeDataDomain(it) }
                ?: SubscribeDataDomain(),
            promoActivity = response.promoActivity?.map {
                // valueOf matches constant names exactly and throws on any other string, so each
                // unrecognised name becomes unknown instead of failing the whole mapping; the list
                // keeps one entry per input string.
                try {
                    UserDomain.PromoActivity.valueOf(it)
                } catch (e: Exception) {
                    UserDomain.PromoActivity.unknown
                }
            } ?: emptyList(),
            userAgreement = response.userAgreement
        )

        /**
         * Shared by the google, facebook and apple fields, so all three get the same four copied
         * fields.
         */
        private fun toSocialUserDomain(user: UserResponse.SocialUser) = SocialUserDomain(
            networkID = user.networkID,
            fullName = user.fullName,
            email = user.email,
            photo = user.photo
        )

        /**
         * Field-for-field copy of the eight subscription flags; public so other code can map
         * SubscribeData the same way.
         */
        fun toSubscribeDataDomain(data: SubscribeData) = SubscribeDataDomain(
            subscribeEmail = data.subscribeEmail,
            subscribeMessenger = data.subscribeMessenger,
            subscribePush = data.subscribePush,
            adsEmail = data.adsEmail,
            adsMessenger = data.adsMessenger,
            adsAppPush = data.adsAppPush,
            adsWebPush = data.adsWebPush,
            adsSms = data.adsSms
        )

        /**
         * topGoods and topPharmacies are both mapped to TopGood, with img renamed to image; a null
         * list stays null rather than becoming empty.
         */
        private fun toUserStatisticsDomain(
            userStatistic: UserStatisticResponse.UserStatistics
        ) = UserStatisticsDomain.UserStatistics(
            profitSum = userStatistic.profitSum,
            reservesSum = userStatistic.reservesSum,
            reservesCount = userStatistic.reservesCount,
            orderedGoodsCount = userStatistic.orderedGoodsCount,
            categoriesRatio = userStatistic.categoriesRatio,
            topGoods = userStatistic.topGoods?.map {
                UserStatisticsDomain.TopGood(
                    name = it.name,
                    sum = it.sum,
                    qty = it.qty,
                    qtyTitle = it.qtyTitle,
                    image = it.img,
                    description = it.description,
                    intCode = it.intCode
                )
            },
            topPharmacies = userStatistic.topPharmacies?.map {
                UserStatisticsDomain.TopGood(
                    name = it.name,
                    sum = it.sum,
                    qty = it.qty,
                    qtyTitle = it.qtyTitle,
                    image = it.img,
                    description = it.description,
                    intCode = it.intCode

                )
            },
            spentByMonth = userStatistic.spentByMonth
        )
    }
}
