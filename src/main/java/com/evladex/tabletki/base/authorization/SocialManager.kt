/*
 * Runs Facebook and Google sign-in for one fragment and reports the outcome through the two
 * callbacks passed to the constructor. The constructor registers a Facebook callback on a
 * CallbackManager. signIn then picks a network by its string name. If the observed user domain
 * already holds a networkID for that network, it reports hasDomain true with null token and id.
 * Otherwise it starts Facebook login or a Google Credential Manager request, which tries
 * authorized accounts first and then the full Sign in with Google flow. The companion logOut
 * clears both sessions without needing an instance.
 */
package com.evladex.tabletki.base.authorization

import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.GetCustomCredentialOption
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.evladex.tabletki.base.extensions.checkPlayServices
import com.evladex.tabletki.base.extensions.safeLaunch
import com.evladex.tabletki.core.R
import com.evladex.tabletki.core.domain.UserDomain
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class SocialManager(
    private val activity: FragmentActivity,
    private val fragment: Fragment,
    private val userDomain: ObservableField<UserDomain>?,
    private val onSignInResult: (socialMethod: String, idToken: String?, id: String?, hasDomain: Boolean) -> Unit,
    private val onError: (message: String) -> Unit
) {
    /**
     * The same instance is registered in init and passed to logInWithReadPermissions, so Facebook
     * results reach the callback below.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()
    private val credentialManager = CredentialManager.create(activity)

    init {
        try {
            // Any existing Facebook session is dropped before the callback is registered.
            LoginManager.getInstance().logOut()
            LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onCancel() {
                    Timber.tag(TAG).d("onCancel")

                }

                override fun onError(error: FacebookException) {
                    Timber.tag(TAG).e("signInResult: failed" + error)
                    onError.invoke(error.toString())
                }

                override fun onSuccess(result: LoginResult) {
                    // A success without an access token is reported as the generic error string,
                    // not as a sign-in.
                    result.accessToken?.let {
                        val token = it.token
                        val id = it.userId

                        // hasDomain is false here because a fresh token and user id were just
                        // obtained.
                        onSignInResult("Facebook", token, id, false)
                    } ?: run {
                        Timber.tag(TAG).e("signInResult failed token")
                        onError.invoke(activity.resources.getString(R.string.error))
                    }

                    Timber.tag(TAG).d("onSuccess")
                }

            })

        } catch (e: Exception) {
            // A failure while registering is only logged, so the manager is still built but
            // Facebook results may never arrive.
            Timber.tag(TAG).d("printStackTrace: " + e.stackTrace)
        }
    }

    fun signIn(
        social: String,
        shouldFilterByAuth: Boolean = true
    ) {
        // Runs on every call, including Google sign-in.
        LoginManager.getInstance().logOut()

        // Any other social string does nothing and invokes no callback.
        when (social) {
            "Facebook" -> {
                // When userDomain is null or has no Facebook networkID, the login screen is shown;
                // otherwise no UI appears.
                userDomain?.get()?.facebookUser?.networkID?.let {
                    onSignInResult("Facebook", null, null, true)
                } ?: run {
                    LoginManager.getInstance()
                        .logInWithReadPermissions(fragment, callbackManager, emptyList())
                }
            }

            "Google" -> {
                // If the Play Services check fails, the call returns without invoking either
                // callback.
                if (!checkPlayServices(activity)) return
                userDomain?.get()?.googleUser?.networkID?.let {
                    onSignInResult("Google", null, null, true)
                } ?: run {
                    // The first attempt always filters by authorized accounts; shouldFilterByAuth
                    // only decides whether a failure falls back to the unfiltered flow.
                    signInByGoogle(shouldRedirectToOldFlowByEx = shouldFilterByAuth)
                }
            }
        }
    }

    /**
     * The returned Job runs in the fragment's lifecycleScope, so it is cancelled when that
     * lifecycle is destroyed.
     */
    private fun signInByGoogle(
        filterByAuthorizedAccounts: Boolean = true,
        shouldRedirectToOldFlowByEx: Boolean = true
    ): Job = fragment.lifecycleScope.launch {
        val serverClientId = activity.resources.getString(R.string.OAuth_client_ID)
        // true builds an option limited to accounts already authorized, with auto-select; false
        // builds the Sign in with Google option that lets the user pick any account.
        val googleSignOption: GetCustomCredentialOption = if (filterByAuthorizedAccounts) {
            GetGoogleIdOption.Builder()
                .setFilterByAuthorizedAccounts(true)
                .setServerClientId(serverClientId)
                .setAutoSelectEnabled(true)
                .build()
        } else GetSignInWithGoogleOption(serverClientId)

        val credentialRequest = GetCredentialRequest.Builder()
            .addCredentialOption(googleSignOption)
            .build()

        try {
            val response = credentialManager.getCredential(
                // Use an activity-based context to avoid undefined system UI
                context = activity,
                request = credentialRequest,
            )
            handleCredentialResponse(response)
        } catch (e: GetCredentialException) {
            // Trace: signIn("Google") with the default true makes a filtered attempt; if it
            // throws, signInByGoogle(false, true) starts a second Job with the full flow, and an
            // error there reaches onError unless the user cancelled. With false, a failed filtered
            // attempt ends with only a log.
            if (filterByAuthorizedAccounts) {
                if (shouldRedirectToOldFlowByEx) {
                    signInByGoogle(false, true)
                }
            } else if (e !is GetCredentialCancellationException) {
                onError.invoke(e.localizedMessage ?: activity.resources.getString(R.string.error))
            }
            Timber.tag(TAG).e(
                "signInByGoogle failed: $e." +
                        "\nfilterByAuthorizedAccounts = $filterByAuthorizedAccounts" +
                        "; shouldRedirectToOldFlowByEx = $shouldRedirectToOldFlowByEx"
            )
        } catch (e: Exception) {
            Timber.tag(TAG).e("signInByGoogle failed: $e")
        }
    }

    private fun handleCredentialResponse(response: GetCredentialResponse) {
        // Only a CustomCredential of the Google ID token type reaches onSignInResult; every other
        // credential is just logged.
        when (val credential = response.credential) {
            is CustomCredential -> {
                if (credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                    try {
                        // Pass the parsed Google ID token credential to the sign-in callback.
                        val googleIdTokenCredential = GoogleIdTokenCredential
                            .createFrom(credential.data)
                        onSignInResult.invoke(
                            "Google",
                            googleIdTokenCredential.id,
                            googleIdTokenCredential.idToken,
                            false
                        )
                    } catch (e: GoogleIdTokenParsingException) {
                        // A token that cannot be parsed is logged and invokes neither callback.
                        Timber.tag(TAG).e("Received an invalid google id token response: $e")
                    }
                } else {
                    // Catch any unrecognized credential type here.
                    Timber.tag(TAG).e("Unexpected type of credential: $credential")
                }
            }

            else -> {
                // Catch any unrecognized credential type here.
                Timber.tag(TAG).e("Unexpected type of credential: $credential")
            }
        }
    }

    companion object {
        private const val TAG = "error"

        /**
         * Clears the Facebook session and the Credential Manager state, so the next filtered
         * Google attempt does not auto-select the previous account.
         */
        fun logOut(activity: FragmentActivity) {
            activity.lifecycleScope.safeLaunch(
                TAG
            ) {
                LoginManager.getInstance().logOut()
                val credentialManager = CredentialManager.create(activity)

                val request = ClearCredentialStateRequest()
                credentialManager.clearCredentialState(request)
            }
        }
    }
}
