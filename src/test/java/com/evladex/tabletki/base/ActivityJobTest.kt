/*
 * ActivityJob.sendEvent is checked by pointing its static listener at a dynamic proxy that records
 * every call by method name and arguments. After the main looper drains, the recorded calls are
 * compared in order. Screen keys go to replaceFragment, and any other key goes to analytics.
 */
package com.evladex.tabletki.base

import android.os.Bundle
import android.os.Looper
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActivityJobTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    /**
     * Every interface method lands in this one handler; the returned null serves as the result of
     * each recorded call.
     */
    private fun recordingListener() = Proxy.newProxyInstance(
        MainActivityListener::class.java.classLoader,
        arrayOf(MainActivityListener::class.java)
    ) { _, method, args ->
        calls.add(method.name to (args?.toList() ?: emptyList()))
        null
    } as MainActivityListener

    @After
    fun tearDown() {
        // The listener is static, so clearing it keeps the proxy from reaching later tests.
        ActivityJob.listener = null
    }

    @Test
    fun sendEventOpensAScreenKeyAndReportsAnyOtherKey() {
        ActivityJob.listener = recordingListener()
        val bundle = Bundle()

        ActivityJob.sendEvent("key_basket")
        ActivityJob.sendEvent("key_reserved", bundle)
        ActivityJob.sendEvent("App_Connection_Error")
        // Lets any work queued on the main looper run before calls is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            listOf(
                "replaceFragment" to listOf("key_basket", null, null),
                "replaceFragment" to listOf("key_reserved", bundle, null),
                "sendFireBaseAnalytics" to listOf("App_Connection_Error"),
            ),
            calls
        )
    }
}
