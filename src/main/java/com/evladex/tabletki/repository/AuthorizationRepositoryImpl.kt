/*
 * Handles sign-up, sign-in, profile changes and account removal by wrapping each
 * AuthorizationApiDataSource call in networkProvider.executeWithErrorHandling, then checking
 * whether the returned value is a Result.Success. On success, most flows pass the returned
 * UserDomain to SyncRepository.syncUserProfile and post a SingInEvent through ActivityJob. Named
 * analytics events are logged through context.logEvent2 before the request is sent. Logging out
 * and switching the user id share one reset sequence over shared preferences and the Room data
 * sources. Every flow reads or rewrites the user id and authorization token kept in
 * SharedPreferencesDataSource.
 */
package com.evladex.tabletki.repository

import android.content.Context
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.analytics.AnalyticsEvents
import com.evladex.tabletki.base.analytics.SingInEvent
import com.evladex.tabletki.base.extensions.generateUuid
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.UserDomain
import com.evladex.tabletki.core.repositories.AuthorizationRepository
import com.evladex.tabletki.core.repositories.SyncRepository
import com.evladex.tabletki.network.data_sources.AuthorizationApiDataSource
import com.evladex.tabletki.repository.provider.NetworkProvider
import com.evladex.tabletki.storage.roomDB.data_sources.AddressDBDataSource
import com.evladex.tabletki.storage.roomDB.data_sources.OrdersDBDataSource
import com.evladex.tabletki.storage.roomDB.data_sources.ShoppingListDBDataSource
import com.evladex.tabletki.storage.roomDB.data_sources.UserDBDataSource
import com.evladex.tabletki.storage.shared_preferances.SharedPreferencesDataSource

