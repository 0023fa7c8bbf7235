package com.evladex.tabletki.provider

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.evladex.tabletki.catalog_feature.base_block.BaseBlockFragment
import com.evladex.tabletki.card_product_feature.clickable
import com.evladex.tabletki.card_product_feature.findText
import com.evladex.tabletki.card_product_feature.about_product_section.AboutProductSectionDialogFragment
import com.evladex.tabletki.home_feature.promotions.PromotionsFragment
import androidx.databinding.DataBindingUtil
import com.evladex.tabletki.marketing_data_module.databinding.ItemTnCatalogBinding
import com.evladex.tabletki.where_is_feature.shopping_list.ShoppingListFragment
import com.evladex.tabletki.where_is_feature.your_list_pager.ShoppingListMainFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.evladex.tabletki.R
import com.evladex.tabletki.main.AgainstServer
import com.evladex.tabletki.main.MainActivity
import com.evladex.tabletki.main.launchFromSplash
import com.evladex.tabletki.main.launched
import com.evladex.tabletki.main.tapByFinger
import com.evladex.tabletki.main.waitUntil
import com.evladex.tabletki.server.marketingEvents
import com.evladex.tabletki.server.pushTokens
import com.evladex.tabletki.server.sharedShoppingList
import com.evladex.tabletki.services.WearDataLayerListenerService
import com.google.android.gms.wearable.MessageEvent
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A push message shown as a notification that opens its screen and the token
 * handed to the server; shared product and shopping-list links and a promotions link opening their screens, and
 * Back from a promotion opened after a link or a push returning to "Акції"; a message from the watch
 * opening its screen on the phone; an update Play offers, downloaded and installed.
 */
@RunWith(RobolectricTestRunner::class)
class PushWatchUpdateJobsTest : AgainstServer() {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun pushOpensItsScreenAndTheTokenReachesTheServer() {
        launchFromSplash()

        // the app hands the server the push service's token as it starts
        val token = FirebaseMessaging.getInstance().token.result
        waitUntil { token in server.pushTokens() }

        val service = Robolectric.buildService(FirebaseMessageService::class.java).create().get()

        service.onMessageReceived(
            RemoteMessage(mapOf("title" to "Хіти тижня", "body" to "Найпопулярніше в категорії", "screenViewType" to "CATHLMARKETING", "value" to "1"), null)
        )
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component?.className)
        assertEquals("CATHLMARKETING", opens.getStringExtra("screenViewType"))
        assertEquals("1", opens.getStringExtra("value"))

        // the tapped notification opens its marketing page; a product tapped there reports the campaign it came from
        val main = Robolectric.buildActivity(MainActivity::class.java, opens).also { launched += it }.setup().get()
        waitUntil { main.navController.currentDestination?.id == R.id.baseBlockFragment }
        val page = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<BaseBlockFragment>().single()
        val products = { page.binding.itemsList.children.firstNotNullOfOrNull { DataBindingUtil.getBinding<ItemTnCatalogBinding>(it) }?.containerLayout }
        waitUntil { (products()?.childCount ?: 0) > 0 }
        products()!!.getChildAt(0).tapByFinger()
        waitUntil { server.marketingEvents().isNotEmpty() }
        assertEquals("CATHLMARKETING:1", server.marketingEvents().single().getAsJsonObject("utmData").get("utm_campaign").asString)

