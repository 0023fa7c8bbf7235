package com.evladex.tabletki.provider

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.evladex.tabletki.R
import com.evladex.tabletki.main.AgainstServer
import com.evladex.tabletki.main.MainActivity
import com.evladex.tabletki.main.launchFromSplash
import com.evladex.tabletki.main.waitUntil
import com.evladex.tabletki.server.pushTokens
import com.evladex.tabletki.services.WearDataLayerListenerService
import com.evladex.tabletki.storage.shared_preferances.SharedPreferencesDataSource
import com.google.android.gms.wearable.MessageEvent
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 25 to 28: a push message shown as a notification that opens its screen and the token
 * handed to the server; a shared product link opening the product's card; a message from the watch
 * opening its screen on the phone; no update offered while Play has none.
 */
@RunWith(RobolectricTestRunner::class)
class PushWatchUpdateJobsTest : AgainstServer() {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun job25_pushOpensItsScreenAndTheTokenReachesTheServer() {
        launchFromSplash()

        // what updateMessageServiceToken stores when the push service answers with a token
        KoinContextHandler.get().get<SharedPreferencesDataSource>().putData("fcm-token-25", "tag_notification_token")
        waitUntil { "fcm-token-25" in server.pushTokens() }

        val service = Robolectric.buildService(FirebaseMessageService::class.java).create().get()
        service.onMessageReceived(
            RemoteMessage(mapOf("title" to "Знижки тижня", "body" to "До -30% на вітаміни", "screenViewType" to "PROMOTIONS", "value" to "7"), null)
        )
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component?.className)
        assertEquals("PROMOTIONS", opens.getStringExtra("screenViewType"))
        assertEquals("7", opens.getStringExtra("value"))

        // with notifications turned off in the settings nothing more is shown
        context.getSharedPreferences("restoreState", 0).edit().putBoolean("tag_notification", false).commit()
        service.onMessageReceived(RemoteMessage(mapOf("title" to "Ще одна", "body" to "…"), null))
        assertEquals(1, shadowOf(manager).allNotifications.size)
    }

    @Test
    fun job26_sharedProductLinkOpensItsCard() {
        launchFromSplash()
        // a tapped link reaches MainActivity, the activity whose intent filter takes the app's links
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/goods/1001"))).setup().get()
        waitUntil { main.navController.currentDestination?.id == R.id.cardProductFragment }
    }

    @Test
    fun job27_watchMessageOpensItsScreenOnThePhone() {
        val service = Robolectric.buildService(WearDataLayerListenerService::class.java).create().get()

        service.onMessageReceived(message("Watch_Session_Start", ""))
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        service.onMessageReceived(message("CARD_PRODUCT", "1001"))
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        assertEquals("CARD_PRODUCT", started.getStringExtra("screenViewType"))
        assertEquals("1001", started.getStringExtra("value"))
    }

    @Test
    fun job28_noUpdateOfferedWhilePlayHasNone() {
        val main = launchFromSplash()
        assertTrue(main.binding.tvNotificationUpdates.visibility != View.VISIBLE)
    }

    private fun message(path: String, data: String) = object : MessageEvent {
        override fun getPath() = path
        override fun getData() = data.toByteArray()
    }
}