class AuthorizationRepositoryImpl(
    private val networkProvider: NetworkProvider,
    private val context: Context?,
    private val syncRepository: SyncRepository,
    private val sharedPreferencesDataSource: SharedPreferencesDataSource,
    private val authorizationApiDataSource: AuthorizationApiDataSource,
    private val userDBDataSource: UserDBDataSource,
    private val shoppingListDBDataSource: ShoppingListDBDataSource,
    private val ordersDBDataSource: OrdersDBDataSource,
    private val addressDBDataSource: AddressDBDataSource
) : AuthorizationRepository {

    override suspend fun registrationByEmail(
        email: String,
        password: String,
        userAgreement: Boolean
    ) = run {
        // The event is logged before the request, so it is recorded whether registration succeeds
        // or fails.
        context.logEvent2("Registration_By_Email")

        networkProvider.executeWithErrorHandling {
            // The current user id from preferences is sent with the credentials, so after logOut
            // the server receives the freshly generated id.
            authorizationApiDataSource.registrationByEmail(
                sharedPreferencesDataSource.userId,
                email,
                password,
                userAgreement
            )
        }
    }.also {
        // Only a success posts the sign-up event, and unlike userByEmail no profile sync follows.
        if (it is Result.Success<*>) {
            ActivityJob.post(SingInEvent(AnalyticsEvents.SING_UP, "Website"))
        }
    }

    override suspend fun userBySocial(
        networkName: String,
        token: String,
        networkUserId: String,
        isRegistration: Boolean,
        userAgreement: Boolean
    ) = networkProvider.executeWithErrorHandling {
        authorizationApiDataSource.userBySocial(
            networkName,
            token,
            networkUserId,
            isRegistration,
            userAgreement
        )
    }.also { result ->
        if (result is Result.Success<*>) {
            // The success payload is assumed to be a UserDomain, and any other type makes this
            // cast throw ClassCastException. The profile is synced for every network name, but the
            // analytics below fire only when the name is exactly "Facebook" or "Google", matched
            // case-sensitively.
            val user = result.result as UserDomain
            syncRepository.syncUserProfile(user)
            if (networkName == "Facebook") {
                // isRegistration picks SING_UP or SING_IN here, and the same flag picks the
                // Registration_ or Login_ event name just below.
                ActivityJob.post(if (isRegistration) SingInEvent(AnalyticsEvents.SING_UP, "Facebook") else SingInEvent(
                    AnalyticsEvents.SING_IN,
                    "Facebook"
                ))
                if (isRegistration) {
                    context.logEvent2("Registration_By_Facebook")
                } else {
                    context.logEvent2("Login_By_Facebook")
                }
            } else if (networkName == "Google") {
                ActivityJob.post(if (isRegistration) SingInEvent(AnalyticsEvents.SING_UP, "Google") else SingInEvent(
                    AnalyticsEvents.SING_IN,
                    "Google"
                ))
                if (isRegistration) {
                    context.logEvent2("Registration_By_Google")
                } else {
                    context.logEvent2("Login_By_Google")
                }
            }
        }
    }

    /**
     * The stored token is read first because it is the key passed to deleteUserById, and only
     * afterwards is it overwritten with an empty string. A missing token yields "" as that key.
     */
    override suspend fun logOut() {
        val token =
            sharedPreferencesDataSource.prefs.getString("authorization_token", "").toString()
        userDBDataSource.deleteUserById(token)

        sharedPreferencesDataSource.putData("", "authorization_token")
        sharedPreferencesDataSource.putData(0, "count_in_basket")
        // A new random id replaces the old one, so later requests that send userId, such as
        // userByEmail, no longer carry the signed-out account's id.
        sharedPreferencesDataSource.setUserId(generateUuid())
        sharedPreferencesDataSource.setHistoryNumbers(arrayListOf())
        // Here sync runs before the shopping list, orders and addresses are deleted, whereas
        // changeUserIdManually deletes them first and syncs last.
        syncRepository.sync()
        shoppingListDBDataSource.deleteAll()
        ordersDBDataSource.ordersDao.deleteAllBaskets()
        ordersDBDataSource.ordersDao.clearReserves()
        ordersDBDataSource.ordersDao.deleteAll()
        addressDBDataSource.deleteAll()

    }

    /**
     * Runs the same reset as logOut but installs the caller's userId instead of a generated one.
     */
    override suspend fun changeUserIdManually(userId: String) {
        val token =
            sharedPreferencesDataSource.prefs.getString("authorization_token", "").toString()
        userDBDataSource.deleteUserById(token)

        sharedPreferencesDataSource.putData("", "authorization_token")
        sharedPreferencesDataSource.putData(0, "count_in_basket")
        sharedPreferencesDataSource.setUserId(userId)
        sharedPreferencesDataSource.setHistoryNumbers(arrayListOf())
        shoppingListDBDataSource.deleteAll()
        ordersDBDataSource.ordersDao.deleteAllBaskets()
        ordersDBDataSource.ordersDao.clearReserves()
        ordersDBDataSource.ordersDao.deleteAll()
        addressDBDataSource.deleteAll()
        syncRepository.sync()
    }

    override suspend fun changeEmail(email: String) =
        networkProvider.executeWithErrorHandling { authorizationApiDataSource.newEmail(email) }
            .also {
                // Only a successful change triggers a profile refresh, called with no argument
                // because the response is not passed on.
                if (it is Result.Success<*>) {
                    syncRepository.syncUserProfile()
                }
            }

    override suspend fun deleteAccount() {
        // The result is discarded, so the local logOut reset runs even when the server call fails.
        networkProvider.executeWithErrorHandling { authorizationApiDataSource.deleteAccount() }
        logOut()
    }

    override suspend fun updateUserProfile(data: HashMap<String, String>) =
        networkProvider.executeWithErrorHandling {
            authorizationApiDataSource.updateUserProfile(data)
        }.also {
            // The UserDomain returned by the server is what gets synced, not the submitted map.
            if (it is Result.Success<*>) {
                val user = it.result as UserDomain
                syncRepository.syncUserProfile(user)

            }
        }

    override suspend fun forgottenPassword(email: String) = run {
        // The event is logged before the request regardless of outcome, and nothing is synced
        // afterwards.
        context.logEvent2("Password_restoring")
        networkProvider.executeWithErrorHandling {
            authorizationApiDataSource.forgottenPassword(email)
        }
    }


    /**
     * The result is returned without any sync or analytics step.
     */
    override suspend fun newPassword(password: String) = networkProvider.executeWithErrorHandling {
        authorizationApiDataSource.newPassword(password)
    }

    override suspend fun userByEmail(email: String, password: String) =
        run {
            context.logEvent2("Login_By_Email")
            networkProvider.executeWithErrorHandling {
                authorizationApiDataSource.userByEmail(
                    sharedPreferencesDataSource.userId,
                    email,
                    password
                )
            }
        }.also {
            if (it is Result.Success<*>) {
                ActivityJob.post(SingInEvent(AnalyticsEvents.SING_IN, "Website"))
                val user = it.result as UserDomain
                syncRepository.syncUserProfile(user)
            }
        }

    override suspend fun getUserStatistic() = networkProvider.executeWithErrorHandling {
        authorizationApiDataSource.getUserStatistic()
    }

    /**
     * Reads only the local database, keyed by the id held in preferences, so no network request is
     * made.
     */
    override suspend fun getUser() = userDBDataSource.getUserById(getUserId())

    override suspend fun attachSocialData(
        networkName: String,
        token: String?,
        networkUserId: String?,
        detach: Boolean
    ) =
        run {
            // Only these two network names log an event, with detach choosing the Removing_ or
            // Adding_ name. Other names still reach the API unchanged.
            if (networkName == "Facebook") context.logEvent2(if (detach) "Removing_Facebook" else "Adding_Facebook")
            else if (networkName == "Google") context.logEvent2(if (detach) "Removing_Google" else "Adding_Google")
            networkProvider.executeWithErrorHandling {
                authorizationApiDataSource.attachSocialData(networkName, token, networkUserId, detach)
            }
        }
            .also {
                if (it is Result.Success<*>) {
                    // Passes false as a second argument, unlike the one-argument syncUserProfile
                    // calls elsewhere in this class.
                    syncRepository.syncUserProfile(it.result as UserDomain, false)
                }
            }

    override fun getUserId(): String = sharedPreferencesDataSource.userId

    /**
     * Returns the preferences' isAuthorized value directly, so callers see the flag exactly as
     * SharedPreferencesDataSource maintains it.
     */
    override fun authorizationObservableField() = sharedPreferencesDataSource.isAuthorized

    override fun checkIfEnableToDetachSocial() =
        sharedPreferencesDataSource.canDetachSocial
}