        // with notifications turned off in the settings nothing more is shown
        context.getSharedPreferences("restoreState", 0).edit().putBoolean("tag_notification", false).commit()
        service.onMessageReceived(RemoteMessage(mapOf("title" to "Ще одна", "body" to "…"), null))
        assertEquals(1, shadowOf(manager).allNotifications.size)
    }

    @Test
    fun theFaqMarketingAndContentBlockMessagesEachOpenTheirScreen() {
        launchFromSplash()
        val service = Robolectric.buildService(FirebaseMessageService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(mapOf("title" to "Питання і відповіді", "body" to "…", "screenViewType" to "FAQ"), null))
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val opens = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent

        // the tapped notification opens the questions and answers
        val running = Robolectric.buildActivity(MainActivity::class.java, opens).also { launched += it }.setup()
        val main = running.get()
        waitUntil { main.navController.currentDestination?.id == R.id.aboutProductSectionDialogFragment }

        // the next message, tapped, reaches the running app (its activity is singleTask): its own screen, with no questions over it
        service.onMessageReceived(RemoteMessage(mapOf("title" to "Хіти тижня", "body" to "…", "screenViewType" to "CATHLMARKETING", "value" to "1"), null))
        running.newIntent(tapped("Хіти тижня"))
        waitUntil { main.navController.currentDestination?.id == R.id.baseBlockFragment &&
            main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.none { it is AboutProductSectionDialogFragment } }

        // a content-block page's message opens that page with its blocks
        service.onMessageReceived(RemoteMessage(mapOf("title" to "Вітаміни", "body" to "…", "screenViewType" to "contentblocks", "value" to "vitamins"), null))
        running.newIntent(tapped("Вітаміни"))
        val page = { main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<BaseBlockFragment>().lastOrNull() }
        waitUntil { page()?.viewModel?.title == "Усе про вітаміни" && (page()!!.binding.itemsList.adapter?.itemCount ?: 0) > 0 }

        // a promotions message with no code opens "Акції" with its offers
        service.onMessageReceived(RemoteMessage(mapOf("title" to "Акції тижня", "body" to "…", "screenViewType" to "PRMT"), null))
        running.newIntent(tapped("Акції тижня"))
        val promotions = { main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<PromotionsFragment>().lastOrNull() }
        waitUntil { main.navController.currentDestination?.id == R.id.promotionsFragment && promotions()?.viewModel?.promotionsLiveData?.value?.map { it.code } == listOf(101, 102) }
        val screen = promotions()!!
        assertTrue("Акції" in texts(screen.requireView()))

        // there a finger opens a promotion's goods, and Back returns to "Акції"
        backFromAPromotionReturnsToPromotions(main, screen)
    }

    @Test
    fun anOlderNotificationTappedOpensItsOwnScreen() {
        launchFromSplash()
        val service = Robolectric.buildService(FirebaseMessageService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(mapOf("title" to "Питання і відповіді", "body" to "…", "screenViewType" to "FAQ"), null))
        // the next message comes a moment later, as its own notification
        val second = java.util.Date().time / 1000
        waitUntil { java.util.Date().time / 1000 > second }
        service.onMessageReceived(RemoteMessage(mapOf("title" to "Хіти тижня", "body" to "…", "screenViewType" to "CATHLMARKETING", "value" to "1"), null))

        // the older one, tapped, opens the questions and answers
        val main = Robolectric.buildActivity(MainActivity::class.java, tapped("Питання і відповіді")).also { launched += it }.setup().get()
        waitUntil { main.navController.currentDestination?.id == R.id.aboutProductSectionDialogFragment }
    }

    @Test
    fun sharedProductLinkOpensItsCard() {
        launchFromSplash()
        // a tapped link reaches MainActivity, the activity whose intent filter takes the app's links
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/goods/1001"))).also { launched += it }.setup().get()
        waitUntil { main.navController.currentDestination?.id == R.id.cardProductFragment }

        // a shopping list another user shared: its link opens the shopping list with the shared product
        val shared = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse(server.sharedShoppingList("1001")))).also { launched += it }.setup().get()
        val rows = {
            (shared.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as? ShoppingListMainFragment)
                ?.childFragmentManager?.fragments?.filterIsInstance<ShoppingListFragment>()?.firstOrNull()?.view
                ?.findViewById<RecyclerView>(com.evladex.tabletki.where_is_feature.R.id.shoppingItemsList)
        }
        waitUntil { rows()?.childCount == 1 }

        // a promotions link with no code opens "Акції" with its offers: when the link starts the app, and, ending in "/", in the running app
        val promotions = { at: MainActivity -> at.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<PromotionsFragment>().lastOrNull()
            ?.takeIf { at.navController.currentDestination?.id == R.id.promotionsFragment && it.viewModel.promotionsLiveData.value?.map { p -> p.code } == listOf(101, 102) } }
        val started = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/promotions"))).also { launched += it }.setup().get()
        waitUntil { promotions(started) != null }
        val first = promotions(started)!!
        assertTrue("Акції" in texts(first.requireView()))
        launched.single { it.get() === started }.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/promotions/")))
        waitUntil { promotions(started).let { it != null && it !== first } }
        val screen = promotions(started)!!
        assertTrue("Акції" in texts(screen.requireView()))

        // there a finger opens a promotion's goods, and Back returns to "Акції"
        backFromAPromotionReturnsToPromotions(started, screen)
    }

    @Test
    fun watchMessageOpensItsScreenOnThePhone() {
        launchFromSplash()
        val service = Robolectric.buildService(WearDataLayerListenerService::class.java).create().get()

        service.onMessageReceived(message("Watch_Session_Start", ""))
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        // the watch asks for a product's card: the phone opens it
        service.onMessageReceived(message("PCV", "1001"))
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, started).also { launched += it }.setup().get()
        waitUntil { main.navController.currentDestination?.id == R.id.cardProductFragment }
    }

    @Test
    fun anUpdateIsOfferedDownloadedAndInstalled() {
        launchFromSplash()
        // Play's part: it has an update; the app's update manager is built as MainActivity builds it, while it is created
        val play = FakeAppUpdateManager(context).apply { setUpdateAvailable(2) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).also { launched += it }.create()
        val main = controller.get()
        val updates = AppUpdateManager(main, main.binding, play)
        controller.start().resume().visible()
        updates.checkForAppUpdates()
        waitUntil { main.binding.tvNotificationUpdates.isShown }

        main.binding.tvNotificationUpdates.tapByFinger()
        assertTrue(play.isConfirmationDialogVisible)
        play.userAcceptsUpdate()
        play.downloadStarts()
        play.setTotalBytesToDownload(2048)
        play.setBytesDownloaded(512)
        waitUntil { "Завантаження оновлення 25%" in texts(main.binding.root) }

        play.downloadCompletes()
        waitUntil { "Оновлення завантажено" in texts(main.binding.root) }
        main.binding.root.findViewWithText("Встановити").tapByFinger()
        assertTrue(play.isInstallSplashScreenVisible)
    }

    /** What the notification of the message with this title opens when tapped. */
    private fun tapped(title: String): Intent {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return shadowOf(shadowOf(manager).allNotifications.single { it.extras.getCharSequence("android.title").toString() == title }.contentIntent).savedIntent
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun backFromAPromotionReturnsToPromotions(main: MainActivity, screen: PromotionsFragment) {
        val tabs = screen.requireView().findViewById<TabLayout>(R.id.tabLayout)
        waitUntil { tabs.tabCount == 3 }
        tabs.getTabAt(1)!!.view.tapByFinger()
        waitUntil { screen.requireView().findText("Вітамін D узимку") != null }
        screen.requireView().findText("Вітамін D узимку")!!.clickable().tapByFinger()
        waitUntil { main.navController.currentDestination?.id == R.id.baseDataFragment }
        main.onBackPressed()
        waitUntil { main.navController.currentDestination?.id == R.id.promotionsFragment }
    }

    private fun View.findViewWithText(text: String): View =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single { it.isShown }

    private fun message(path: String, data: String) = object : MessageEvent {
        override fun getPath() = path
        override fun getData() = data.toByteArray()
    }
}
