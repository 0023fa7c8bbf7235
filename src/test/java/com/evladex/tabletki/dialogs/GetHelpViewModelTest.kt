/*
 * Tests GetHelpViewModel against a ContentRepository built as a java.lang.reflect.Proxy, which
 * answers getHelp with a fixed Result and records the key it was asked for. Each test builds the
 * view model from dialog args that carry a help key. It then pumps the main looper until the state
 * leaves Loading and compares the settled state.
 */
package com.evladex.tabletki.dialogs

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.GetHelpDomain
import com.evladex.tabletki.core.repositories.ContentRepository
import com.evladex.tabletki.dialogs.get_help.GetHelpDialogArgs
import com.evladex.tabletki.dialogs.get_help.GetHelpState
import com.evladex.tabletki.dialogs.get_help.GetHelpViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The get-help dialog (from a reservation's warning): the help text of its key, or its error state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetHelpViewModelTest {

    /**
     * Holds the keys passed to getHelp, in call order; JUnit makes a new test instance per test,
     * so the list starts empty each time.
     */
    private val asked = mutableListOf<Any?>()

    /**
     * Any other repository method throws UnsupportedOperationException, so a test fails if the
     * view model calls anything besides getHelp.
     */
    private fun contentAnswering(result: Result<GetHelpDomain>): ContentRepository =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContentRepository::class.java)) { _, method, args ->
            if (method.name == "getHelp") result.also { asked += args[0] } else throw UnsupportedOperationException(method.name)
        } as ContentRepository

    private fun GetHelpViewModel.settled(): GetHelpState {
        val end = System.currentTimeMillis() + 5_000
        // The loop idles the main looper and sleeps 10 ms, so results posted back from other
        // threads get run. After 5000 ms it gives up and returns the state as it is, which may
        // still be Loading and then fails the assertion.
        while (state.value == GetHelpState.Loading && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return state.value
    }

    private fun dialogFor(key: String, result: Result<GetHelpDomain>) =
        GetHelpViewModel(GetHelpDialogArgs.Builder(key).build().toSavedStateHandle(), contentAnswering(result))

    @Test
    fun theDialogShowsTheHelpOfItsKey() {
        val help = GetHelpDomain("Замовлення не готове", "Аптека ще збирає ваше замовлення")
        assertEquals(GetHelpState.Success(help), dialogFor("order_not_ready", Result.Success(help)).settled())
        // Exactly one getHelp call, with the dialog's own key.
        assertEquals(listOf("order_not_ready"), asked)
    }

    @Test
    fun aFailedRequestShowsTheErrorState() {
        // The error's message plays no part here: the call only checks that the error result shows
        // as GetHelpState.Error.
        assertEquals(GetHelpState.Error, dialogFor("order_not_ready", Result.Error(message = "500")).settled())
    }
}
