package com.evladex.tabletki.offline

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.evladex.tabletki.R
import com.evladex.tabletki.card_product_feature.about_product_section.AboutProductSectionFragment
import com.evladex.tabletki.card_product_feature.findText
import com.evladex.tabletki.card_product_feature.saveToList
import com.evladex.tabletki.catalog_feature.category.CategoryFragment
import com.evladex.tabletki.catalog_feature.search.GlobalSearchFragmentDialog
import com.evladex.tabletki.catalog_feature.search.recycler_view.GlobalSearchAdapter
import com.evladex.tabletki.catalog_feature.search.recycler_view.view_holders.SearchItemViewHolder
import com.evladex.tabletki.core.domain.BaseBlocksDomain
import com.evladex.tabletki.core.domain.BranchInfoDomain
import com.evladex.tabletki.core.domain.Group
import com.evladex.tabletki.core.domain.OfflineFavoriteDataDomain
import com.evladex.tabletki.core.repositories.OfflineRepository
import com.evladex.tabletki.home_feature.databinding.FragmentHomeV2Binding
import com.evladex.tabletki.home_feature.home.HomeV2Fragment
import com.evladex.tabletki.main.AgainstServer
import com.evladex.tabletki.main.MainActivity
import com.evladex.tabletki.main.launchFromSplash
import com.evladex.tabletki.main.readable
import com.evladex.tabletki.main.openPharmacyCard
import com.evladex.tabletki.main.tapByFinger
import com.evladex.tabletki.main.waitUntil
import com.evladex.tabletki.marketing_data_module.CatalogAdapter
import com.evladex.tabletki.offline.favorite_products.FavoriteProductsFragment
import com.evladex.tabletki.profile_feature.base.adapters.recycler_view.ProfileAdapter
import com.evladex.tabletki.profile_feature.base.adapters.recycler_view.view_holders.SkuOfflineViewHolder
import com.evladex.tabletki.profile_feature.favorite_shops.FavoriteShopsFragment
import com.evladex.tabletki.server.favouritePharmacies
import com.evladex.tabletki.server.restarted
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import kotlin.concurrent.thread

/** Without the server the app turns to its offline screens and back once it answers again. */
@RunWith(RobolectricTestRunner::class)
class OfflineJourneyTest : AgainstServer() {

    private inline fun <reified T : Fragment> MainActivity.shown(): T {
        val host = supportFragmentManager.primaryNavigationFragment!!.childFragmentManager
        waitUntil { host.fragments.any { it is T } }
        return host.fragments.filterIsInstance<T>().last()
    }

    /** Room keeps its queries off the main thread. */
    private fun <T> local(query: suspend OfflineRepository.() -> T): T {
        var result: T? = null
        thread { result = runBlocking { KoinContextHandler.get().get<OfflineRepository>().query() } }.join()
        return result!!
    }

    private fun MainActivity.home() = binding.bottomNavigation.findViewById<View>(R.id.homeV2Fragment).performClick()

    private fun rows(list: androidx.recyclerview.widget.RecyclerView) = (list.adapter as ProfileAdapter).items.filterNotNull()

