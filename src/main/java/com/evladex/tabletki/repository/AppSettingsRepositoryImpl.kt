/*
 * Backs app settings with SharedPreferences keys, plus one lookup in the user database. Most
 * members are single reads or writes of a boolean, string or int key with a fixed default. The
 * first-open tutorial flag is consumed on read and reset by clearFirstSessionValue. getMethodRule
 * prefers an override held in preferences over the rules stored for the current user.
 */
package com.evladex.tabletki.repository

import androidx.databinding.ObservableField
import com.evladex.tabletki.core.domain.MethodRuleDomain
import com.evladex.tabletki.core.repositories.AppSettingsRepository
import com.evladex.tabletki.storage.roomDB.data_sources.UserDBDataSource
import com.evladex.tabletki.storage.shared_preferances.SharedPreferencesDataSource

class AppSettingsRepositoryImpl(
    private val sharedPreferencesDataSource: SharedPreferencesDataSource,
    private val userDBDataSource: UserDBDataSource,
) : AppSettingsRepository {

    /**
     * If both the "sleep_captcha_value" and "sleep_captcha_count_value" ints are positive, they
     * form the rule, with the count passed before the value: 30 and 3 give MethodRuleDomain(me, 3,
     * 30). Otherwise the first stored rule for the current user's method is used. A missing user,
     * null rules or no match yields a rule with zeros.
     */
    override suspend fun getMethodRule(me: MethodRuleDomain.MethodEnum): MethodRuleDomain {
        val sleeCaptchapValue = sharedPreferencesDataSource.prefs.getInt("sleep_captcha_value", 0)
        val sleeCaptchapValueCount = sharedPreferencesDataSource.prefs
            .getInt("sleep_captcha_count_value", 0)
        return if (sleeCaptchapValue > 0 && sleeCaptchapValueCount > 0) {
            MethodRuleDomain(me, sleeCaptchapValueCount, sleeCaptchapValue)
        } else {
            userDBDataSource.getUserById(sharedPreferencesDataSource.userId)?.methodRules?.let {
                it.find { it.method == me }
            } ?: MethodRuleDomain(me, 0, 0)
        }

    }

    /**
     * The getter forwards to the data source's lang field on every access.
     */
    override val languageObservable: ObservableField<String> get() = sharedPreferencesDataSource.lang

    override fun isHowToEconomyShowed(): Boolean {
        return this.sharedPreferencesDataSource.prefs.getBoolean("isHowToEconomyShowed", false)
    }

    override fun setHowToEconomyShowed(howToEconomyIsShowed: Boolean) {
        this.sharedPreferencesDataSource.putData(howToEconomyIsShowed, "isHowToEconomyShowed")
    }

    override fun getLanguage(): String {
        return sharedPreferencesDataSource.getLang()
    }

    override fun changeLanguage(language: String) {
        sharedPreferencesDataSource.putData(language, "Lang")
    }

    /**
     * Both flags are written as true, so the next shouldShowFirstOpenTutorial call returns true.
     */
    override fun clearFirstSessionValue() {
        sharedPreferencesDataSource.putData(data = true, key = "tag_first_session")
        sharedPreferencesDataSource.putData(data = true, key = "shouldShowFirstOpenTutorial")
    }

    override fun haveCompletedOrders(): Boolean =
        sharedPreferencesDataSource.prefs.getBoolean(
            "TAG_SHARED_PREFERENCES_HAVE_COMPLETED_ORDERS",
            false
        )

    /**
     * Dev Settings
     * */
    override val isDevSettingsEnabled: Boolean get() {
        return sharedPreferencesDataSource.prefs.getBoolean("dev_settings_enabled", false)
    }

    /**
     * Load tutorial
     * */
    override fun shouldShowTutorial(): Boolean {
        // Defaults to true until setShouldShowTutorial writes false.
        return sharedPreferencesDataSource.prefs.getBoolean("TAG_SHARED_PREFERENCES_SHOULD_SHOW_TUTORIAL", true)
    }

    override fun setShouldShowTutorial() {
        sharedPreferencesDataSource.putData(false, "TAG_SHARED_PREFERENCES_SHOULD_SHOW_TUTORIAL")
    }

    /**
     * The flag is read, then overwritten with false. It returns true only on the first call after
     * the key is absent or after clearFirstSessionValue, and false on every later call.
     */
    override fun shouldShowFirstOpenTutorial(): Boolean {
        val prefs = sharedPreferencesDataSource.prefs.getBoolean("shouldShowFirstOpenTutorial", true)
        sharedPreferencesDataSource.putData(false, "shouldShowFirstOpenTutorial")
        return prefs
    }

}
