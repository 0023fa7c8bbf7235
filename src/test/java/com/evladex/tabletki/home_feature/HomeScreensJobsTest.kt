package com.evladex.tabletki.home_feature

import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.evladex.tabletki.R
import com.evladex.tabletki.dialogs.AppreciateAppDialog
import com.evladex.tabletki.home_feature.databinding.ItemSlideDefectivesInputBinding
import com.evladex.tabletki.home_feature.databinding.ItemSlideDefectivesInputRegistartionNumberBinding
import com.evladex.tabletki.core.enums.SearchDefectivesType
import com.evladex.tabletki.home_feature.defectives.DefectivesFragment
import com.evladex.tabletki.home_feature.promotions.PromotionsFragment
import com.evladex.tabletki.home_feature.tutorial.FirstOpenTutorialDialog
import com.evladex.tabletki.main.AgainstServer
import com.evladex.tabletki.main.MainActivity
import com.evladex.tabletki.catalog_feature.base_data.BaseDataFragment
import com.evladex.tabletki.catalog_feature.custom_list.CustomListFragment
import com.evladex.tabletki.catalog_feature.social_programs.SocialProgramDescriptionFragment
import com.evladex.tabletki.catalog_feature.social_programs.SocialProgramMainFragment
import com.evladex.tabletki.catalog_feature.social_programs.SocialProgramsCatalogFragment
import com.evladex.tabletki.home_feature.databinding.FragmentHomeV2Binding
import com.evladex.tabletki.home_feature.home.HomeV2Fragment
import com.evladex.tabletki.player_feature.PlayerDialogFragment
import android.view.View
import android.view.InputDevice
import android.view.MotionEvent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evladex.tabletki.home_feature.databinding.FragmentPromotionsBinding
import com.evladex.tabletki.base.databinding.ItemPromotionBindingImpl
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.evladex.tabletki.main.launchFromSplash
import com.evladex.tabletki.main.tapHomeTile
import com.evladex.tabletki.main.tapProfileRow
import com.evladex.tabletki.profile_feature.settings.SettingsFragment
import com.evladex.tabletki.main.waitUntil
import com.evladex.tabletki.card_product_feature.clickable
import com.evladex.tabletki.card_product_feature.findText
import com.evladex.tabletki.catalog_feature.search.GlobalSearchFragmentDialog
import android.view.inputmethod.EditorInfo
import com.evladex.tabletki.home_feature.databinding.DialogHowToEconomyBinding
import com.evladex.tabletki.home_feature.databinding.DialogHowToEconomyImageBinding
import com.evladex.tabletki.home_feature.databinding.ItemHowToEconomyInstructionBindingImpl
import com.evladex.tabletki.home_feature.tutorial.HowToEconomyDialog
import com.evladex.tabletki.home_feature.tutorial.HowToEconomyImageDialog
import com.evladex.tabletki.server.marketingEvents
import android.view.ViewGroup
import com.evladex.tabletki.basket_feature.order.ThanksDialog
import com.evladex.tabletki.card_product_feature.card_product.CardProductFragment
import com.evladex.tabletki.card_product_feature.openCardFromSearch
import com.evladex.tabletki.basket_feature.addToBasketFrom
import com.evladex.tabletki.basket_feature.reserveInBasket
import com.evladex.tabletki.basket_feature.controlByWord
import com.evladex.tabletki.main.tapByFinger
import com.evladex.tabletki.main.colourBehind
import com.evladex.tabletki.where_is_feature.cards
import com.evladex.tabletki.where_is_feature.list
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Defective batches, promotions, social programmes, the first-open tutorial and the video, and
 * rating the app, from the launched app against the in-process server.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreensJobsTest : AgainstServer() {

    private fun idleFor(time: Duration) = shadowOf(Looper.getMainLooper()).idleFor(time)

    private inline fun <reified T : Fragment> MainActivity.shown(): T? =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
            .filterIsInstance<T>().firstOrNull()

    @Test
    fun aDefectiveRegistrationNumberIsReportedAndAnUnlistedOneIsClean() {
        val main = launchFromSplash()
        main.tapHomeTile("Неякісні партії")
        waitUntil { main.shown<DefectivesFragment>() != null }
        val screen = main.shown<DefectivesFragment>()!!

        // the registration-number page: its parts typed, then "check"
        screen.binding.tabLayout.getTabAt(1)!!.view.performClick()
        fun page() = (0 until screen.binding.viewPager.childCount)
            .mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(screen.binding.viewPager.getChildAt(it)) }
            .filterIsInstance<ItemSlideDefectivesInputRegistartionNumberBinding>().firstOrNull()
        waitUntil { page() != null }
        fun check(registration: String) = page()!!.apply {
            idleFor(Duration.ofSeconds(1))
            registrationInput.setText(registration); seriesInput.setText("01"); numberInput.setText("01")
            submitButton.performClick()
        }
        // UA/02131/01/01 is listed by the server: the product, then its series
        check("02131")
        waitUntil { (screen.binding.recyclerView.adapter?.itemCount ?: 0) == 2 }
        assertFalse(screen.binding.viewModel!!.isEmpty.get())
        // the results stand under the inputs: the tabs and the "check" button stay on screen for the next search
        waitUntil { !screen.binding.root.isLayoutRequested }
        assertTrue(listOf(screen.binding.tabLayout, page()!!.submitButton).all { it.getGlobalVisibleRect(android.graphics.Rect()) })
        check("99999")
        waitUntil { screen.binding.recyclerView.adapter?.itemCount == 0 }
        assertTrue(screen.binding.viewModel!!.isEmpty.get())
        // and says that nothing was found
        waitUntil { screen.requireView().findText("Забракованих серій не знайдено") != null }
    }

    @Test
    fun aDefectiveSeriesIsFoundOnTheSeriesPage() {
        val main = launchFromSplash()
        main.tapHomeTile("Неякісні партії")
        waitUntil { main.shown<DefectivesFragment>() != null }
        val screen = main.shown<DefectivesFragment>()!!

        // the third tab, "За серією", by finger: its page searches by series
        waitUntil { screen.binding.tabLayout.tabCount == 3 }
        assertEquals("За серією", screen.binding.tabLayout.getTabAt(2)!!.text.toString())
        screen.binding.tabLayout.getTabAt(2)!!.view.tapByFinger()
        fun page() = (0 until screen.binding.viewPager.childCount)
            .mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(screen.binding.viewPager.getChildAt(it)) }
            .filterIsInstance<ItemSlideDefectivesInputBinding>().firstOrNull { it.searchType == SearchDefectivesType.SERIE && it.root.isShown }
        waitUntil { screen.binding.viewPager.currentItem == 2 && page() != null }
        idleFor(Duration.ofSeconds(1))
        page()!!.input.setText("1724")
        page()!!.button.tapByFinger()
        // series 1724 is listed by the server: the product, then its series
        waitUntil { (screen.binding.recyclerView.adapter?.itemCount ?: 0) == 2 }
        assertFalse(screen.binding.viewModel!!.isEmpty.get())
    }

    @Test
    fun promotionsShowTheServersCategoriesAndTheFirstCategorysOffers() {
        val main = launchFromSplash()
        main.tapHomeTile("Акції")
        waitUntil { main.shown<PromotionsFragment>() != null }
        val screen = main.shown<PromotionsFragment>()!!

        val tabs = screen.requireView().findViewById<TabLayout>(R.id.tabLayout)
        waitUntil { tabs.tabCount == 3 }
        assertEquals("Знижки тижня", tabs.getTabAt(0)!!.text)
        // the header names the screen
        val title = DataBindingUtil.getBinding<FragmentPromotionsBinding>(screen.requireView())!!.headerBinding.titleView
        assertTrue(title.isShown && title.text.toString() == "Акції")
        // the first tab is selected as it is added: its current offers (101, 102; 106 has ended) are listed
        waitUntil { DataBindingUtil.getBinding<FragmentPromotionsBinding>(screen.requireView())!!.recyclerView.adapter!!.itemCount >= 2 }
        assertEquals(listOf(101, 102), screen.viewModel.promotionsLiveData.value!!.map { it.code })
        // "Вітаміни" stands on the screen, where the user's finger taps it
        val vitamins = tabs.getTabAt(1)!!.view
        assertEquals("Вітаміни", tabs.getTabAt(1)!!.text)
        waitUntil { !screen.requireView().isLayoutRequested }
        val at = android.graphics.Rect()
        assertTrue(vitamins.isShown && vitamins.getGlobalVisibleRect(at))
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.exactCenterX(), at.exactCenterY(), 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN })
        waitUntil { screen.viewModel.promotionsLiveData.value!!.map { it.code } == listOf(103, 104) }

        // a running promotion's card counts its days down; a tap opens the promotion's goods
        val list = DataBindingUtil.getBinding<FragmentPromotionsBinding>(screen.requireView())!!.recyclerView
        val row = { list.findViewHolderForAdapterPosition(0)?.itemView?.let { DataBindingUtil.getBinding<ItemPromotionBindingImpl>(it) } }
        waitUntil { row()?.titleView?.text?.toString() == "Вітамін D узимку" && row()!!.mboundView2.text.isNotEmpty() }
        assertTrue(row()!!.mboundView2.text.trim().matches(Regex("\\d+ (день|дні|днів)")))
        assertEquals("Детальніше", row()!!.statusView.text.toString())
        row()!!.root.performClick()
        waitUntil { main.shown<BaseDataFragment>()?.binding?.titleView?.text?.toString() == "Вітамін D узимку" }
    }

    @Test
    fun socialProgrammesListAndOneProgrammeShowsItsDescriptionAndGoods() {
        val main = launchFromSplash()
        main.tapHomeTile("Соціальні програми")
        waitUntil { main.shown<SocialProgramsCatalogFragment>()?.binding?.recyclerView?.adapter?.itemCount == 2 }
        val list = main.shown<SocialProgramsCatalogFragment>()!!.binding.recyclerView
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        waitUntil { main.shown<SocialProgramMainFragment>() != null }
        val program = main.shown<SocialProgramMainFragment>()!!
        val description = { program.childFragmentManager.fragments.filterIsInstance<SocialProgramDescriptionFragment>().firstOrNull() }
        waitUntil { description()?.binding?.titleText?.text?.toString() == "Доступні ліки" }
        // the description and, as the programme lists goods, the goods tab
        val pager = program.requireView().findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(2, pager.adapter!!.itemCount)
        program.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view.performClick()
        waitUntil { program.childFragmentManager.fragments.any { it is BaseDataFragment } }
    }

    /** A tab of the bottom bar, tapped after a user's pause. */
    private fun MainActivity.tapTab(id: Int) {
        idleFor(Duration.ofSeconds(1))
        binding.bottomNavigation.findViewById<View>(id).performClick()
    }

    /** From the product's card: where to buy, the first pharmacy's offer to the basket, the basket's reservation; the thanks closed. */
    private fun MainActivity.reserveFrom(card: CardProductFragment) {
        addToBasketFrom(card, server)
        tapTab(R.id.cart)
        reserveInBasket("+380671234567")
        waitUntil { shown<ThanksDialog>()?.dialog?.isShowing == true }
        shown<ThanksDialog>()!!.dialog!!.onBackPressed()
        waitUntil { shown<ThanksDialog>() == null }
    }

    /** A phone's height: the listings' rows show under their headers. */
    @Test
    @Config(qualifiers = "h891dp")
    fun theServicesTilesOpenTheViewedAndTheOrderedGoodsAndTheFaq() {
        val main = launchFromSplash()
        // two cards viewed; the second product reserved from its card
        main.openCardFromSearch("Нурофен", "Нурофен таблетки 200 мг №12")
        main.tapTab(R.id.homeV2Fragment)
        main.reserveFrom(main.openCardFromSearch("Компливіт", "Компливіт таблетки"))
        main.tapTab(R.id.homeV2Fragment)
        for ((title, goods) in listOf("Переглянуті товари" to listOf("Нурофен таблетки 200 мг №12", "Компливіт таблетки"), "Замовлені товари" to listOf("Компливіт таблетки"))) {
            main.tapHomeTile(title)
            waitUntil { main.shown<CustomListFragment>()?.view != null }
            val rows = main.shown<CustomListFragment>()!!.binding.recyclerView
            // the button back to the top shows only once the list is scrolled: not at rest, nor before its rows come
            assertFalse(main.shown<CustomListFragment>()!!.binding.buttonIcon.isShown)
            waitUntil { goods.all { rows.findText(it) != null } }
            if (goods.size == 1) assertNull(rows.findText("Нурофен"))
            main.onBackPressed()
            waitUntil { main.navController.currentDestination?.id == R.id.homeV2Fragment }
        }
        main.tapHomeTile("Питання та відповіді")
        waitUntil { main.navController.currentDestination?.id == R.id.aboutProductSectionDialogFragment }
    }

    @Test
    fun howToSaveAStepsPictureOpensLarge() {
        val main = launchFromSplash()
        // the profile menu's "how to save" row
        main.tapProfileRow("key_how_to_economy")
        waitUntil { main.shown<HowToEconomyDialog>()?.view != null }
        val steps = DataBindingUtil.getBinding<DialogHowToEconomyBinding>(main.shown<HowToEconomyDialog>()!!.requireView())!!.recyclerView
        // the third step (after the video and the title): its picture, the third of the pictures
        steps.scrollToPosition(4)
        waitUntil { steps.findViewHolderForAdapterPosition(4) != null }
        (DataBindingUtil.getBinding<ViewDataBinding>(steps.findViewHolderForAdapterPosition(4)!!.itemView) as ItemHowToEconomyInstructionBindingImpl).iconView.performClick()
        waitUntil { main.shown<HowToEconomyImageDialog>()?.view != null }
        val pager = DataBindingUtil.getBinding<DialogHowToEconomyImageBinding>(main.shown<HowToEconomyImageDialog>()!!.requireView())!!.viewPager
        waitUntil { (pager.getChildAt(0) as ViewGroup).childCount > 0 }
        assertEquals(2, pager.currentItem)
        // the page marks are small round dots (square tabs), the shown page's marked apart
        val tabs = DataBindingUtil.getBinding<DialogHowToEconomyImageBinding>(main.shown<HowToEconomyImageDialog>()!!.requireView())!!.tabLayout
        val marks = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.view }
        assertTrue(marks.size > 1 && marks.all { it.width == it.height } && marks.map { it.isSelected } == marks.indices.map { it == 2 })
        // its "Закрити", by finger, closes it
        main.shown<HowToEconomyImageDialog>()!!.requireView().controlByWord("Закрити").tapByFinger()
        waitUntil { main.shown<HowToEconomyImageDialog>() == null }
    }

    @Test
    fun aProductTappedInAListingReachesTheServerWithItsUtmData() {
        val main = launchFromSplash()
        // the keyboard search of a trade name opens its listing
        DataBindingUtil.getBinding<FragmentHomeV2Binding>(main.shown<HomeV2Fragment>()!!.requireView())!!.etSearch.performClick()
        waitUntil { main.shown<GlobalSearchFragmentDialog>()?.view != null }
        main.shown<GlobalSearchFragmentDialog>()!!.getBinding().etSearch.apply { setText("Компливіт") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val row = { main.shown<BaseDataFragment>()?.binding?.firstList?.findText("Компливіт таблетки") }
        waitUntil { row() != null }
        row()!!.clickable().performClick()
        waitUntil { server.marketingEvents().isNotEmpty() }
        // the event names the product tapped, with the listing's UTM data
        val event = server.marketingEvents().single()
        assertEquals("PCV", event.get("eventType").asString)
        val utm = event.getAsJsonObject("utmData")
        assertEquals(listOf("TNCATV", "PCV:" + event.get("value").asString), listOf(utm.get("utm_medium").asString, utm.get("utm_content").asString))
    }

    /**
     * A home goods tile's "Усі ціни", by a finger: its card opens, and over it where to buy, on the pharmacies, as from a
     * listing (the home's tiles show no "Доставка": the server's marketing goods carry no delivery).
     */
    @Test
    fun aHomeTilesAllPricesOpensWhereToBuyOverTheCard() {
        val main = launchFromSplash()
        val home = DataBindingUtil.getBinding<FragmentHomeV2Binding>(main.shown<HomeV2Fragment>()!!.requireView())!!.recyclerView
        waitUntil { home.findText("Усі ціни") != null }
        home.controlByWord("Усі ціни").tapByFinger()
        waitUntil { main.navController.currentDestination?.id == R.id.whereIsDialogFragment && main.cards().isNotEmpty() }
        assertEquals(R.id.cardProductFragment, main.navController.previousBackStackEntry?.destination?.id)
        assertNotEquals(main.getColor(R.color.accent_green), main.list()!!.binding.deliveryButton.colourBehind())
    }

    @Test
    fun aPullOnTheHomeLeavesNoSpinnerTurning() {
        val main = launchFromSplash()
        val home = DataBindingUtil.getBinding<FragmentHomeV2Binding>(main.shown<HomeV2Fragment>()!!.requireView())!!
        val homeSpinner = home.root.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        waitUntil { (home.recyclerView.adapter?.itemCount ?: 0) > 0 }
        idleFor(Duration.ofSeconds(1))
        // a finger on the home's page under its search bar, drawn down the screen and lifted
        val at = IntArray(2).also { homeSpinner.getLocationInWindow(it) }
        val x = at[0] + homeSpinner.width / 2f
        val y = at[1] + 20f
        fun touch(action: Int, dy: Float, time: Long) =
            main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, time, action, x, y + dy, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN })
        touch(MotionEvent.ACTION_DOWN, 0f, 0)
        for (step in 1..20) touch(MotionEvent.ACTION_MOVE, step * 30f, step * 16L)
        touch(MotionEvent.ACTION_UP, 600f, 336)
        // the home turns no spinner of its own; the activity's, if its pull ran, ends with its check
        assertFalse(homeSpinner.isRefreshing)
        idleFor(Duration.ofSeconds(5))
        assertFalse(homeSpinner.isRefreshing || main.binding.swipeRefresh.isRefreshing)
    }

    @Test
    fun theHomePagesVideoOpensThePlayerWithItsAddress() {
        val main = launchFromSplash()
        val home = main.shown<HomeV2Fragment>()!!
        val card = DataBindingUtil.getBinding<FragmentHomeV2Binding>(home.requireView())!!.cardHowToEconomyImage
        assertEquals(View.VISIBLE, card.visibility)
        card.performClick()
        waitUntil { main.shown<PlayerDialogFragment>() != null }
        assertEquals("https://video-stream.example/manifest/video.m3u8", main.shown<PlayerDialogFragment>()!!.requireArguments().getString("url"))
    }

    @Test
    fun theFirstOpeningShowsTheTutorialOnceAndNextGoesThroughItsSlides() {
        val main = launchFromSplash(closeFirstOpenTutorial = false)
        val tutorial = main.shown<FirstOpenTutorialDialog>()!!
        assertEquals(listOf("Пропустити", "Далі"), listOf(tutorial.binding.firstButton.text.toString(), tutorial.binding.secondButton.text.toString()))
        // the page marks are small round dots (square tabs), the shown page's marked apart
        val marks = (0 until tutorial.adapter.itemCount).map { tutorial.binding.tabLayout.getTabAt(it)!!.view }
        assertTrue(marks.all { it.width == it.height } && marks.map { it.isSelected } == listOf(true, false, false, false, false))

        // "next" ignores a tap within 600 ms of the last one: the taps come as a user's do
        val next = { idleFor(Duration.ofMillis(700)); tutorial.binding.secondButton.performClick() }
        repeat(tutorial.adapter.itemCount - 1) { next() }
        assertEquals(tutorial.adapter.itemCount - 1, tutorial.binding.viewPager.currentItem)
        next()
        waitUntil { main.shown<FirstOpenTutorialDialog>() == null }

        // a second start does not show it again
        main.finish()
        val again = launchFromSplash()
        assertTrue(again.shown<FirstOpenTutorialDialog>() == null)
    }

    @Test
    fun enoughLoyaltyPointsBringTheRatePromptWhoseThreeStepsLeadToFeedbackOrToTheStore() {
        launchFromSplash().finish()
        // the server asks at 10 points (its rate_loyalty); the app has counted 9, the next start is the 10th
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("restoreState", 0)
        prefs.edit().putInt("loyalty_points", 9).commit()
        val main = launchFromSplash()
        val dialog = { main.shown<AppreciateAppDialog>() }
        val started = { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        // the start's sync brings the prompt by itself: "no" leads to step 2, whose "yes" writes to us
        waitUntil { dialog()?.binding?.state == 0 }
        dialog()!!.binding.btnNo.performClick()
        waitUntil { dialog()?.binding?.state == 2 }
        dialog()!!.binding.btnYes.performClick()
        assertEquals(Intent.ACTION_CHOOSER, started().action)
        waitUntil { dialog() == null }
        assertEquals(0, prefs.getInt("loyalty_points", -1))

        // from the settings' "rate" row: "yes" leads to step 1, whose "yes" opens the store and switches the prompt off
        main.tapProfileRow("key_settings")
        waitUntil { main.shown<SettingsFragment>()?.view != null }
        main.shown<SettingsFragment>()!!.binding.fifthMenu.root.performClick()
        waitUntil { dialog()?.binding?.state == 0 }
        // under it, the settings' header names the screen
        assertTrue(main.shown<SettingsFragment>()!!.binding.headerBinding.titleView.let { it.isShown && it.text.toString() == "Налаштування" })
        dialog()!!.binding.btnYes.performClick()
        waitUntil { dialog()?.binding?.state == 1 }
        dialog()!!.binding.btnYes.performClick()
        val store = started()
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.startsWith("market://details"))
        assertFalse(prefs.getBoolean("enable_to_show_appreciate_dialog", true))
    }
}
