/*
 * Holds profile state for data binding. Each repository request writes its result into observable
 * fields: the user goes into user, and failures go into errorCode. canDetachSocial is read once
 * from AuthorizationRepository when the view model is built. Only attachDetachSocialData raises
 * the shared ActivityJob loading flag, but both it and updateUserProfile lower the flag once their
 * result has been handled.
 */
package com.evladex.tabletki.profile_feature.profile

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.UserDomain
import com.evladex.tabletki.core.repositories.AuthorizationRepository

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

import timber.log.Timber

class ProfileViewModel(private val authorizationRepository: AuthorizationRepository) : ViewModel() {

    val canDetachSocial: ObservableBoolean = authorizationRepository.checkIfEnableToDetachSocial()
    /**
     * Adding Dispatchers.IO replaces only the dispatcher and keeps viewModelScope's Job, so every
     * launched request runs off the main thread and is cancelled when the view model is cleared.
     */
    private val scope = CoroutineScope(viewModelScope.coroutineContext + Dispatchers.IO)
    val user = ObservableField<UserDomain?>()
    val errorCode = ObservableField<Int>()

    fun attachDetachSocialData(networkName: String,
                               token: String?,
                               networkUserId: String?, detach: Boolean) {
        // shared flag raised while the request is in progress
        ActivityJob.shouldShowLoading.set(true)

        scope.launch {
            // The flow emits exactly one repository result, so collectLatest runs its block once
            // per call.
            flow {
                // Success stores the returned user. An Error with a null code sets errorCode to
                // ERROR (501), and so does any other Result type.
                emit(authorizationRepository.attachSocialData(networkName,
                    token, networkUserId, detach))
            }.collectLatest { result ->
                when (result) {
                    is Result.Success -> user.set(result.result)
                    is Result.Error -> errorCode.set(result.code ?: ERROR)
                    else -> errorCode.set(ERROR)
                }
                // This runs after every branch, so the loading flag drops whether the request
                // succeeded or failed.
                ActivityJob.shouldShowLoading.set(false)
            }
        }
    }

    fun getUser() {
        scope.launch {
            try {
                // If the repository throws, the exception is logged and user keeps its previous
                // value.
                user.set(authorizationRepository.getUser())
            } catch (e: Exception) {
                Timber.tag("error").e("printStackTrace: " + e.stackTrace)
            }
        }
    }

    fun logOut() {
        scope.launch {
            // Only the repository is called here; user and errorCode keep their current values.
            authorizationRepository.logOut()
        }
    }

    fun updateUserProfile(properties: HashMap<String, String>) {
        scope.launch {
            flow {
                emit(authorizationRepository.updateUserProfile(properties))
            }.collectLatest { result ->
                when (result) {
                    is Result.Success -> {
                        user.set(result.result)
                        // On success, errorCode is set to 1001 together with the new user, so
                        // observers of errorCode are also told that the update succeeded.
                        errorCode.set(1001)
                    }
                    is Result.Error -> {
                        // An Error without a code falls back to ERROR (501), and the full result
                        // is logged under the api tag.
                        errorCode.set(result.code ?: ERROR)
                        Timber.tag("api").d(result.toString())
                    }
                    else -> {
                        errorCode.set(ERROR)
                        Timber.tag("api").d(result.toString())
                    }
                }
                ActivityJob.shouldShowLoading.set(false)
            }
        }
    }
}
