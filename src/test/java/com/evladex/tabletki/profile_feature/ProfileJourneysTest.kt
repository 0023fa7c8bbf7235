package com.evladex.tabletki.profile_feature

import androidx.fragment.app.Fragment
import com.evladex.tabletki.R
import com.evladex.tabletki.base.custom_views.CustomEditText
import com.evladex.tabletki.card_product_feature.findText
import com.evladex.tabletki.card_product_feature.control
import com.evladex.tabletki.home_feature.home.HomeV2Fragment
import com.evladex.tabletki.main.AgainstServer
import com.evladex.tabletki.main.MainActivity
import com.evladex.tabletki.main.launchFromSplash
import com.evladex.tabletki.main.launched
import com.evladex.tabletki.main.readable
import com.evladex.tabletki.main.colourBehind
import com.evladex.tabletki.base.TouchableSpan
import com.evladex.tabletki.main.all
import com.evladex.tabletki.main.rotated
import com.evladex.tabletki.main.openPharmacyCard
import com.evladex.tabletki.main.searchFromHome
import com.evladex.tabletki.main.tapProfileRow
import com.evladex.tabletki.main.tapByFinger
import com.evladex.tabletki.main.waitUntil
import com.evladex.tabletki.profile_feature.authorozation.AuthorizationFragment
import com.evladex.tabletki.profile_feature.base.adapters.ListAdapter
import com.evladex.tabletki.profile_feature.dev_settings.DevelopScreenFragment
import com.evladex.tabletki.catalog_feature.base_block.BaseBlockFragment
import com.evladex.tabletki.catalog_feature.base_data.BaseDataFragment
import com.evladex.tabletki.catalog_feature.category.CategoryFragment
import com.evladex.tabletki.home_feature.databinding.FragmentHomeV2Binding
import com.evladex.tabletki.where_is_feature.where_is.dialog.WhereIsDialogFragment
import com.evladex.tabletki.profile_feature.favorite_shops.FavoriteShopsFragment
import com.evladex.tabletki.profile_feature.profile.ProfileFragment
import com.evladex.tabletki.profile_feature.profile_main.ProfileMainFragment
import com.evladex.tabletki.profile_feature.settings.SettingsFragment
import com.evladex.tabletki.profile_feature.statistics.StatisticsFragment
import com.evladex.tabletki.server.InProcessServer
import com.evladex.tabletki.server.accountName
import com.evladex.tabletki.server.completedOrder
import com.evladex.tabletki.server.favouritePharmacies
import com.evladex.tabletki.server.passwordOf
import com.evladex.tabletki.server.pushTokenOf
import com.evladex.tabletki.server.searchHistory
import com.evladex.tabletki.server.usersSeen
import com.evladex.tabletki.core.domain.BranchInfoDomain
import com.evladex.tabletki.profile_feature.base.adapters.recycler_view.ProfileAdapter
import com.evladex.tabletki.profile_feature.dev_settings.DialogPasswordDevFragment
import com.evladex.tabletki.profile_feature.profile_main.LogOutDialogFragment
import com.evladex.tabletki.profile_feature.settings.ClearHistoryFragment
import com.evladex.tabletki.profile_feature.settings.SettingsDefaultDialog
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import com.evladex.tabletki.profile_feature.databinding.DialogLogOutBinding
import com.evladex.tabletki.profile_feature.databinding.ItemFavoriteShopBinding
import com.evladex.tabletki.profile_feature.databinding.FragmentStatisticsByMonthBinding
import com.evladex.tabletki.profile_feature.databinding.FragmentStatisticsCostsBinding
import com.evladex.tabletki.graphs_feature.databinding.ItemHorizontalChartBinding
import com.evladex.tabletki.graphs_feature.databinding.PieChartWithDescriptionBinding
import com.evladex.tabletki.graphs_feature.pie_charts.PieChartView
import androidx.databinding.ViewDataBinding
import com.evladex.tabletki.profile_feature.databinding.FragmentClearHistoryBinding
import android.widget.RadioGroup
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import androidx.core.graphics.ColorUtils
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Parcelable
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.evladex.tabletki.profile_feature.profile.DeleteProfileFragment
import com.evladex.tabletki.profile_feature.update_data.ProfileDefaultDialog
import com.facebook.FacebookActivity
import com.google.firebase.messaging.FirebaseMessaging
import org.robolectric.shadows.ShadowToast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The account jobs of the profile tab, from the launched app against the in-process server. */
@RunWith(RobolectricTestRunner::class)
class ProfileJourneysTest : AgainstServer() {