    /** The text of the offline screen's pop-up while it shows. */
    private fun popUpText() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing }
        ?.contentView?.findViewById<TextView>(R.id.tv_title)?.text?.toString()

    /** A user waits, the app running meanwhile. */
    private fun waitFor(ms: Long) {
        val end = System.currentTimeMillis() + ms
        waitUntil(ms + 5_000) { System.currentTimeMillis() >= end }
    }

    @Test
    fun offlineTheTabsShowWhatWasSavedAndTheAppReturnsOnline() {
        val main = launchFromSplash()
        // online: two products marked favourite with their cards' hearts, and a favourite pharmacy with its card's
        for ((query, product) in listOf("Парацетамол-Дарниця" to "Парацетамол-Дарниця таблетки 500 мг №10", "Нурофен" to "Нурофен таблетки 200 мг №12")) {
            main.saveToList(query, product, "Обране")
            main.home()
        }
        main.openPharmacyCard("101").binding.btnFavorite.performClick()
        waitUntil { server.favouritePharmacies() == listOf("101") }
        main.onBackPressed()
        main.home()
        waitUntil(30_000) { local { getFavoriteData().size } == 2 && local { getFavoriteShops().size } == 1 }

        // the server stops while the search shows its hints: the preview of a product not saved offline,
        // long-tapped there, can't be shown, the app says so and offers the settings; the failed
        // request wakes the watchdog, which finds no server
        DataBindingUtil.getBinding<FragmentHomeV2Binding>(main.shown<HomeV2Fragment>().requireView())!!.etSearch.performClick()
        val search = main.shown<GlobalSearchFragmentDialog>().getBinding()
        search.etSearch.setText("Панадол")
        val hint = { (search.resultsList.adapter as GlobalSearchAdapter).items.indexOfFirst { (it as? Group.SearchItem)?.intCode == 1003 } }
        waitUntil { hint() >= 0 && search.resultsList.findViewHolderForAdapterPosition(hint()) != null }
        server.stop()
        (search.resultsList.findViewHolderForAdapterPosition(hint()) as SearchItemViewHolder).binding.container.performLongClick()
        val noConnection = main.shown<OfflineFragment>()
        // the pop-up tells the connection error, not the exception
        val popUp = main.popUpNotificationWindow.value.contentView.findViewById<TextView>(R.id.tv_popup_text)
        waitUntil { popUp.text.toString() == "Немає з’єднання з сервером. Перевірте підключення до інтернету" }
        waitUntil { noConnection.binding.btnGoHome.isShown }
        assertEquals("До налаштувань", noConnection.binding.btnGoHome.text.toString())
        // a visit to the settings and back: the page stays as it was (its check closes it alone, below)
        noConnection.binding.btnGoHome.tapByFinger()
        waitUntil { main.navController.currentDestination?.id == R.id.settingsFragment }
        main.onBackPressed()
        waitUntil { noConnection.view != null && noConnection.binding.btnGoHome.isShown }
        waitUntil(30_000) { main.navController.currentDestination?.id == R.id.offlineMainFragment }
        assertTrue(main.baseSharedViewModel.isLoading.get())
        // the watchdog's answers from here on: the one that went offline, then its retry
        var answers = 0
        main.mainViewModel.connectionState.observeForever { answers++ }
        val offline = main.shown<OfflineMainFragment>()
        // a check while the server is still down says so in the screen's pop-up; Back once tells how to leave
        offline.binding.btnCheckConnection.performClick()
        waitUntil { popUpText() == "З'єднання досі немає" }
        assertTrue(offline.binding.btnCheckConnection.readable() && offline.binding.btnGoOffline.readable())
        offline.dialog!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        offline.dialog!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        waitUntil { popUpText() == "Натисніть «Назад» ще раз, щоб вийти" }
        offline.binding.btnGoOffline.performClick()
        waitUntil { offline.childFragmentManager.fragments.count { it is FavoriteProductsFragment || it is FavoriteShopsFragment } == 2 }
        val products = offline.childFragmentManager.fragments.filterIsInstance<FavoriteProductsFragment>().first()
        val shops = offline.childFragmentManager.fragments.filterIsInstance<FavoriteShopsFragment>().first()
        waitUntil { rows(products.binding.rvFavoriteProducts).size == 2 }
        // the chosen tab's word, and the other's, read on the screen
        assertTrue(offline.binding.tabs.findText("Товари (2)")!!.readable() && offline.binding.tabs.findText("Аптеки")!!.readable())
        // the "Аптеки" tab, once laid out, shows the saved pharmacy
        offline.binding.tabs.getTabAt(1)!!.view.performClick()
        waitUntil { !offline.binding.viewPager.isLayoutRequested && shops.binding.rv.height > 0 && shops.binding.rv.childCount == 1 && !shops.binding.tvTitle.isShown }
        assertEquals(listOf("101"), rows(shops.binding.rv).map { (it as BranchInfoDomain).id })
        offline.binding.tabs.getTabAt(0)!!.view.performClick()

        // a saved product opens in the offline card, with what was saved of it
        val saved = rows(products.binding.rvFavoriteProducts).filterIsInstance<OfflineFavoriteDataDomain>().first()
        val list = products.binding.rvFavoriteProducts
        (list.findViewHolderForAdapterPosition((list.adapter as ProfileAdapter).items.indexOf(saved)) as SkuOfflineViewHolder).binding.cardLayout.tapByFinger()
        val card = main.shown<OfflineCardDialogFragment>()
        waitUntil { card.childFragmentManager.fragments.any { it is AboutProductSectionFragment } }
        // its chosen tab's word reads on the card
        assertTrue(card.binding.tabs.findText("Про товар")!!.readable())
        val section = card.childFragmentManager.fragments.filterIsInstance<AboutProductSectionFragment>().first()
        waitUntil { (section.binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        assertEquals(saved.goods!!.characteristics!!.count { !it.name.isNullOrEmpty() }, section.binding.recyclerView.adapter!!.itemCount)
        // the watchdog's retry finds no server either and opens no other offline screen over the card
        waitUntil(30_000) { answers >= 2 }
        assertEquals(R.id.offlineCardDialogFragment, main.navController.currentDestination?.id)
        // and that failed check re-arms no watchdog: no more checks, no more "Спробуйте пізніше" toasts
        val (checks, offlineToasts) = answers to ShadowToast.shownToastCount()
        waitFor(12_000)
        assertEquals(checks to offlineToasts, answers to ShadowToast.shownToastCount())
        main.onBackPressed()

        // the server is back: a retry closes the offline screen and ends offline mode, its bar gone; the
        // "Немає з’єднання" page under it closes too, and "Головна" loads its blocks, without the no-connection toast
        server = server.restarted()
        offline.binding.btnCheckConnection.performClick()
        waitUntil(30_000) { main.navController.currentDestination?.id != R.id.offlineMainFragment }
        waitUntil { !main.baseSharedViewModel.isLoading.get() && !main.binding.tvOffline.isShown }
        waitUntil { main.navController.currentDestination?.id == R.id.homeV2Fragment }
        val blocks = DataBindingUtil.getBinding<FragmentHomeV2Binding>(main.shown<HomeV2Fragment>().requireView())!!.recyclerView
        waitUntil(30_000) { (blocks.adapter as? CatalogAdapter)?.items.orEmpty().any { it is BaseBlocksDomain.Block.Item } }
        assertEquals(R.id.homeV2Fragment, main.navController.currentDestination?.id)
        assertEquals(offlineToasts, ShadowToast.shownToastCount())
    }

    @Test
    fun theCheckOverTheCatalogueReloadsIt() {
        val main = launchFromSplash()
        // the start's sync has its last answer (the radii) first: a request that the stop cuts off cancels
        // the app's pending calls (ActivityJob.cancelAll), the tap's way to the catalogue among them
        waitUntil { RuntimeEnvironment.getApplication().getSharedPreferences("restoreState", 0).getString("radius_list", "")!!.length > 2 }
        // the server stops, "Каталог" is tapped: its failed request wakes the watchdog, which opens the
        // offline screen over the catalogue
        server.stop()
        DataBindingUtil.getBinding<FragmentHomeV2Binding>(main.shown<HomeV2Fragment>().requireView())!!.menuItem2.root.performClick()
        waitUntil(30_000) { main.navController.currentDestination?.id == R.id.offlineMainFragment }
        // the server is back: the check closes the offline screen and the catalogue loads again, also
        // when its answer lands while a frame of the catalogue is due (frames held till then)
        server = server.restarted()
        val offline = main.shown<OfflineMainFragment>()
        ShadowChoreographer.setPaused(true)
        main.window.decorView.requestLayout()
        offline.binding.btnCheckConnection.performClick()
        // idled without moving the clock (not waitUntil, whose steps let the held work run)
        val end = System.currentTimeMillis() + 15_000
        while (offline.binding.swipeRefreshLayout.isRefreshing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        ShadowChoreographer.setPaused(false)
        waitUntil(30_000) { main.navController.currentDestination?.id == R.id.categoryFragment }
        waitUntil { (main.shown<CategoryFragment>().getBinding().recyclerView.adapter as? CatalogAdapter)?.items.orEmpty().isNotEmpty() }
    }
}
