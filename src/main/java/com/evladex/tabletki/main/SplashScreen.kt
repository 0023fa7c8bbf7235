/*
 * Splash activity that sorts out the stored user id at startup, then plays a MotionLayout
 * transition and moves on to MainActivity. onCreate reads user_id, plus a profile id or a legacy
 * GUID, from the restore-state prefs. When such an id exists, it resets
 * SharedPreferencesDataSource and stores that id. When no id is found at all, it generates one. It
 * also adds one loyalty point. onResume waits for the transition, then starts MainActivity with
 * the incoming extras and finishes.
 */
package com.evladex.tabletki.main

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evladex.tabletki.R
import com.evladex.tabletki.base.BaseActivity
import com.evladex.tabletki.base.extensions.addLoyaltyPoints
import com.evladex.tabletki.base.extensions.awaitTransitionComplete
import com.evladex.tabletki.base.extensions.generateUuid
import com.evladex.tabletki.base.extensions.getRestoreStatePrefs
import com.evladex.tabletki.core.domain.UserIdDomain
import com.evladex.tabletki.databinding.SplashScreenBinding
import com.evladex.tabletki.storage.shared_preferances.SharedPreferencesDataSource
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber

@SuppressLint
class SplashScreen : BaseActivity() {

    companion object {
        const val noFlags = 0
    }

    val preferencesDataSource: SharedPreferencesDataSource by inject()
    lateinit var binding: SplashScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.splash_screen)

        val prefs = getRestoreStatePrefs(this)
        val prefsMap = prefs.all


        var loginId = prefs.getString("user_id", "")

        // The id stored in the saved profile wins; the legacy GUID key is the fallback
        val type = object : TypeToken<UserIdDomain>() {}.type
        // A missing key gives the string "null", which Gson parses to null, so the id falls back
        // to the GUID key.
        val profile = Gson().fromJson<UserIdDomain>(prefsMap["userProfile"].toString(), type)?.Id

        val idGUID = profile ?: prefsMap["userIDGuid"] as? String

        // Set to true only when no user_id was stored.
        preferencesDataSource.isInitialized = loginId.isNullOrBlank()

        if (!idGUID.isNullOrEmpty()) {
            // Everything is cleared before the id is written. The tutorial flag below is set after
            // the clear, so the clear does not erase it.
            preferencesDataSource.prefs.edit().clear().apply()
            Timber.tag("data").d("clearPreference")
            preferencesDataSource.setUserId(idGUID)
            loginId = idGUID
        }
        if (!loginId.isNullOrEmpty()) {
            preferencesDataSource.putData(false, "TAG_SHARED_PREFERENCES_SHOULD_SHOW_START_TUTORIAL_DIALOG")
        } else {
            preferencesDataSource.setUserId(generateUuid())
        }

        val userId = preferencesDataSource.userId

        if (userId == "00000000-0000-0000-0000-000000000000") {
            preferencesDataSource.setUserId(generateUuid())
        }
        addLoyaltyPoints(this, 1)

    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            binding.splashLayout.apply {
                setTransition(R.id.resume)
                // 5000 is passed as the waiting limit, so the hand-off does not wait on the
                // animation forever.
                awaitTransitionComplete(5000)
                val intent = Intent(this@SplashScreen, MainActivity::class.java).apply {
                    // Extras from the launching intent are copied across, so data sent to the app
                    // reaches MainActivity.
                    this@SplashScreen.intent.extras?.let { putExtras(it) }
                }
                startActivity(intent)
                // Finishing the splash removes it from the back stack.
                finish()
            }
        }
    }
}
