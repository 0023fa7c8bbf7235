/*
 * Runs email registration, email login and social login through the authorization repository and
 * turns each outcome into an HTTP-style status code. Each method launches a coroutine on the base
 * scope, wraps the single repository call in a one-value flow, and on collection sets statusCode
 * and clears the shared loading flag. All three write the same field, so observers cannot tell
 * which operation produced a value from the field alone.
 */
package com.evladex.tabletki.profile_feature.authorozation

import androidx.databinding.ObservableField
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.repositories.AuthorizationRepository
import com.evladex.tabletki.profile_feature.profile.ERROR
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber

class AuthorizationViewModel(
    private val authorizationRepository: AuthorizationRepository
) : BaseViewModel() {

    /**
     * Holds the most recent status from whichever method finished last; it is typed Any, so it
     * holds whatever the branches below pass in.
     */
    val statusCode = ObservableField<Any>()

    fun registrationByEmail(
        email: String, password: String, userAgreement: Boolean
    ) {
        scope.launch {
            flow {
                emit(
                    authorizationRepository.registrationByEmail(
                        email, password, userAgreement
                    )
                )
            }.collect {
                if (it is Result.Success) {
                    // A plain 200 from registration is reported as 201 (created)
                    statusCode.set(
                        when (it.result.toInt()) {
                            HttpURLConnection.HTTP_OK -> HttpURLConnection.HTTP_CREATED
                            else -> {
                                // Other success codes pass through unchanged, so 200 becomes 201
                                // but 204 stays 204.
                                it.result.toInt()
                            }
                        }
                    )

                } else if (it is Result.Error) {
                    // Unlike userBySocial, this stores the error code as-is, with no fallback to
                    // ERROR.
                    statusCode.set(it.code)
                    Timber.tag("api").d(it.toString())
                }
                // Runs for both outcomes, after the status is set, so loading also stops for any
                // other Result subtype.
                ActivityJob.shouldShowLoading.set(false)
            }
        }
    }

    fun userByEmail(
        email: String, password: String
    ) {
        scope.launch {
            flow {
                emit(
                    authorizationRepository.userByEmail(
                        email, password
                    )
                )
            }.collect {
                if (it is Result.Success) {
                    // The success payload is ignored, and the status is always 200.
                    statusCode.set(HttpURLConnection.HTTP_OK)

                } else if (it is Result.Error) {
                    statusCode.set(it.code)
                    Timber.tag("api").d(it.toString())
                }
                ActivityJob.shouldShowLoading.set(false)
            }
        }
    }


    fun userBySocial(
        networkName: String, token: String, networkUserId: String, isRegistration: Boolean, userAgreement: Boolean
    ) {
        scope.launch {
            flow {
                emit(
                    authorizationRepository.userBySocial(
                        networkName, token, networkUserId, isRegistration, userAgreement
                    )
                )
            }.collect {
                // Loading is cleared before the status is set here, so statusCode observers
                // already see loading off.
                ActivityJob.shouldShowLoading.set(false)
                if (it is Result.Success) {
                    statusCode.set(HttpURLConnection.HTTP_OK)

                } else if (it is Result.Error) {
                    // A null error code falls back to ERROR.
                    statusCode.set(it.code ?: ERROR)
                    Timber.tag("api").d(it.toString())
                }

            }
        }
    }


}
