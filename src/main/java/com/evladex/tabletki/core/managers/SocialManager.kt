/*
 * Runs Facebook and Google sign-in from a fragment and reports the outcome through the doOnSuccess
 * and doOnError callbacks. Construction clears any Facebook session, then builds the Google client
 * and registers a Facebook login callback. attachSocial either reports success at once, when the
 * observed user already has a network ID for that provider, or starts that provider's login flow.
 * The host must forward its activity results to onActivityResult, which routes Google results by
 * request code and hands every other result to the Facebook callback manager.
 */
package com.evladex.tabletki.core.managers

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.evladex.tabletki.core.R
import com.evladex.tabletki.core.domain.UserDomain

class SocialManager(
    val activity: Activity,
    val fragment: Fragment,
    private val userDomain: ObservableField<UserDomain>?,
    val doOnSuccess: (selectedButton: String, token: String?, id: String?, isSignIn: Boolean) -> Unit,
    val doOnError: (error: String) -> Unit,
) {

    /**
     * Assigned in createSocialAuth, which runs from init, so these are set before any public
     * method can be called.
     */
    private lateinit var googleSignInClient: GoogleSignInClient
    private lateinit var firebaseAuth: FirebaseAuth
    private lateinit var callbackManager: CallbackManager

    init {
        LoginManager.getInstance().logOut()
        createSocialAuth()
    }

    /**
     * The tag must be exactly "Facebook" or "Google". Any other value only logs out of Facebook.
     */
    fun attachSocial(tag: String) {
        LoginManager.getInstance().logOut()
        when (tag) {
            "Facebook" -> {
                // An existing Facebook network ID counts as already linked: success is reported
                // with null token and id and isSignIn true, and no login screen is shown.
                if (userDomain?.get()?.facebookUser?.networkID != null) {
                    doOnSuccess.invoke("Facebook", null, null, true)
                } else {
                    // The login result comes back through the fragment's onActivityResult. It
                    // reaches the registered FacebookCallback only if that result is passed to
                    // onActivityResult here.
                    LoginManager.getInstance()
                        .logInWithReadPermissions(fragment, emptyList())
                }
            }
            "Google" -> {
                if (userDomain?.get()?.googleUser?.networkID != null) {
                    doOnSuccess.invoke("Google", null, null, true)
                } else {
                    val signInIntent = googleSignInClient.signInIntent
                    // Request code 103 is how onActivityResult later tells this Google result
                    // apart from Facebook results.
                    fragment.startActivityForResult(signInIntent, REQUEST_CODE_SIGN_IN)
                }
            }
        }
    }

    private fun createSocialAuth() {
        val gso = GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(activity.resources.getString(R.string.OAuth_client_ID))
                .requestEmail()
                .build()

        googleSignInClient = GoogleSignIn.getClient(activity, gso)
        firebaseAuth = FirebaseAuth.getInstance()
        callbackManager = CallbackManager.Factory.create()

        // Ties the Facebook login outcome to this instance's callbackManager, so results forwarded
        // to it end up in the callbacks below.
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    // A null access token is not reported as success; handleFacebookAccessToken
                    // turns it into the error "Token is null".
                    handleFacebookAccessToken(result?.accessToken)
                    Log.d("error", "onSuccess")
                }

                // A cancelled Facebook login only logs, and neither doOnSuccess nor doOnError is
                // invoked.
                override fun onCancel() {
                    Log.d("error", "onCancel")
                }

                override fun onError(error: FacebookException) {
                    Log.e("error", "signInResult: failed$error")
                    doOnError.invoke(error.toString())
                }
            })
    }

    /**
     * For example, requestCode 103 goes to Google handling, and any other code, such as Facebook's
     * own login code, goes to callbackManager.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignInResult(task)
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when the Google sign-in failed. The catch below passes
            // its message to doOnError.
            val result = completedTask.getResult(ApiException::class.java)
            val id = result?.id
            val token = result?.idToken
            // Calling toString on a null id or token produces the text "null", not a null value.
            // isSignIn is false here, marking a new login rather than an already linked account.
            doOnSuccess.invoke("Google", token.toString(), id.toString(), false)
        } catch (e: ApiException) {
            Log.e("error", "signInResult failed: $e")
            // When the exception has no message, doOnError receives the text "null".
            doOnError.invoke(e.message.toString())
        }
    }

    private fun handleFacebookAccessToken(token: AccessToken?) {
        if (token != null) {
            // Passes the Facebook token string and user ID, with isSignIn false for a new login.
            doOnSuccess.invoke("Facebook", token.token, token.userId, false)
        } else {
            Log.e("error", "signInResult failed token = $token")
            doOnError.invoke("Token is null")
        }
    }

    companion object {
        /**
         * Request code that tags Google sign-in results in onActivityResult.
         */
        private const val REQUEST_CODE_SIGN_IN = 103
    }
}
