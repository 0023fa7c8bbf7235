/*
 * Declares the account contract: sign-in by email or social account, registration, password and
 * email changes, profile, statistics, logout and deletion as suspend calls, most wrapped in
 * Result, plus observable flags that data binding can watch.
 */
package com.evladex.tabletki.core.repositories

import androidx.databinding.ObservableBoolean
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.UserDomain
import com.evladex.tabletki.core.domain.UserStatisticsDomain
import java.util.HashMap

interface AuthorizationRepository {

    suspend fun userByEmail(email: String, password: String): Result<UserDomain>

    /**
     * Unlike attachSocialData, every social argument here is non-null.
     */
    suspend fun userBySocial(
        socialType: String,
        socialId: String,
        token: String,
        isNew: Boolean,
        isRemember: Boolean
    ): Result<UserDomain>

    suspend fun registrationByEmail(email: String, password: String, isSubscribed: Boolean): Result<String>

    suspend fun logOut()

    suspend fun newPassword(password: String): Result<String>

    suspend fun forgottenPassword(email: String): Result<String>

    fun getUserId(): String

    /**
     * Returns a nullable user with no Result wrapper, unlike the other user calls.
     */
    suspend fun getUser(): UserDomain?

    suspend fun updateUserProfile(profile: HashMap<String, String>): Result<UserDomain>

    suspend fun changeEmail(email: String): Result<String>

    suspend fun getUserStatistic(): Result<UserStatisticsDomain>

    suspend fun deleteAccount()

    suspend fun changeUserIdManually(phpSessionId: String)

    suspend fun attachSocialData(
        socialType: String,
        socialId: String?,
        token: String?,
        isNew: Boolean
    ): Result<UserDomain>

    /**
     * Both flags are plain, non-suspend getters returning ObservableBoolean.
     */
    fun authorizationObservableField(): ObservableBoolean

    fun checkIfEnableToDetachSocial(): ObservableBoolean
}