    @After
    fun tearDown() {
        // the theme step leaves the night mode that every activity follows
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    private fun MainActivity.current(): Fragment? =
        supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

    private fun openProfile(): Pair<MainActivity, ProfileMainFragment> {
        val main = launchFromSplash()
        main.binding.bottomNavigation.findViewById<View>(R.id.profile_fragment).tapByFinger()
        waitUntil { main.current() is ProfileMainFragment }
        return main to main.current() as ProfileMainFragment
    }

    private fun CustomEditText.type(text: String) = binding.editText.setText(text)

    /** A tap on the field's end text ("change", "forgot password"). */
    private fun CustomEditText.tapEndText() = binding.textEnd.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private inline fun <reified T : Fragment> MainActivity.shown(): T {
        waitUntil { navHost().childFragmentManager.fragments.any { it is T } }
        return navHost().childFragmentManager.fragments.filterIsInstance<T>().last()
    }

    private fun MainActivity.navHost() = supportFragmentManager.primaryNavigationFragment!!

    private fun MainActivity.profile(): ProfileMainFragment {
        waitUntil { current() is ProfileMainFragment }
        return current() as ProfileMainFragment
    }

    /** Opens a settings dialog by its row and returns it with its radio group. */
    private fun MainActivity.settingsDialog(row: android.view.View): Pair<SettingsDefaultDialog, RadioGroup> {
        row.tapByFinger()
        val dialog = shown<SettingsDefaultDialog>()
        waitUntil { dialog.binding.container.childCount > 0 }
        return dialog to dialog.binding.container.getChildAt(0) as RadioGroup
    }

    /**
     * On the settings screen, "Тема" → "Темна" → "Застосувати" by finger: the app stores the choice and the
     * activity restarts; returns the restarted one, created from the next started activity (not yet started).
     */
    private fun MainActivity.chooseTheDarkTheme(): org.robolectric.android.controller.ActivityController<MainActivity> {
        val (theme, themes) = settingsDialog((current() as SettingsFragment).binding.sixthMenu.root)
        (themes.getChildAt(1) as TextView).also { assertEquals("Темна", it.text.toString()) }.tapByFinger()
        theme.binding.root.findText("Застосувати")!!.tapByFinger()
        // the finished activity is gone first (here recreated for the new mode, as Android would not), so the restarted one is the app's last
        waitUntil { isDestroyed }
        return org.robolectric.Robolectric.buildActivity(MainActivity::class.java, shadowOf(this).nextStartedActivity).also { launched += it }.create()
    }

    private fun authorizationPage(main: MainActivity, registration: Boolean): AuthorizationFragment {
        waitUntil {
            main.current()?.childFragmentManager?.fragments?.any { it is AuthorizationFragment && it.isRegistration() == registration } == true
        }
        return main.current()!!.childFragmentManager.fragments
            .first { it is AuthorizationFragment && it.isRegistration() == registration } as AuthorizationFragment
    }

    /** The page's shown field whose hint names it, as the user tells the fields apart. */
    private fun AuthorizationFragment.field(hint: String): CustomEditText {
        fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())
        return all(requireView()).filterIsInstance<CustomEditText>().single { it.isShown && it.binding.editText.hint?.toString() == hint }
    }

    private fun register(main: MainActivity, profile: ProfileMainFragment, email: String, password: String) {
        profile.binding.btnSignUp.tapByFinger()
        val page = authorizationPage(main, true)
        page.field("Електронна пошта").type(email)
        // a password of 16 characters, one over the rule's 6 to 15, first
        page.field("Пароль").type("Mukachevo-71-Uzh")
        // the password shows as dots
        assertTrue(page.field("Пароль").binding.editText.transformationMethod is android.text.method.PasswordTransformationMethod)
        // the agreement's link, "умовами угоди користувача", reads on the page as its sentence does (the link in its own colour)
        val link = (page.binding.checkBox.text as android.text.Spanned).let { it.getSpans(0, it.length, TouchableSpan::class.java).single() }
        assertTrue(page.binding.checkBox.readable() && ColorUtils.calculateContrast(android.text.TextPaint().also { link.updateDrawState(it) }.color, page.binding.checkBox.colourBehind()!!) >= 4.5)
        page.binding.checkBox.tapByFinger()
        // a phone short of its digits is refused
        page.field("Номер телефону").type("+38093123")
        page.binding.submitButton.tapByFinger()
        assertTrue(!page.binding.phoneInput.hasNoError())
        // and the long password is refused with a message naming both limits
        assertEquals("Пароль має містити від 6 до 15 символів", page.binding.passwordInput.error.get()?.toString())
        page.field("Пароль").type(password)
        page.field("Номер телефону").type("+380501234567")
        page.binding.submitButton.tapByFinger()
        // a created account switches the sheet to the log-in page
        waitUntil { page.viewModel.statusCode.get() == 201 }
    }

