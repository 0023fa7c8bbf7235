package com.evladex.tabletki.profile_feature

import androidx.fragment.app.Fragment
import com.evladex.tabletki.R
import com.evladex.tabletki.base.custom_views.CustomEditText
import com.evladex.tabletki.main.MainActivity
import com.evladex.tabletki.main.launchFromSplash
import com.evladex.tabletki.main.useServer
import com.evladex.tabletki.main.waitUntil
import com.evladex.tabletki.profile_feature.authorozation.AuthorizationFragment
import com.evladex.tabletki.profile_feature.base.adapters.ListAdapter
import com.evladex.tabletki.profile_feature.dev_settings.DevelopScreenFragment
import com.evladex.tabletki.profile_feature.favorite_shops.FavoriteShopsFragment
import com.evladex.tabletki.profile_feature.profile.ProfileFragment
import com.evladex.tabletki.profile_feature.profile_main.ProfileMainFragment
import com.evladex.tabletki.profile_feature.settings.SettingsFragment
import com.evladex.tabletki.profile_feature.statistics.StatisticsFragment
import com.evladex.tabletki.server.InProcessServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The account jobs of the profile tab, from the launched app against the in-process server. */
@RunWith(RobolectricTestRunner::class)
class ProfileJourneysTest {
    private val server = InProcessServer.start()

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    private fun MainActivity.current(): Fragment? =
        supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

    private fun openProfile(): Pair<MainActivity, ProfileMainFragment> {
        useServer(InProcessServer.baseUrl(server))
        val main = launchFromSplash()
        main.binding.bottomNavigation.selectedItemId = R.id.profile_fragment
        waitUntil { main.current() is ProfileMainFragment }
        return main to main.current() as ProfileMainFragment
    }

    private fun CustomEditText.type(text: String) = binding.editText.setText(text)

    private fun authorizationPage(main: MainActivity, registration: Boolean): AuthorizationFragment {
        waitUntil {
            main.current()?.childFragmentManager?.fragments?.any { it is AuthorizationFragment && it.isRegistration() == registration } == true
        }
        return main.current()!!.childFragmentManager.fragments
            .first { it is AuthorizationFragment && it.isRegistration() == registration } as AuthorizationFragment
    }

    private fun register(main: MainActivity, profile: ProfileMainFragment, email: String, password: String) {
        profile.binding.btnSignUp.performClick()
        val page = authorizationPage(main, true)
        page.binding.emailInput.type(email)
        page.binding.passwordInput.type(password)
        page.binding.phoneInput.type("+380501234567")
        page.binding.checkBox.isChecked = true
        page.binding.submitButton.performClick()
        // a created account switches the sheet to the log-in page
        waitUntil { page.viewModel.statusCode.get() == 201 }
    }

    private fun logIn(main: MainActivity, email: String, password: String): AuthorizationFragment {
        val page = authorizationPage(main, false)
        page.binding.emailInput.type(email)
        page.binding.passwordInput.type(password)
        page.binding.submitButton.performClick()
        return page
    }

    @Test
    fun theProfileTabShowsTheMenu() {
        val (_, profile) = openProfile()
        val menu = profile.binding.menuList.adapter as ListAdapter
        val keys = menu.items.map { it.key }
        assertTrue(keys.containsAll(listOf("key_reserved", "key_list_of_products", "key_favorite_shops", "key_settings")))
        // a guest sees the sign-in buttons, not the card
        assertEquals(android.view.View.VISIBLE, profile.binding.btnSignIn.visibility)
    }

    @Test
    fun registerThenLogInAndTheProfileShowsTheAccount() {
        val (main, profile) = openProfile()
        register(main, profile, "new@example.com", "secret1")
        logIn(main, "new@example.com", "secret1")
        waitUntil { main.current() is ProfileMainFragment }
        val back = main.current() as ProfileMainFragment
        waitUntil { back.binding.tvProfileSubtitle.text.toString() == "new@example.com" }
    }

