/*
 * Robolectric tests that drive the global search as a user would, each starting from the splash
 * screen and reading what the server answers. Small extension helpers find the fragment on top of
 * the navigation host, open the search dialog and read its hints and group titles. They also set
 * the field's text and wait on a caller's condition, then scroll a hint's row into view and tap
 * it. From there the tests follow the screen a hint or the keyboard's search opens, such as a
 * listing, the results list or the empty state. They also cover the search history, advanced
 * search by active ingredient and a barcode scan.
 */
package com.evladex.tabletki.catalog_feature

import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.databinding.ItemEmptyStateBinding
import com.evladex.tabletki.base.recycler_view.models.SearchTitleModel
import com.evladex.tabletki.base.scanner.ScannerActivity
import com.evladex.tabletki.catalog_feature.base_data.BaseDataFragment
import com.evladex.tabletki.catalog_feature.search.GlobalSearchFragmentDialog
import com.evladex.tabletki.catalog_feature.search.Models
import com.evladex.tabletki.catalog_feature.search.recycler_view.GlobalSearchAdapter
import com.evladex.tabletki.catalog_feature.search.recycler_view.view_holders.SearchItemViewHolder
import com.evladex.tabletki.catalog_feature.search_result.SearchResultFragment
import com.evladex.tabletki.catalog_feature.search_result.recycler_view.SearchResultAdapter
import com.evladex.tabletki.core.domain.BaseBlocksDomain
import com.evladex.tabletki.core.domain.Group
import com.evladex.tabletki.core.domain.ItemSkuDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.dialogs.AdvancedSearchDialogFragment
import com.evladex.tabletki.home_feature.databinding.FragmentHomeV2Binding
import com.evladex.tabletki.home_feature.home.HomeV2Fragment
import com.evladex.tabletki.main.AgainstServer
import com.evladex.tabletki.main.MainActivity
import com.evladex.tabletki.main.launchFromSplash
import com.evladex.tabletki.main.waitUntil
import com.evladex.tabletki.main.wordsWhole
import com.evladex.tabletki.main.readable
import com.evladex.tabletki.basket_feature.controlByWord
import com.evladex.tabletki.main.tapByFinger
import com.evladex.tabletki.marketing_data_module.CatalogAdapter
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import android.view.ViewGroup
import com.evladex.tabletki.card_product_feature.control
import com.evladex.tabletki.card_product_feature.findText
import com.evladex.tabletki.pop_up_feature.PopUpDefaultFragment
import com.evladex.tabletki.pop_up_feature.databinding.PopupDefaultBinding
import com.evladex.tabletki.server.searchHistory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/** Search for a medicine, from the home page against the in-process server. */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest : AgainstServer() {
    /**
     * The child fragments of the activity's primary navigation fragment, in the order the manager
     * keeps them; the tests take the last one as the screen on top.
     */
    private fun MainActivity.shown(): List<Fragment> =
        supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments

    /**
     * The binding is read from the first HomeV2Fragment's view; the double bang throws if no
     * binding is attached to that view.
     */
    private fun MainActivity.home(): FragmentHomeV2Binding =
        DataBindingUtil.getBinding(shown().filterIsInstance<HomeV2Fragment>().first().requireView())!!

    /**
     * Waits until a search dialog is among the shown fragments, then returns the last one, so the
     * newest wins when an older one is still listed.
     */
    private fun MainActivity.search(): GlobalSearchFragmentDialog {
        waitUntil { shown().any { it is GlobalSearchFragmentDialog } }
        return shown().last { it is GlobalSearchFragmentDialog } as GlobalSearchFragmentDialog
    }

    /**
     * The adapter's raw items: group headers, search items, the note row and empty-state models
     * all sit in this one list.
     */
    private fun GlobalSearchFragmentDialog.hints(): List<Any?> = (getBinding().resultsList.adapter as GlobalSearchAdapter).items

    /**
     * Only the headers' titles, in list order; for "Нуро" the test waits until the first two are
     * "Препарати" and "Товари".
     */
    private fun GlobalSearchFragmentDialog.groups() = hints().filterIsInstance<SearchTitleModel>().map { it.title }

    /** Types as the user does and waits for the hints the screen is to show for that text. */
    private fun GlobalSearchFragmentDialog.type(text: String, shows: () -> Boolean) {
        // The whole text is set in one step rather than key by key; the caller's condition is the
        // only sign that the answer for that text is on screen.
        getBinding().etSearch.setText(text)
        waitUntil(condition = shows)
    }

    /** The row of a hint, scrolled into view. */
    private fun GlobalSearchFragmentDialog.row(item: Any?): RecyclerView.ViewHolder {
        // The item's position is looked up again on each call, so a refresh of the hints that
        // moves it is still followed.
        val list = getBinding().resultsList
        list.scrollToPosition(hints().indexOf(item))
        waitUntil { list.findViewHolderForAdapterPosition(hints().indexOf(item)) != null }
        return list.findViewHolderForAdapterPosition(hints().indexOf(item))!!
    }

    /** Taps the row of a hint. */
    private fun GlobalSearchFragmentDialog.pick(item: Group.SearchItem) = (row(item) as SearchItemViewHolder).binding.container.performClick()

    /**
     * Empty until the listing's adapter is a CatalogAdapter; only the goods rows are kept, not
     * headers or pagination rows.
     */
    private fun BaseDataFragment.goods(): List<ItemSkuDomain> =
        ((binding.firstList.adapter as? CatalogAdapter)?.items ?: emptyList()).filterIsInstance<ItemSkuDomain>()

    /**
     * Covers grouped hints for a trade name, its listing, the history the search keeps on the
     * server, deleting from that history and the empty state.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn, on the 320 dp screen
    fun hintsOfATradeNameAreGroupedAndPickingOneShowsItsGoodsWithPrices_andTheSearchIsRemembered() {
        val main = launchFromSplash()
        main.home().etSearch.performClick()
        val search = main.search()
        // the field holds its whole hint beside the back and the scan
        search.getBinding().etSearch.run {
            waitUntil { width > 0 }
            // The total paddings include the back and scan icons drawn beside the text, so the
            // hint must fit the width left between them; the message carries the hint and the
            // width.
            assertTrue("$hint in $width", paint.measureText(hint.toString()) <= width - totalPaddingLeft - totalPaddingRight)
        }

        search.type("Нуро") { search.groups().take(2) == listOf("Препарати", "Товари") }
        // The hint of type TNCATV is the one taken as the trade name.
        val tradeName = search.hints().filterIsInstance<Group.SearchItem>().first { it.screenViewType == ScreenViewType.TNCATV }
        assertEquals("Нурофен", tradeName.name)
        // the note under the hints
        assertNotNull(search.row(search.hints().last()).itemView.findText("Показано товари, представлені в каталозі вашого регіону"))

        search.pick(tradeName)
        waitUntil { main.shown().lastOrNull() is BaseDataFragment }
        val listing = main.shown().last() as BaseDataFragment
        waitUntil { listing.goods().isNotEmpty() }
        assertTrue(listing.goods().all { it.tradeName == "Нурофен" && it.priceMin > 0 })
        assertEquals(3, listing.goods().size)
        // the chosen sort reads whole
        waitUntil { listing.binding.filterSpinner.selectedView != null }
        assertTrue(listing.binding.filterSpinner.wordsWhole())

        // the next search offers it back as history, before anything is typed
        main.onBackPressed()
        // Back from the listing, the wait is for the home page alone and resumed, before the field
        // is tapped again.
        waitUntil { main.shown().singleOrNull()?.isResumed == true }
        // a user's pause: the field takes no second tap within 600 ms
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        main.home().etSearch.performClick()
        val again = main.search()
        waitUntil { again.groups().firstOrNull() == "Історія пошуку" }
        val remembered = again.hints().filterIsInstance<Group.SearchItem>().first { it.name == "Нурофен" }
        // its row, reused for a hint once a word is typed: a finger on the hint's empty icon slot leaves the history be
        val row = again.row(remembered) as SearchItemViewHolder
        // Typing "Смект" rebinds the history row's holder to a new hint; the wait holds until that
        // same holder shows an item with icon 0 and is still attached, so the tap lands on the
        // empty icon slot.
        again.type("Смект") { row.binding.mItem?.icon == 0 && row.itemView.isAttachedToWindow }
        row.binding.ivIcon.tapByFinger()
        // No confirmation popup opened, and the server still lists "Нурофен" in its history.
        assertTrue(main.shown().none { it is PopUpDefaultFragment } && "Нурофен" in server.searchHistory())
        // Clearing the field brings the history group back to the top.
        again.type("") { again.groups().firstOrNull() == "Історія пошуку" }
        // its row's "Видалити", a finger's tap, removes it from the history, once confirmed
        val history = again.row(again.hints().filterIsInstance<Group.SearchItem>().first { it.name == "Нурофен" }) as SearchItemViewHolder
        // The view the word "Видалити" resolves to must be the row's ivIcon, then a finger's tap
        // lands on it.
        history.itemView.findText("Видалити")!!.control().also { assertTrue(it === history.binding.ivIcon) }.tapByFinger()
        waitUntil { main.shown().lastOrNull() is PopUpDefaultFragment }
        // The popup's own layout is the first child of its dialog's content frame; its data
        // binding gives the buttons.
        val confirm = (main.shown().last() as PopUpDefaultFragment).dialog!!.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        // its close reads "Закрити", whole and readable
        assertTrue(confirm.controlByWord("Закрити") === DataBindingUtil.findBinding<PopupDefaultBinding>(confirm)!!.closeButton)
        assertTrue(confirm.findText("Закрити")!!.run { wordsWhole() && readable() })
        // Accepting the confirmation is what removes the entry; the wait checks the server's
        // history rather than the screen.
        DataBindingUtil.findBinding<PopupDefaultBinding>(confirm)!!.acceptButton.performClick()
        waitUntil { "Нурофен" !in server.searchHistory() }

        // a word nothing matches shows the empty state
        again.type("Ззззк") { again.hints().singleOrNull() is Models.EmptyGroupModel }
    }

    @Test
    fun theKeyboardSearchOpensTheResultsListOfTheMatchingGoods() {
        val main = launchFromSplash()
        main.home().etSearch.performClick()
        val search = main.search()
        // a query shorter than 3 characters: the tip says what it needs
        search.getBinding().etSearch.apply { setText("ну") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertNotNull(search.getBinding().etTooltip.findText("Введіть щонайменше 3 символи"))
        // "ібупрофен" is typed and the wait holds until its hints include the "Діючі речовини"
        // group, before the search key is sent again.
        search.type("ібупрофен") { "Діючі речовини" in search.groups() }
        search.getBinding().etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        waitUntil { main.shown().lastOrNull() is SearchResultFragment }
        val results = main.shown().last() as SearchResultFragment
        waitUntil { results.blocks().isNotEmpty() }
        // a block per trade name with its goods and prices
        assertEquals(setOf("Нурофен", "Ібупрофен-Дарниця"), results.blocks().map { it.title }.toSet())
        assertTrue(results.blocks().flatMap { it.listGoods.orEmpty() }.all { it.priceMin > 0 })

        // a word nothing matches: its results say so under their title, show no word of a hidden button,
        // and the view that goes on, under a finger, opens the search
        main.onBackPressed()
        waitUntil { main.shown().singleOrNull()?.isResumed == true }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        main.home().etSearch.performClick()
        main.search().getBinding().etSearch.apply { setText("Зеленка") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Re-read on each call because the results fragment may not be on top yet; then it gives
        // an empty list.
        val rows = { (main.shown().lastOrNull() as? SearchResultFragment)?.binding?.rvCards?.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }.orEmpty() }
        waitUntil { rows().any { DataBindingUtil.getBinding<ItemEmptyStateBinding>(it) != null } }
        val empty = rows().firstNotNullOf { DataBindingUtil.getBinding<ItemEmptyStateBinding>(it) }
        // A view that exists but has zero size counts as not shown, so the hidden button's words
        // must have no laid-out size.
        assertTrue(empty.root.findText("Перейти до пошуку")?.takeIf { it.width > 0 && it.height > 0 } == null)
        assertNotNull(empty.container.findText("Нічого не знайдено")?.takeIf { it.width > 0 && it.height > 0 })
        empty.container.tapByFinger()
        waitUntil { main.shown().lastOrNull() is GlobalSearchFragmentDialog }
    }

    @Test
    fun aSpaceTypedInsideTheTextKeepsTheWordsAfterIt() {
        val main = launchFromSplash()
        main.home().etSearch.tapByFinger()
        val field = main.search().getBinding().etSearch
        field.setText("Нурофен д")
        // the cursor put after "Нуро" and a space typed there
        field.setSelection(4)
        field.text.insert(field.selectionStart, " ")
        assertEquals("Нуро фен д", field.text.toString())
    }

    /**
     * Only the catalog blocks of the results adapter; empty when the adapter is not a
     * SearchResultAdapter yet.
     */
    private fun SearchResultFragment.blocks() =
        (binding.rvCards.adapter as? SearchResultAdapter)?.items.orEmpty().filterIsInstance<BaseBlocksDomain.Block.Catalog>()

    @Test
    fun advancedSearchByActiveIngredientListsItsGoods() {
        val main = launchFromSplash()
        // the advanced search menu: the views that open it (the all-features page, the old home page, the
        // search's "nothing found" row) are on no route a user takes, so it is opened as they do
        ActivityJob.launchDialog(ActivityJob.DialogScreenViewType.AdvancedSearch, null)
        waitUntil { main.shown().lastOrNull() is AdvancedSearchDialogFragment }
        val advanced = main.shown().last() as AdvancedSearchDialogFragment
        advanced.requireView().findViewById<android.view.View>(R.id.tvByActiveSubstance).performClick()

        // The search dialog counts as opened for this mode only once its view model's state type
        // is SUBST.
        waitUntil { (main.shown().lastOrNull() as? GlobalSearchFragmentDialog)?.getViewModel()?.searchState?.type == ScreenViewType.SUBST }
        val bySubstance = main.search()
        bySubstance.type("ібупроф") { bySubstance.groups() == listOf("Діючі речовини") }
        // Hints of type MNN are the active ingredients; picking one opens the listing of its
        // goods.
        val substance = bySubstance.hints().filterIsInstance<Group.SearchItem>().first { it.screenViewType == ScreenViewType.MNN }
        bySubstance.pick(substance)
        waitUntil { main.shown().lastOrNull() is BaseDataFragment }
        val listing = main.shown().last() as BaseDataFragment
        waitUntil { listing.goods().isNotEmpty() }
        assertEquals(setOf("Нурофен", "Ібупрофен-Дарниця"), listing.goods().map { it.tradeName }.toSet())
    }

    @Test
    fun aScannedBarcodeOpensTheSearchWithItsProduct() {
        val main = launchFromSplash()
        main.home().ivBarcodeScan.performClick()
        // The scan button's request for a result, read without consuming it, so its intent can
        // start the scanner and later carry the answer back.
        val request = shadowOf(main).peekNextStartedActivityForResult()
        assertEquals(ScannerActivity::class.java.name, request.intent.component!!.className)

        // the camera sees the code of Нурофен 200 мг №12
        val scanner = Robolectric.buildActivity(ScannerActivity::class.java, request.intent).setup().get()
        val code = "4800007958595"
        val matrix = MultiFormatWriter().encode(code, BarcodeFormat.CODE_128, 400, 100)
        // A grey image, one byte per pixel in row order (index = y·width + x): dark modules 0,
        // light ones 255; 400 × 100 gives 40 000 bytes.
        val frame = ByteArray(matrix.width * matrix.height) { i -> if (matrix.get(i % matrix.width, i / matrix.width)) 0 else 255.toByte() }
        scanner.scannerView!!.onPreviewFrame(frame, matrix.width, matrix.height)
        assertTrue(scanner.isFinishing)
        // The scanner's result code and intent are handed back to the home activity as the answer
        // to the same request.
        shadowOf(main).receiveResult(request.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)

        val search = main.search()
        waitUntil { search.hints().any { it is Group.SearchItem } }
        assertEquals(code, search.getBinding().etSearch.text.toString())
        val found = search.hints().filterIsInstance<Group.SearchItem>()
        // The scanned code yields exactly one hint, the product with code "1005", of type PCV.
        assertEquals(listOf("1005"), found.map { it.code })
        assertEquals(ScreenViewType.PCV, found.single().screenViewType)
    }
}
