/*
 * Tests, under Robolectric, the defects search's view-model states and the loyalty-points rules
 * behind the rate prompt. A dynamic proxy implements SearchRepository and answers only
 * searchDefectives, with a fixed Result. Each view-model test runs one search, waits for the
 * loading flag to drop, and drains the main looper before it reads results, isEmpty and isLoading.
 * The rate-prompt tests write the restore-state preferences directly (threshold, points, switch,
 * list of days). They call shouldShowAppreciateDialog between the writes, so each assertion
 * depends on the writes made before it.
 */
package com.evladex.tabletki.home_feature

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.evladex.tabletki.base.extensions.addLoyaltyPoints
import com.evladex.tabletki.base.extensions.getRestoreStatePrefs
import com.evladex.tabletki.base.extensions.recordPermissionShown
import com.evladex.tabletki.base.extensions.shouldShowAppreciateDialog
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.DefectiveSeriesDomain
import com.evladex.tabletki.core.domain.SearchDefectivesDomain
import com.evladex.tabletki.core.enums.SearchDefectivesType
import com.evladex.tabletki.core.repositories.SearchRepository
import com.evladex.tabletki.home_feature.defectives.DefectivesViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * Rules of the home module's later screens: the defects check's states and the loyalty points that
 * decide when the app asks to be rated.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeScreensRulesTest {

    /** A search repository that answers the defects search only. */
    private fun searchAnswering(result: Result<List<SearchDefectivesDomain>>): SearchRepository =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SearchRepository::class.java)) { _, method, _ ->
            if (method.name == "searchDefectives") result else throw UnsupportedOperationException(method.name)
        } as SearchRepository

    /**
     * Starts a SERIE search, then polls isLoading every 10 ms for at most 5 s, so a search that
     * never clears the flag ends the wait instead of hanging the test; the tests assert on
     * isLoading afterwards. Idling the main looper then runs what the search posted there, so
     * results holds its final value when it is read.
     */
    private fun DefectivesViewModel.searchedFor(term: String): DefectivesViewModel = apply {
        searchDefectives(term, SearchDefectivesType.SERIE)
        val end = System.currentTimeMillis() + 5_000
        while (isLoading.get() && System.currentTimeMillis() < end) Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Only the number varies, and the assertions compare these against fresh calls, so two calls
     * with the same number must be equal values.
     */
    private fun series(number: String) = DefectiveSeriesDomain("2023-01-01", number, "A12", null, "заборона обігу")

    @Test
    fun aFoundBatchListsTheProductThenEachOfItsSeries() {
        // A product with two series, "1" and "2".
        val product = SearchDefectivesDomain(null, "Парацетамол", "Дарниця", 1, listOf(series("1"), series("2")))
        val viewModel = DefectivesViewModel(searchAnswering(Result.Success(listOf(product)))).searchedFor("A12")

        // The expected flattening, in order: the product copied with defectives set to null, then
        // series "1", then series "2"; three rows from one found product.
        assertEquals(listOf(product.copy(defectives = null), series("1"), series("2")), viewModel.results.value)
        assertFalse(viewModel.isEmpty.get())
        assertFalse(viewModel.isLoading.get())
    }

    @Test
    fun nothingFoundShowsTheEmptyState() {
        // A successful but empty answer must give an empty result list and the empty state, not a
        // missing value.
        val viewModel = DefectivesViewModel(searchAnswering(Result.Success(emptyList()))).searchedFor("Z99")

        assertTrue(viewModel.results.value!!.isEmpty())
        assertTrue(viewModel.isEmpty.get())
        assertFalse(viewModel.isLoading.get())
    }

    @Test
    fun aFailedSearchStillEndsTheLoading() {
        // The failed search never sets results, so the value stays null, yet the loading flag must
        // still be cleared.
        val viewModel = DefectivesViewModel(searchAnswering(Result.Error(message = "500"))).searchedFor("A12")

        assertEquals(null, viewModel.results.value)
        assertFalse(viewModel.isLoading.get())
    }

    @Test
    fun theAppAsksToBeRatedOnceTheLoyaltyPointsReachTheThresholdAndNotAfterTheAnswer() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Threshold 3 with 1 point: 1 < 3, so there is no prompt; adding 2 makes 3, which reaches
        // the threshold and turns the prompt on.
        getRestoreStatePrefs(activity).edit().putInt("rate_loyalty", 3).putInt("loyalty_points", 1).commit()

        assertFalse(shouldShowAppreciateDialog(activity))
        addLoyaltyPoints(activity, 2)
        assertTrue(shouldShowAppreciateDialog(activity))

        // the rate dialog's answer clears the points; "don't ask" switches the prompt off
        getRestoreStatePrefs(activity).edit().putInt("loyalty_points", 0).commit()
        assertFalse(shouldShowAppreciateDialog(activity))
        // The 3 points would reach the threshold again, so only the switch written next keeps the
        // prompt off.
        addLoyaltyPoints(activity, 3)
        getRestoreStatePrefs(activity).edit().putBoolean("enable_to_show_appreciate_dialog", false).commit()
        assertFalse(shouldShowAppreciateDialog(activity))
    }

    @Test
    fun withoutTheServersThresholdTheAppNeverAsksAndAfterAnAnswerItWaitsTheServersDays() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val prefs = getRestoreStatePrefs(activity)
        // 50 points, far above any threshold used here; with no threshold stored, the prompt stays
        // off anyway.
        prefs.edit().putInt("loyalty_points", 50).commit()
        // no rate_loyalty synced, or 0: the prompt is off however many points
        assertFalse(shouldShowAppreciateDialog(activity))
        prefs.edit().putInt("rate_loyalty", 0).commit()
        assertFalse(shouldShowAppreciateDialog(activity))

        // an answer to the first step puts the next asking the first of the server's days ahead
        prefs.edit().putInt("rate_loyalty", 10).putString("enable_to_show_appreciate_dialog_list_of_days", "[3,7]").commit()
        // With threshold 10, the 50 points turn the prompt on.
        assertTrue(shouldShowAppreciateDialog(activity))
        // Recording an answer under key_appreciate sets the next ask 3 days ahead; the clock does
        // not move in this test, so the prompt stays off.
        recordPermissionShown(activity, "key_appreciate")
        assertFalse(shouldShowAppreciateDialog(activity))
    }
}