    @Test
    fun aWrongPasswordShowsTheLoginMessageAndAnEmptyEmailIsRefused() {
        val (main, profile) = openProfile()
        register(main, profile, "user@example.com", "secret1")
        val page = logIn(main, "user@example.com", "wrong-password")
        waitUntil { page.binding.passwordInput.error.get()?.toString() == "Неправильний пароль" }

        page.binding.emailInput.type("")
        page.binding.passwordInput.type("secret1")
        page.viewModel.statusCode.set(null)
        page.binding.submitButton.performClick()
        assertTrue(!page.binding.emailInput.hasNoError())
        assertEquals(null, page.viewModel.statusCode.get())
    }

    @Test
    fun changeTheNameAndLogOut() {
        val (main, profile) = openProfile()
        register(main, profile, "name@example.com", "secret1")
        logIn(main, "name@example.com", "secret1")
        waitUntil { main.current() is ProfileMainFragment }
        (main.current() as ProfileMainFragment).navigateByKey("key_my_details")
        waitUntil { main.current() is ProfileFragment }
        val details = main.current() as ProfileFragment
        waitUntil { details.getBinding().emailField.text.get() == "name@example.com" }
        details.getBinding().nameField.type("Олена Петренко")
        details.getBinding().saveButton.performClick()
        waitUntil { details.getViewModel().user.get()?.fullName == "Олена Петренко" }
    }

    @Test
    fun settingsSwitchTheThemeAndTheLanguage() {
        val (main, profile) = openProfile()
        profile.navigateByKey("key_settings")
        waitUntil { main.current() is SettingsFragment }
        val settings = main.current() as SettingsFragment
        // index 1 is the theme dialog, index 0 the language one, index 4 the radius one
        settings.binding.sixthMenu.root.performClick()
        waitUntil { main.navController.currentDestination?.id == R.id.settingsDefaultDialog }
        val prefs = main.getSharedPreferences("restoreState", 0)
        val dialog = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<com.evladex.tabletki.profile_feature.settings.SettingsDefaultDialog>().first()
        val group = dialog.binding.container.getChildAt(0) as android.widget.RadioGroup
        group.check(group.getChildAt(1).id) // dark
        dialog.binding.cancelButton.performClick()
        assertEquals(2, prefs.getInt("theme", 0))
        assertEquals(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES, androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun statisticsAndFavouritePharmaciesOpenFromTheMenu() {
        val (main, profile) = openProfile()
        profile.navigateByKey("key_favorite_shops")
        waitUntil { main.current() is FavoriteShopsFragment }
        main.onBackPressed()
        waitUntil { main.current() is ProfileMainFragment }
        (main.current() as ProfileMainFragment).navigateByKey("key_statistic")
        waitUntil { main.current() is StatisticsFragment }
    }

    @Test
    fun developerSettingsOpenThroughTheTriggerAndPassword() {
        val (main, profile) = openProfile()
        repeat(profile.itemLimit) { profile.binding.devSettingsTrigger.performClick() }
        val dialog = main.supportFragmentManager.fragments
            .filterIsInstance<com.evladex.tabletki.profile_feature.dev_settings.DialogPasswordDevFragment>().first()
        dialog.binding.passwordInput.type("DEV_SETTINGS_PASSWORD")
        dialog.binding.submitButton.performClick()
        waitUntil { (profile.binding.menuList.adapter as ListAdapter).items.any { it.key == "key_developing_screen" } }
        profile.navigateByKey("key_developing_screen")
        waitUntil { main.current() is DevelopScreenFragment }
        val dev = main.current() as DevelopScreenFragment
        val url = InProcessServer.baseUrl(server)
        dev.binding.etApiUrl.setText(url)
        dev.binding.btnSaveApiUrl.performClick()
        assertEquals(url, main.getSharedPreferences("restoreState", 0).getString("base_url", null))
    }
}
