/*
 * Checks how executeWithErrorHandling and handleResponseError turn a block's outcome into a
 * Result. A ServerError keeps its code and message, a connection failure carries its text and the
 * connection-error string resource, cancellation propagates, and a returned value becomes Success.
 */
package com.evladex.tabletki.repository

import android.app.Application
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.network.exceptions.ServerError
import com.evladex.tabletki.repository.provider.NetworkProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoryExtTest {

    @Test
    fun aServerErrorKeepsItsCodeAndMessage() {
        // The expected Result names only the 404 code and the "Not Found" message; the body, the
        // null and the URL do not appear in it.
        val error = ServerError(404, "body", "Not Found", null, "https://host/Cart/cart")

        val result = NetworkProvider(appContext()).executeWithErrorHandling<String> { throw error }

        assertEquals(Result.Error(message = "Not Found", code = 404), result)
    }

    @Test
    fun aConnectionFailureCarriesTheConnectionErrorText() {
        val result = NetworkProvider(appContext()).executeWithErrorHandling<String>(clearActivity = false) {
            throw UnknownHostException("no host")
        }

        // The exception's own message "no host" comes first and the string resource id second.
        assertEquals(Result.Error("no host", R.string.app_connection_error), result)
    }

    /**
     * kotlinx.coroutines' CancellationException is a typealias of this class, so coroutine
     * cancellation is rethrown instead of being turned into an error Result.
     */
    @Test(expected = CancellationException::class)
    fun cancellationIsRethrown() {
        NetworkProvider(appContext()).executeWithErrorHandling<String> { throw CancellationException() }
    }

    @Test
    fun aBlockThatReturnsIsASuccess() {
        // The call runs under runBlocking, and the block's 7 is wrapped as Success(7).
        assertEquals(Result.Success(7), runBlocking { handleResponseError(false) { 7 } })
    }
}
