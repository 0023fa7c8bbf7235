package com.evladex.tabletki.provider

import com.evladex.tabletki.MainApp
import com.evladex.tabletki.core.repositories.SyncRepository
import com.evladex.tabletki.main.MainViewModel
import com.evladex.tabletki.network.TestServer
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The push token's rules: a token is posted to the server (Users/firebaseToken); without a push
 * service no token comes and the one stored before is kept.
 */
@RunWith(RobolectricTestRunner::class)
class PushTokenRulesTest {

    private val server = TestServer()
    private val app get() = RuntimeEnvironment.getApplication() as MainApp
    private val prefs get() = app.getSharedPreferences("restoreState", 0)

    @After
    fun tearDown() {
        server.close()
        stopKoin()
    }

    @Test
    fun tokenIsPostedToTheServer() {
        server.answer("Users/firebaseToken", 200, "\"\"")
        prefs.edit().putString("base_url", server.baseUrl).commit()

        runBlocking { KoinContextHandler.get().get<SyncRepository>().postNotificationToken("fcm-token-1") }

        val request = synchronized(server.requests) { server.requests.single { it.path == "Users/firebaseToken" } }
        assertEquals("POST", request.method)
        assertTrue(request.body, request.body.contains("fcm-token-1"))
    }

    @Test
    fun noTokenWithoutPushServiceAndTheStoredOneIsKept() {
        prefs.edit().putString("tag_notification_token", "stored-token").commit()

        // The task's listeners run on the main looper, as on a device.
        val token = GlobalScope.async(Dispatchers.Unconfined) { getMessageServiceToken() }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(runBlocking { token.await() })

        KoinContextHandler.get().get<MainViewModel>().updateMessageServiceToken(app)
        Thread.sleep(500)
        assertEquals("stored-token", prefs.getString("tag_notification_token", null))
    }
}
