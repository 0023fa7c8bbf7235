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
    fun statisticsAndFavouritePharmaciesOpenFromTheMenu() {
        val (main, profile) = openProfile()
        profile.navigateByKey("key_favorite_shops")
        waitUntil { main.current() is FavoriteShopsFragment }
        main.onBackPressed()
        waitUntil { main.current() is ProfileMainFragment }
        (main.current() as ProfileMainFragment).navigateByKey("key_statistic")
        waitUntil { main.current() is StatisticsFragment }
    }

}
