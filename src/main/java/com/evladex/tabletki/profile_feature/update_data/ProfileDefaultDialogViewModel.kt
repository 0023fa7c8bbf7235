/*
 * Runs three account actions (change email, forgotten password, new password) through the
 * repository inside the base scope and reports each outcome as a number in statusCode. Each call
 * wraps one repository result in a single-value flow; success maps to a code, and an error passes
 * its own code through.
 */
package com.evladex.tabletki.profile_feature.update_data

import androidx.databinding.ObservableField
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.repositories.AuthorizationRepository
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber

class ProfileDefaultDialogViewModel(
    private val authorizationRepository: AuthorizationRepository
) : BaseViewModel() {

    /**
     * Starts empty, and each action overwrites it, so observers only ever see the latest outcome.
     */
    val statusCode: ObservableField<Int> = ObservableField()

    fun changeEmail(email: String) {
        scope.launch {
            // The success payload becomes the status code through toInt.
            flow { emit(authorizationRepository.changeEmail(email)) }.collectLatest { result ->
                when (result) {
                    is Result.Success -> statusCode.set(result.result.toInt())
                    is Result.Error -> statusCode.set(result.code)
                }
            }
        }
    }

    fun sendPassword(email: String) {
        scope.launch {
            flow { emit(authorizationRepository.forgottenPassword(email)) }.collectLatest { result ->
                when (result) {
                    is Result.Success -> {
                        // If toInt throws, the status falls back to 200, so a successful call
                        // still reads as success.
                        try {
                            statusCode.set(result.result.toInt())
                        } catch (e: Exception) {
                            statusCode.set(HttpURLConnection.HTTP_OK)
                            Timber.tag("error").e("printStackTrace: ${e.stackTrace}")
                        }
                    }
                    is Result.Error -> statusCode.set(result.code)
                }
            }
        }
    }

    fun updatePassword(password: String) {
        scope.launch {
            flow { emit(authorizationRepository.newPassword(password)) }.collectLatest { result ->
                when (result) {
                    is Result.Success -> statusCode.set(HttpURLConnection.HTTP_OK)
                    is Result.Error -> statusCode.set(result.code)
                }
            }
        }
    }
}
