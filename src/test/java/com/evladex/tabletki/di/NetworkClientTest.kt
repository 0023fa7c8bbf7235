/*
 * Checks the HTTP client that the network module builds, end to end, against a local JDK
 * HttpServer. The test writes base_url and the user's values into the "restoreState" preferences
 * after the application has started. It then resolves ContentRepository from Koin and calls
 * getFaq. The handler records the request path and four headers and answers with a one-item JSON
 * array. The asserts tie the parsed title, the path and each header back to the stored settings.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.MainApp
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.repositories.ContentRepository
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A repository call goes through the client the network module builds to the server that the
 * base_url setting names, with the user's headers.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkClientTest {

    /**
     * Port 0 lets the system choose a free loopback port, which is read back later from
     * server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun tearDown() {
        // stop(0) closes the server without waiting, and stopKoin leaves Koin stopped for the next
        // test.
        server.stop(0)
        stopKoin()
    }

    @Test
    fun repositoryCallReachesTheServerOfTheBaseUrlSetting() {
        val seen = mutableMapOf<String, String?>()
        // The context is a path prefix, so any call under the base path reaches this handler, and
        // the exact path is recorded.
        server.createContext("/api/app/v1/") { exchange ->
            seen["path"] = exchange.requestURI.path
            listOf("UserId", "Authorization", "CityId", "Lang").forEach { seen[it] = exchange.requestHeaders.getFirst(it) }
            val body = """[{"id":"1","title":"Як зробити замовлення","text":"…","priority":1}]""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length is the byte count of the UTF-8 body, which is larger than its character
            // count for the Cyrillic text.
            exchange.sendResponseHeaders(200, body.size.toLong())
            // Closing the response body completes the exchange.
            exchange.responseBody.use { it.write(body) }
        }
        // The server must be listening before the request is made.
        server.start()

        val app = RuntimeEnvironment.getApplication() as MainApp
        // commit writes synchronously, so the settings are in place when the repository is
        // resolved and called.
        app.getSharedPreferences("restoreState", 0).edit()
            .putString("base_url", "http://127.0.0.1:${server.address.port}/api/app/v1/")
            .putString("user_id", "u-1")
            .putString("authorization_token", "t-1")
            .putString("Location", "1301")
            .putString("Lang", "uk")
            .commit()

        // getFaq is a suspend function, so runBlocking waits for it on the test thread.
        val result = runBlocking { KoinContextHandler.get().get<ContentRepository>().getFaq() }

        assertEquals("Як зробити замовлення", (result as Result.Success).result.single().title)
        // The request path is the base_url path followed by Content/GetFaq.
        assertEquals("/api/app/v1/Content/GetFaq", seen["path"])
        assertEquals("u-1", seen["UserId"])
        // The stored token is sent as-is in Authorization, with no prefix.
        assertEquals("t-1", seen["Authorization"])
        // The "Location" setting arrives as the CityId header.
        assertEquals("1301", seen["CityId"])
        assertEquals("uk", seen["Lang"])
    }
}