    private fun logIn(main: MainActivity, email: String, password: String): AuthorizationFragment {
        val page = authorizationPage(main, false)
        // the user waits for the log-in page to show: after a sign-up the sheet scrolls to it as the screen draws its frames (drawn here: Robolectric draws none)
        waitUntil { page.requireView().rootView.run { draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888))) }
            android.graphics.Rect().let { page.binding.submitButton.getGlobalVisibleRect(it) && it.width() == page.binding.submitButton.width } }
        page.field("Електронна пошта").type(email)
        page.field("Пароль").type(password)
        page.binding.submitButton.tapByFinger()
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
    fun feedbackOnADeviceWithNoMailAppLeavesTheProfileOpen() {
        val (main, profile) = openProfile()
        // no app of the device takes a mail link; Android ends the app on an uncaught exception (the test notes any)
        shadowOf(main.application).checkActivities(true)
        val crashes = mutableListOf<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            main.tapProfileRow("key_feedback")
            shadowOf(android.os.Looper.getMainLooper()).idle()
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(null)
        }
        assertEquals(emptyList<Throwable>(), crashes)
        assertTrue(main.current() === profile && !main.isFinishing)
    }

    @Test
    fun registerLogOutLogInAgainAndDeleteTheAccount() {
        val (main, profile) = openProfile()
        register(main, profile, "new@example.com", "secret1")
        logIn(main, "new@example.com", "secret1")
        waitUntil { main.profile().binding.tvProfileSubtitle.text.toString() == "new@example.com" }
        // the server knows the device's push token for the signed-in user
        val token = FirebaseMessaging.getInstance().token.result
        waitUntil { server.pushTokenOf("new@example.com") == token }

        main.profile().binding.avatarCard.tapByFinger()
        waitUntil { main.current() is ProfileFragment }
        (main.current() as ProfileFragment).getBinding().logoutButton.tapByFinger()
        val logOut = main.shown<LogOutDialogFragment>().requireDialog().findViewById<android.view.ViewGroup>(android.R.id.content)
        assertTrue(DataBindingUtil.getBinding<DialogLogOutBinding>(logOut.getChildAt(0))!!.questionText.readable())
        DataBindingUtil.getBinding<DialogLogOutBinding>(logOut.getChildAt(0))!!.logOutButton.also { assertEquals("Вийти", it.text.toString()) }.tapByFinger()
        // the profile page comes back: its sign-in button shows, laid out, before the finger goes to it
        waitUntil { main.profile().binding.btnSignIn.run { visibility == android.view.View.VISIBLE && isShown && width > 0 } }

        main.profile().binding.btnSignIn.tapByFinger()
        // the sign-in page, opened from the profile, marks the profile's tab
        authorizationPage(main, false)
        assertEquals(R.id.profile_fragment, main.binding.bottomNavigation.selectedItemId)
        logIn(main, "new@example.com", "secret1")
        waitUntil { main.profile().binding.tvProfileSubtitle.text.toString() == "new@example.com" }

        // the details' "delete account", then the button that says so: the server forgets the account
        main.profile().binding.avatarCard.tapByFinger()
        waitUntil { main.current() is ProfileFragment }
        (main.current() as ProfileFragment).getBinding().btnDeleteAcc.tapByFinger()
        waitUntil { main.current() is DeleteProfileFragment }
        assertEquals(R.id.profile_fragment, main.binding.bottomNavigation.selectedItemId)
        // a tap where the button shows, wholly on screen, reaches it (no other view lies over it); the cancel button has its word too
        val buttons = main.current()!!.requireView().touchables.filterIsInstance<Button>()
        assertTrue(buttons.any { it.text == "Скасувати" && it.isShown })
        val delete = buttons.first { it.text == "Видалити обліковий запис" }
        assertTrue(android.graphics.Rect().let { delete.getGlobalVisibleRect(it) && it.height() == delete.height && it.width() == delete.width })
        delete.tapByFinger()
        waitUntil { server.accountName("new@example.com") == null }
    }

    /** A phone field erased whole keeps its +380, and the digits typed next follow it. */
    @Test
    fun anErasedPhoneTakesTheDigitsTypedAfterItsPrefix() {
        val (main, profile) = openProfile()
        profile.binding.btnSignUp.tapByFinger()
        val phone = authorizationPage(main, true).field("Номер телефону").binding.editText
        phone.setText("")
        phone.text!!.insert(phone.selectionStart, "501234567")
        assertEquals("+38 (050) 123-45-67", phone.text.toString())
    }

    @Test
    fun aSignUpAfterTheAppWasInTheBackgroundStillTurnsToTheLogInPage() {
        val (main, profile) = openProfile()
        profile.binding.btnSignUp.tapByFinger()
        val page = authorizationPage(main, true)
        // the user switches to another app, then back
        launched.single { it.get() === main }.pause().stop().restart().start().resume()
        page.field("Електронна пошта").type("back@example.com")
        page.field("Пароль").type("secret1")
        page.field("Номер телефону").type("+380501234567")
        page.binding.checkBox.tapByFinger()
        page.binding.submitButton.tapByFinger()
        waitUntil { page.viewModel.statusCode.get() == 201 }
        // the created account turns the sheet to the log-in page, where the user signs in
        logIn(main, "back@example.com", "secret1")
        waitUntil { main.profile().binding.tvProfileSubtitle.text.toString() == "back@example.com" }
    }

    @Test
    fun aWrongPasswordShowsTheLoginMessageTheResetIsSentAndAnEmptyEmailIsRefused() {
        val (main, profile) = openProfile()
        register(main, profile, "user@example.com", "secret1")
        val page = logIn(main, "user@example.com", "wrong-password")
        waitUntil { page.binding.passwordInput.error.get()?.toString() == "Неправильний пароль" }

        // "forgot password": the server takes the e-mail and the dialog tells that the letter went out
        page.binding.passwordInput.tapEndText()
        waitUntil { page.parentFragmentManager.fragments.any { it is ProfileDefaultDialog } }
        val reset = page.parentFragmentManager.fragments.filterIsInstance<ProfileDefaultDialog>().last()
        reset.binding.etOldPassword.type("user@example.com")
        reset.binding.btnContinue.tapByFinger()
        waitUntil { reset.binding.tvEmailInfo.text.toString() == "Ми надіслали на вашу пошту лист для зміни пароля" }
        reset.binding.btnContinue.tapByFinger()

        page.binding.emailInput.type("")
        page.binding.passwordInput.type("secret1")
        page.viewModel.statusCode.set(null)
        page.binding.submitButton.tapByFinger()
        assertTrue(!page.binding.emailInput.hasNoError())
        assertEquals(null, page.viewModel.statusCode.get())
    }

    /** The log-in page's "forgot password" dialog, open when the phone turns: the log-in page stays, the dialog is gone. */
    @Test
    fun theForgotPasswordDialogOpenWhenThePhoneTurnsLeavesTheLogInPage() {
        val (first, profile) = openProfile()
        var main = first
        profile.binding.btnSignIn.tapByFinger()
        val page = authorizationPage(main, false)
        val beneath = main.current()!!.javaClass
        page.binding.passwordInput.tapEndText()
        waitUntil { page.parentFragmentManager.fragments.any { it is ProfileDefaultDialog && it.dialog?.isShowing == true } }

        main = main.rotated()
        waitUntil { main.current()?.javaClass == beneath && main.all<ProfileDefaultDialog>().isEmpty() }
        assertTrue(authorizationPage(main, false).requireView().isShown)
    }

    @Test
    fun changeTheNameTheEmailAndThePassword() {
        val (main, profile) = openProfile()
        register(main, profile, "name@example.com", "secret1")
        logIn(main, "name@example.com", "secret1")
        waitUntil { main.current() is ProfileMainFragment }
        (main.current() as ProfileMainFragment).binding.avatarCard.tapByFinger()
        waitUntil { main.current() is ProfileFragment }
        val details = main.current() as ProfileFragment
        waitUntil { details.getBinding().emailField.text.get() == "name@example.com" }
        // the linked-accounts row names its network
        assertTrue(details.getBinding().facebookButton.findText("Facebook") != null)
        details.getBinding().nameField.type("Олена Петренко")
        details.getBinding().saveButton.tapByFinger()
        waitUntil { details.getViewModel().user.get()?.fullName == "Олена Петренко" }
        assertEquals("Олена Петренко", server.accountName("name@example.com"))
        // the fields are named as on the sign-up; the phone starts with +380 (the name was saved with it so): a finger on it,
        // the rest typed key by key, it shows formatted and the server keeps it
        assertEquals("Ім'я", "${details.getBinding().nameField.binding.editText.hint}")
        details.getBinding().phoneField.binding.editText.run {
            assertEquals("Номер телефону|+380", "$hint|$text")
            tapByFinger()
            for (digit in "958887733") for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP))
                rootView.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_0 + (digit - '0')))
            assertEquals("+38 (095) 888-77-33", text.toString())
        }
        details.getBinding().saveButton.tapByFinger()
        waitUntil { details.getViewModel().user.get()?.phone == "+380958887733" }

        // the e-mail's "change": the dialog closes on the server's answer
        details.getBinding().emailField.tapEndText()
        val email = main.shown<ProfileDefaultDialog>()
        email.binding.etOldPassword.type("olena@example.com")
        email.binding.btnContinue.tapByFinger()
        waitUntil { main.navHost().childFragmentManager.fragments.none { it is ProfileDefaultDialog } }
        assertEquals("Олена Петренко", server.accountName("olena@example.com"))
        // the password from the title: a repeat that differs is refused with its message
        details.getBinding().titleView.tapByFinger()
        val password = main.shown<ProfileDefaultDialog>()
        // its fields are named, the new password apart from its repeat, and show what is typed as dots
        assertEquals("Новий пароль|Повторіть новий пароль",
            "${password.binding.etNewPassword.binding.editText.hint}|${password.binding.etRepeatPassword.binding.editText.hint}")
        password.binding.etNewPassword.type("secret2")
        password.binding.etRepeatPassword.binding.editText.requestFocus()
        password.binding.etRepeatPassword.type("secret3")
        for (field in listOf(password.binding.etNewPassword, password.binding.etRepeatPassword)) field.binding.editText.run {
            assertEquals("•".repeat(7), transformationMethod?.getTransformation(text, this).toString())
            assertEquals(android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD, inputType and android.text.InputType.TYPE_MASK_VARIATION)
        }
        password.binding.btnContinue.tapByFinger()
        val message = password.binding.etRepeatPassword.popUpError.contentView.findViewById<TextView>(com.evladex.tabletki.base.R.id.tvh4)
        waitUntil { password.binding.etRepeatPassword.popUpError.isShowing && message.text.toString() == "Паролі не збігаються" }
        // the same password twice: its dialog closes as well
        password.binding.etRepeatPassword.type("secret2")
        password.binding.btnContinue.tapByFinger()
        waitUntil { main.navHost().childFragmentManager.fragments.none { it is ProfileDefaultDialog } }
        // the server holds the new password
        waitUntil { server.passwordOf("olena@example.com") == "secret2" }
        // the profile's card shows the new e-mail
        main.onBackPressed()
        waitUntil { main.profile().binding.tvProfileSubtitle.text.toString() == "olena@example.com" }
    }

    @Test
    fun facebookSignInWithThePlaceholderAppIdEndsInTheFailureMessage() {
        val (main, profile) = openProfile()
        profile.binding.btnSignIn.tapByFinger()
        // the button shows the word that says it is Facebook's
        val page = authorizationPage(main, false)
        page.binding.btnLogInByFacebook.run {
            assertTrue(page.binding.root.findText("Facebook")!!.control() === this)
            tapByFinger()
        }
        // the SDK starts its login screen; Facebook, which knows no app of the placeholder id, answers an error
        val login = shadowOf(main).nextStartedActivityForResult
        assertEquals(FacebookActivity::class.java.name, login.intent.component!!.className)
        val request = login.intent.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<Parcelable>("request")!!
        val error = Class.forName("com.facebook.login.LoginClient\$Result")
            .getDeclaredMethod("createErrorResult", request.javaClass, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(null, request, "Invalid App ID", null) as Parcelable
        shadowOf(main).receiveResult(login.intent, Activity.RESULT_OK, Intent().putExtra("com.facebook.LoginFragment:Result", error))
        waitUntil { ShadowToast.getLatestToast()?.view?.let { texts(it) }?.any { "Invalid App ID" in it } == true }
    }

    @Test
    fun settingsSwitchTheThemeAndTheRadiusAndClearTheHistory() {
        val main = launchFromSplash()
        // an opened listing is in the server's search history
        main.searchFromHome("Парацетамол-Дарниця")
        waitUntil { server.searchHistory().isNotEmpty() }
        main.onBackPressed()
        main.tapProfileRow("key_settings")
        waitUntil { main.current() is SettingsFragment }
        val settings = main.current() as SettingsFragment
        val prefs = main.getSharedPreferences("restoreState", 0)
        // its header is green, with its title white on it
        val header = settings.binding.headerBinding
        assertTrue(header.root.background != null)
        assertEquals(main.getColor(R.color.accent_green), header.root.backgroundTintList!!.defaultColor)
        assertEquals(android.graphics.Color.WHITE, header.titleView.currentTextColor)

        // the search history's box, ticked alone by a finger, and the button, with its word: the server's search history is empty
        settings.binding.secondMenu.root.tapByFinger()
        val clear = DataBindingUtil.getBinding<FragmentClearHistoryBinding>(main.shown<ClearHistoryFragment>().requireView())!!
        val boxes = (0 until clear.contentLayout.childCount).map { clear.contentLayout.getChildAt(it) as CheckBox }
        boxes.single { it.text == "Історія пошуку" }.tapByFinger()
        assertEquals(listOf("Історія пошуку"), boxes.filter { it.isChecked }.map { it.text.toString() })
        assertEquals("Очистити історію", clear.clearButton.text.toString())
        clear.clearButton.tapByFinger()
        waitUntil { server.searchHistory().isEmpty() }
        main.onBackPressed()
        waitUntil { main.current() is SettingsFragment }
        // index 4: the radius; the second choice is kept in metres
        waitUntil { prefs.getString("radius_list", "")!!.length > 2 }
        val (radius, radii) = main.settingsDialog((main.current() as SettingsFragment).binding.thirdMenu.root)
        assertTrue(radius.binding.titleText.readable() && (radii.getChildAt(1) as TextView).readable())
        radii.check(radii.getChildAt(1).id)
        radius.binding.root.findText("Застосувати")!!.tapByFinger()
        val metres = ((radii.getChildAt(1).tag as com.evladex.tabletki.core.domain.FilterDefaultDomain).value!!.toDouble() * 1000).toInt()
        waitUntil { prefs.getInt("defaultRadiusMetersByUser", 0) == metres }
        // the settings screen shows it at once
        assertTrue((main.current() as SettingsFragment).binding.thirdMenu.titleView.text.endsWith("$metres м"))
        // the radius dialog is gone before the theme row is tapped
        waitUntil { main.navHost().childFragmentManager.fragments.none { it is SettingsDefaultDialog } }
        // index 1: the theme; the dark choice is stored as 2 and the app follows it
        val restarting = main.chooseTheDarkTheme()
        assertEquals(2, prefs.getInt("theme", 0))
        assertEquals(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES, androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode())
        // the activity restarts dark: a night configuration, its theme's background dark and its text light
        // (read as it is created; it is started below, to open the cart and the white screens' texts)
        val restarted = restarting.get()
        assertEquals(Configuration.UI_MODE_NIGHT_YES, restarted.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        val luminance = { attr: Int -> restarted.obtainStyledAttributes(intArrayOf(attr)).run { ColorUtils.calculateLuminance(getColor(0, 0)).also { recycle() } } }
        assertTrue(luminance(android.R.attr.colorBackground) < 0.2)
        assertTrue(luminance(android.R.attr.textColorPrimary) > 0.8)
        // a screen that stays white, the empty cart, opened from its tab: its message is dark
        restarting.start().resume().visible()
        // it opens on the settings, under the mark of "Профіль", where they were
        waitUntil { restarted.current() is SettingsFragment && restarted.binding.bottomNavigation.selectedItemId == R.id.profile_fragment }
        restarted.binding.bottomNavigation.findViewById<View>(R.id.cart).tapByFinger()
        val cart = { (restarted.current() as? com.evladex.tabletki.basket_feature.basket.BasketFragment)?.view?.takeIf { it.findViewById<View>(R.id.fragment_basket_v2).isShown } }
        waitUntil { cart() != null }
        assertTrue(ColorUtils.calculateLuminance(cart()!!.findViewById<View>(R.id.fragment_basket_v2).findText("Додайте товари до кошика й забронюйте їх")!!.currentTextColor) < 0.2)
        // the texts on the field and the panels that stay white contrast at least 4.5:1 with what is behind them
        val readable = { text: TextView, behind: Int -> ColorUtils.calculateContrast(text.currentTextColor, behind) >= 4.5 }
        // the home page, from its tab: the location prompt's "Закрити"
        restarted.binding.bottomNavigation.findViewById<View>(R.id.homeV2Fragment).tapByFinger()
        waitUntil { restarted.binding.btnPermissionClose.isShown }
        assertTrue(readable(restarted.binding.btnPermissionClose, (restarted.binding.permissionLayout.background as ColorDrawable).color))
        // the home page's catalogue: the category screen's search field
        val home = { (restarted.current() as? HomeV2Fragment)?.view?.let { DataBindingUtil.getBinding<FragmentHomeV2Binding>(it) } }
        waitUntil { home() != null }
        home()!!.menuItem2.root.tapByFinger()
        val catalogue = { restarted.current() as? CategoryFragment }
        waitUntil { catalogue()?.getBinding()?.etSearch?.isShown == true }
        val field = catalogue()!!.getBinding().etSearch
        assertTrue(readable(field, (field.background as GradientDrawable).color!!.defaultColor))
        // back home, a product's where-to-buy from its listing: the dialog's location footer's "Скасувати"
        restarted.onBackPressed()
        restarted.searchFromHome("Лоперамід-Дарниця")
        val listing = { restarted.current() as? BaseDataFragment }
        waitUntil(30_000) { listing()?.binding?.btnSearchInShops?.isShown == true }
        listing()!!.binding.btnSearchInShops.tapByFinger()
        val whereIs = restarted.shown<WhereIsDialogFragment>()
        waitUntil { whereIs.binding.footerLayout.isShown }
        assertTrue(readable(whereIs.binding.cancelButton, (whereIs.binding.footerLayout.background as ColorDrawable).color))
        // the settings' theme dialog: its title and choices read on its own background
        restarted.tapProfileRow("key_settings")
        waitUntil { restarted.current() is SettingsFragment }
        val (darkTheme, choices) = restarted.settingsDialog((restarted.current() as SettingsFragment).binding.sixthMenu.root)
        assertTrue(darkTheme.binding.titleText.readable() && (0 until choices.childCount).all { (choices.getChildAt(it) as TextView).readable() })
    }

    @Test
    fun theRussianLanguageChangesTheAppsAndTheServersTexts() {
        val main = launchFromSplash()
        main.tapProfileRow("key_settings")
        waitUntil { main.current() is SettingsFragment }
        val (dialog, languages) = main.settingsDialog((main.current() as SettingsFragment).binding.fourthMenu.root)
        languages.check(languages.getChildAt(1).id)
        dialog.binding.cancelButton.tapByFinger()
        assertEquals("ru", main.getSharedPreferences("restoreState", 0).getString("Lang", null))
        // the activity restarts in Russian, on the settings screen
        val restarting = org.robolectric.Robolectric.buildActivity(MainActivity::class.java, shadowOf(main).nextStartedActivity).setup().also { launched += it }
        var restarted = restarting.get()
        assertEquals("ru", restarted.resources.configuration.locales[0].language)
        waitUntil { restarted.current() is SettingsFragment }
        // turned, it stays on the one settings screen: the back stack is as it was
        val stack = { restarted.navController.backStack.map { it.destination.id } }
        val before = stack()
        restarted = restarted.rotated()
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertEquals(before, stack())
        // the app's own texts are Russian: the settings screen's title
        assertEquals("Настройки", (restarted.current() as SettingsFragment).binding.headerBinding.titleView.text.toString())
        // the server answers in Russian: the listing recorded in the history carries its Russian name
        restarted.binding.bottomNavigation.findViewById<View>(R.id.homeV2Fragment).tapByFinger()
        // the home page shows: its view is not left transparent, and its texts are there
        waitUntil { (restarted.current() as? HomeV2Fragment)?.isResumed == true }
        assertEquals(1f, restarted.current()!!.requireView().alpha)
        assertTrue(restarted.current()!!.requireView().findText("Войти") != null)
        restarted.searchFromHome("Парацетамол-Дарниця")
        waitUntil { server.searchHistory().firstOrNull() == "Парацетамол-Дарница" }
        // back to Ukrainian by finger: the bottom bar is Ukrainian again, as the settings are
        restarted.tapProfileRow("key_settings")
        waitUntil { restarted.current() is SettingsFragment }
        val (back, choices) = restarted.settingsDialog((restarted.current() as SettingsFragment).binding.fourthMenu.root)
        choices.getChildAt(0).tapByFinger()
        back.binding.cancelButton.tapByFinger()
        val ukrainian = org.robolectric.Robolectric.buildActivity(MainActivity::class.java, shadowOf(restarted).nextStartedActivity).setup().also { launched += it }
        waitUntil { ukrainian.get().current() is SettingsFragment }
        assertEquals("Налаштування|Головна", (ukrainian.get().current() as SettingsFragment).binding.headerBinding.titleView.text.toString() + "|" + ukrainian.get().binding.bottomNavigation.menu.findItem(R.id.homeV2Fragment).title)
        // closed, as the launched ones are: a later theme switch would otherwise recreate it, on its listing, in the next test
        ukrainian.close()
        restarting.close()
    }

    @Test
    @Config(qualifiers = "xxhdpi") // a phone's density: the pie's ring leaves its middle open
    fun aFavouritePharmacyIsListedAndTheStatisticsShowTheOrdersSums() {
        // the user chooses "Темна" in the settings; the restarted activity opens on them, under "Профіль"
        val launchedMain = launchFromSplash()
        launchedMain.tapProfileRow("key_settings")
        waitUntil { launchedMain.current() is SettingsFragment }
        val restarting = launchedMain.chooseTheDarkTheme().start().resume().visible()
        val main = restarting.get()
        waitUntil { main.current() is SettingsFragment }
        // back, then the profile's tab
        main.onBackPressed()
        main.binding.bottomNavigation.findViewById<View>(R.id.profile_fragment).tapByFinger()
        register(main, main.profile(), "stat@example.com", "secret1")
        // two completed orders at 2 × 11.80 and 1 × 20.20, where the city's dearest offers are 13.60 and 24.30
        server.completedOrder("stat@example.com", 1001, 2.0)
        server.completedOrder("stat@example.com", 1002, 1.0)
        logIn(main, "stat@example.com", "secret1")
        waitUntil { (main.profile().binding.menuList.adapter as ListAdapter).items.any { it.key == "key_statistic" } }

        main.binding.bottomNavigation.findViewById<View>(R.id.homeV2Fragment).tapByFinger()
        main.openPharmacyCard("101").binding.btnFavorite.tapByFinger()
        waitUntil { server.favouritePharmacies() == listOf("101") }
        main.onBackPressed()
        main.tapProfileRow("key_favorite_shops")
        waitUntil { main.current() is FavoriteShopsFragment }
        val shops = main.current() as FavoriteShopsFragment
        waitUntil { shops.binding.rv.childCount == 1 && !shops.binding.tvTitle.isShown }
        assertEquals("Улюблені аптеки", shops.binding.header.titleView.text.toString())
        // the rows start under the screen's header
        assertTrue(shops.binding.header.root.height > 0 && shops.binding.rv.top >= shops.binding.header.root.bottom)
        assertEquals(listOf("101"), (shops.binding.rv.adapter as ProfileAdapter).items.filterIsInstance<BranchInfoDomain>().map { it.id })
        // the pharmacy has no second phone: its line takes no finger and leaves no gap
        assertEquals(View.GONE, DataBindingUtil.getBinding<ItemFavoriteShopBinding>(shops.binding.rv.getChildAt(0))!!.tvPhone2.visibility)
        // the row's button says what it does and opens the search in that pharmacy
        val here = DataBindingUtil.getBinding<ItemFavoriteShopBinding>(shops.binding.rv.getChildAt(0))!!.btnSearchHere
        assertEquals("Шукати в цій аптеці", here.text.toString())
        here.tapByFinger()
        waitUntil { main.navController.currentDestination?.id == R.id.searchInPharmacyDialog }
        main.onBackPressed()
        waitUntil { main.navController.currentDestination?.id != R.id.searchInPharmacyDialog }

        main.onBackPressed()
        main.tapProfileRow("key_statistic")
        waitUntil { main.current() is StatisticsFragment }
        val screen = main.current() as StatisticsFragment
        val statistics = screen.viewModel.statistics
        waitUntil { statistics.get() != null }
        assertEquals(43.8, statistics.get()!!.reservesSum!!, 0.001)
        assertEquals(7.7, statistics.get()!!.profitSum!!, 0.001)
        assertEquals(43.8f, statistics.get()!!.spentByMonth!!.values.sum(), 0.001f)
        // the pie's legend: both goods are of one category, its whole share
        waitUntil { "100% Знеболювальні та жарознижувальні" in texts(screen.binding.viewPager) }
        // in "Темна" the legend and the pie's description read on the page, and the pie's count on what lies behind it:
        // the pie's slices (the ring drawn in its rootLayout fills its middle), not the page
        // (the legend row's text → its row → the row's view → the pie's legend list, in the pie's binding)
        val pie = DataBindingUtil.findBinding<PieChartWithDescriptionBinding>(screen.binding.viewPager.findText("100% Знеболювальні та жарознижувальні")!!.parent.parent.parent as View)!!
        val ring = pie.rootLayout.getChildAt(0) as PieChartView
        assertTrue(screen.binding.viewPager.findText("100% Знеболювальні та жарознижувальні")!!.readable() && pie.descView.readable()
            && pie.chartView.isShown && ring.percentages.indices.all { ColorUtils.calculateContrast(pie.chartView.currentTextColor, ring.colors[it]) >= 4.5 })
        // at xxhdpi the ring's fixed 100 px stroke leaves a hole in its middle, wider than the count: the count reads on what shows there
        assertTrue(ring.height / 2f - ring.strokeWidth > pie.chartView.paint.measureText(pie.chartView.text.toString()) / 2
            && ColorUtils.calculateContrast(pie.chartView.currentTextColor, pie.rootLayout.colourBehind()!!) >= 4.5)
        // the first page's total reads the whole hryvnias, cut toward zero as the month's bar: 43.80 → 43
        val pages = { (0 until screen.binding.viewPager.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(screen.binding.viewPager.getChildAt(it)) } }
        assertEquals("43", pages().filterIsInstance<FragmentStatisticsCostsBinding>().single().costsText.text.toString())
        // the top goods count their packs, the top pharmacies their orders, each count once before its unit
        waitUntil { texts(screen.binding.viewPager).containsAll(listOf("2 уп.", "1 уп.")) }
        screen.binding.tabLayout.getTabAt(2)!!.view.tapByFinger()
        waitUntil { "2 замовл." in texts(screen.binding.viewPager) }
        screen.binding.tabLayout.getTabAt(3)!!.view.tapByFinger()
        waitUntil { pages().filterIsInstance<FragmentStatisticsByMonthBinding>().any { "43" in texts(it.root) } }
        // the month's figure and its month read on the page
        val month = DataBindingUtil.findBinding<ItemHorizontalChartBinding>(pages().filterIsInstance<FragmentStatisticsByMonthBinding>().single().root.findText("43")!!)!!
        assertTrue(month.chartView.readable() && month.titleView.readable())
        // the basket's tab: the empty basket stays white in "Темна", and its help word reads on it
        main.binding.bottomNavigation.findViewById<View>(R.id.cart).tapByFinger()
        val help = { main.window.decorView.findText("Як забронювати ліки в аптеці") }
        waitUntil { help() != null }
        assertTrue(help()!!.readable())
    }

    @Test
    @Config(qualifiers = "h1600dp") // a screen tall enough for the content page's blocks
    fun developerSettingsOpenThroughTheTriggerAndPasswordAndMoveTheRequests() {
        val (main, profile) = openProfile()
        repeat(profile.itemLimit) { profile.binding.devSettingsTrigger.tapByFinger() }
        val dialog = main.shown<DialogPasswordDevFragment>()
        dialog.binding.passwordInput.type("DEV_SETTINGS_PASSWORD")
        dialog.binding.submitButton.tapByFinger()
        waitUntil { (profile.binding.menuList.adapter as ListAdapter).items.any { it.key == "key_developing_screen" } }
        main.tapProfileRow("key_developing_screen")
        waitUntil { main.current() is DevelopScreenFragment }
        val dev = main.current() as DevelopScreenFragment
        // the sleep field erased and saved: nothing is stored and the screen stays
        dev.binding.etSleep.setText("")
        dev.binding.btnSaveSleep.tapByFinger()
        assertTrue(main.current() === dev && !main.getSharedPreferences("restoreState", 0).contains("sleep_value"))
        // a content-block entry opens its page with its blocks: its picture's title, the goods of its category
        dev.binding.btnGoTnLaroche.tapByFinger()
        val page = { main.current() as? BaseBlockFragment }
        waitUntil { page()?.view != null && page()!!.viewModel.title == "La Roche-Posay: відновлення шкіри" }
        waitUntil { texts(page()!!.binding.itemsList).let { "La Roche-Posay: відновлення шкіри" in it && it.any { t -> t.startsWith("Cicaplast Baume B5") } } }
        // its content block: the tiles of its category and of the one beside it
        waitUntil { texts(page()!!.binding.itemsList).containsAll(listOf("Догляд за шкірою", "Гігієна порожнини рота")) }
        main.onBackPressed()
        waitUntil { main.current() is DevelopScreenFragment }
        val other = InProcessServer.start()
        try {
            val url = InProcessServer.baseUrl(other)
            dev.binding.etApiUrl.setText(url)
            dev.binding.btnSaveApiUrl.tapByFinger()
            assertEquals(url, main.getSharedPreferences("restoreState", 0).getString("base_url", null))
            // the app restarts its client: its requests reach the other server
            waitUntil { other.usersSeen() > 0 }
        } finally {
            other.stop()
        }
    }
}
