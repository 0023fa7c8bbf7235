/*
 * Runs GlobalSearchViewModel on reflection proxies of its two repositories and checks the full
 * list of rows it publishes. The rows helper builds a model, sets the search type and text, and
 * starts the search. It then pumps the Robolectric main looper until the list LiveData has a
 * value. A title row carries true when the text was typed and false for the empty-field history.
 * Typed text ends with a TextModel unless the type is SUBST. No groups give a single
 * EmptyGroupModel whose flag is true only for SUBST.
 */
package com.evladex.tabletki.catalog_feature.search

import android.app.Application
import android.os.Looper
import com.evladex.tabletki.base.recycler_view.models.SearchTitleModel
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.Group
import com.evladex.tabletki.core.domain.SearchHintDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.repositories.EventRepository
import com.evladex.tabletki.core.repositories.SearchRepository
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** How the hints the server sends become the rows of global search. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GlobalSearchRulesTest {
    /**
     * These hints are compared by equality with the published rows, so the expected lists show
     * they pass through unchanged.
     */
    private val tradeName = Group.SearchItem(name = "Нурофен", screenViewType = ScreenViewType.TNCATV, code = "3")
    private val goods = Group.SearchItem(name = "Нурофен 200 мг №12", screenViewType = ScreenViewType.PCV, code = "1005")

    private fun rows(text: String, groups: List<Group>, type: ScreenViewType? = null): List<Any> {
        // The handler ignores which method is called and its arguments, and answers every
        // SearchRepository call with the same Success holding the given groups.
        val search = Proxy.newProxyInstance(SearchRepository::class.java.classLoader, arrayOf(SearchRepository::class.java)) { _, _, _ ->
            Result.Success(SearchHintDomain(groups, listOf(), 200, ""))
        } as SearchRepository
        // Every EventRepository call answers null.
        val events = Proxy.newProxyInstance(EventRepository::class.java.classLoader, arrayOf(EventRepository::class.java)) { _, _, _ -> null } as EventRepository
        val model = GlobalSearchViewModel(search, events)
        // The type is set before the text and before the search starts, so the search runs with
        // it.
        model.searchState.type = type
        model.searchState.searchText.set(text)
        // The search is started explicitly through the companion's triggerSearch.
        GlobalSearchViewModel.triggerSearch(model)
        // The rows arrive asynchronously. Each pass sleeps, then idles the main looper so that
        // posted LiveData updates are delivered. The deadline caps the wait at five seconds.
        val deadline = System.currentTimeMillis() + 5000
        while (model.searchState.searchListMutableLiveData.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // If nothing arrived before the deadline, !! throws and the test fails instead of hanging.
        return model.searchState.searchListMutableLiveData.value!!
    }

    @Test
    fun eachGroupTitleLeadsItsHintsAndTypedTextEndsWithTheAllResultsRow() {
        val rows = rows("Нуро", listOf(Group("Препарати", listOf(tradeName)), Group("Товари", listOf(goods))))
        // Each group title, flagged true, comes before its own hints, and the TextModel is last.
        assertEquals(listOf(SearchTitleModel("Препарати", true), tradeName, SearchTitleModel("Товари", true), goods, Models.TextModel()), rows)
    }

    @Test
    fun anEmptyFieldStartsWithTheShoppingListLinkAndTheHistory() {
        val rows = rows("", listOf(Group("Історія пошуку", listOf(tradeName))))
        // Empty text puts ShoppingListModel first, and the history title is flagged false.
        assertEquals(listOf(Models.ShoppingListModel, SearchTitleModel("Історія пошуку", false), tradeName), rows)
    }

    @Test
    fun textNothingMatchesShowsTheEmptyState_andAnAdvancedSearchHasNoAllResultsRow() {
        // The flag of the empty state is false for a plain search and true for SUBST. The third
        // check shows that a SUBST search with results has no trailing TextModel.
        assertEquals(listOf(Models.EmptyGroupModel(false, "Ззззк")), rows("Ззззк", listOf()))
        assertEquals(listOf(Models.EmptyGroupModel(true, "Ззззк")), rows("Ззззк", listOf(), ScreenViewType.SUBST))
        assertEquals(listOf(SearchTitleModel("Діючі речовини", true), tradeName), rows("ібу", listOf(Group("Діючі речовини", listOf(tradeName))), ScreenViewType.SUBST))
    }
}
