/*
 * Checks two rules of the settings repository against freshly emptied preferences: the first-open
 * tutorial answers true once, then false until the first-session value is cleared, and the method
 * rule takes the stored captcha delay and count. The user data source is a proxy that answers null
 * to every call, so only preferences feed these answers.
 */
package com.evladex.tabletki.repository

import android.app.Application
import com.evladex.tabletki.core.domain.MethodRuleDomain
import com.evladex.tabletki.storage.roomDB.data_sources.UserDBDataSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppSettingsRepositoryImplTest {

    /**
     * JUnit builds a new instance for each test, so each test starts from preferences that
     * emptyPreferences has just cleared.
     */
    private val prefs = emptyPreferences()
    private val repository = AppSettingsRepositoryImpl(prefs, UserDBDataSource(unused()))

    @Test
    fun firstOpenTutorialIsShownOnceUntilTheFirstSessionIsCleared() {
        assertTrue(repository.shouldShowFirstOpenTutorial())
        assertFalse(repository.shouldShowFirstOpenTutorial())

        repository.clearFirstSessionValue()

        assertTrue(repository.shouldShowFirstOpenTutorial())
    }

    @Test
    fun storedSleepCaptchaValuesOverrideTheRuleOnlyWhenBothArePositive() {
        val method = MethodRuleDomain.MethodEnum.Cards
        // No stored values and no user: the empty rule.
        assertEquals(MethodRuleDomain(method, 0, 0), runBlocking { repository.getMethodRule(method) })

        // Worked numbers: sleep_captcha_value 5 becomes delay 5, and sleep_captcha_count_value 3
        // becomes count 3. The commit writes both values before the next read.
        prefs.prefs.edit().putInt("sleep_captcha_value", 5).putInt("sleep_captcha_count_value", 3).commit()

        assertEquals(MethodRuleDomain(method, count = 3, delay = 5), runBlocking { repository.getMethodRule(method) })
    }
}
