package com.evladex.tabletki.profile_feature

import android.app.AlarmManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.evladex.tabletki.base.custom_views.setTextValue
import com.evladex.tabletki.base.extensions.formatPrice
import com.evladex.tabletki.catalog_feature.custom_list.CustomListFragment
import com.evladex.tabletki.catalog_feature.custom_list.CustomListItemMenuDialog
import com.evladex.tabletki.catalog_feature.custom_list.ExpiryReminder
import com.evladex.tabletki.catalog_feature.recycler_view.CustomListAdapter
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.Card
import com.evladex.tabletki.core.domain.CustomListDomain
import com.evladex.tabletki.core.domain.Group
import com.evladex.tabletki.core.domain.ItemSkuDomain
import com.evladex.tabletki.core.domain.SearchDomain
import com.evladex.tabletki.core.domain.ShopCardDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.repositories.CustomListRepository
import com.evladex.tabletki.core.repositories.OfflineRepository
import com.evladex.tabletki.main.AgainstServer
import com.evladex.tabletki.main.MainActivity
import com.evladex.tabletki.main.all
import com.evladex.tabletki.main.launchFromSplash
import com.evladex.tabletki.main.openHomeSearch
import com.evladex.tabletki.main.drawFinger
import com.evladex.tabletki.main.readable
import com.evladex.tabletki.main.rotated
import com.evladex.tabletki.main.tapByFinger
import com.evladex.tabletki.main.tapProfileRow
import com.evladex.tabletki.card_product_feature.clickable
import com.evladex.tabletki.card_product_feature.control
import com.evladex.tabletki.card_product_feature.findText
import com.evladex.tabletki.basket_feature.controlByWord
import com.evladex.tabletki.card_product_feature.saveToList
import com.evladex.tabletki.catalog_feature.search.Models
import com.evladex.tabletki.catalog_feature.search.recycler_view.GlobalSearchAdapter
import com.evladex.tabletki.main.waitUntil
import com.evladex.tabletki.main.wordsWhole
import com.evladex.tabletki.pop_up_feature.AddToShoppingListDialog
import com.evladex.tabletki.pop_up_feature.PopUpDefaultFragment
import com.evladex.tabletki.profile_feature.custom_list.CreateNewCustomListBottomSheetDialog
import com.evladex.tabletki.profile_feature.custom_list.CustomListMenuAdapter
import com.evladex.tabletki.profile_feature.custom_list.CustomListMenuViewModel
import com.evladex.tabletki.profile_feature.databinding.DialogCreateNewListBinding
import com.evladex.tabletki.profile_feature.databinding.FragmentMyProductsBinding
import com.evladex.tabletki.profile_feature.my_products.MyProductsFragment
import com.evladex.tabletki.provider.LocalPushNotificationReceiver
import com.evladex.tabletki.server.anotherDeviceLeft
import com.evladex.tabletki.server.sharedShoppingList
import com.evladex.tabletki.storage.shared_preferances.SharedPreferencesDataSource
import com.evladex.tabletki.where_is_feature.databinding.FragmentShoppingListBinding
import com.evladex.tabletki.where_is_feature.databinding.FragmentWhereIsBinding
import com.evladex.tabletki.where_is_feature.databinding.ItemShopBinding
import com.evladex.tabletki.where_is_feature.databinding.ItemShopsBinding
import com.evladex.tabletki.where_is_feature.dialog_map.MapBottomSheetDialogFragment
import com.evladex.tabletki.where_is_feature.dialog_map.MapWhereIsDialogFragment
import com.evladex.tabletki.where_is_feature.set_address.SetAddressDialogFragment
import com.evladex.tabletki.where_is_feature.where_is.adapter.ShopsAdapter
import com.evladex.tabletki.where_is_feature.where_is.adapter.view_holders.ShopView
import com.evladex.tabletki.where_is_feature.shopping_list.ShoppingListAdapter
import com.evladex.tabletki.where_is_feature.shopping_list.ShoppingListFragment
import com.evladex.tabletki.where_is_feature.shopping_list.search.SearchAdapter
import com.evladex.tabletki.where_is_feature.shopping_list.search.ShoppingListSearchDialogFragment
import com.evladex.tabletki.where_is_feature.your_list_pager.ShoppingListMainFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import com.evladex.tabletki.core.repositories.ShoppingListRepository
import com.evladex.tabletki.core.toSearchDomain
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import java.util.Calendar

/**
 * Shopping lists and saved product lists from the launched app against the
 * in-process server.
 */
@RunWith(RobolectricTestRunner::class)
class ListsJourneysTest : AgainstServer() {

    private fun MainActivity.current(): Fragment? =
        supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

    private fun MainActivity.dialog(): Fragment? =
        supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.lastOrNull()

    /** The shown shopping-list page, once its view is made. */
    private fun MainActivity.listPage(): ShoppingListFragment? = (current() as? ShoppingListMainFragment)?.childFragmentManager
        ?.fragments?.filterIsInstance<ShoppingListFragment>()?.firstOrNull { it.view?.isAttachedToWindow == true }

    private fun openShoppingList(): Triple<MainActivity, ShoppingListMainFragment, ShoppingListFragment> {
        val main = launchFromSplash()
        // the home search's first row, the shopping list
        val hints = main.openHomeSearch().getBinding().resultsList
        waitUntil { (hints.adapter as GlobalSearchAdapter).items.firstOrNull() == Models.ShoppingListModel }
        hints.tapRow(0)
        waitUntil { main.listPage() != null }
        return Triple(main, main.current() as ShoppingListMainFragment, main.listPage()!!)
    }

    private fun ShoppingListFragment.binding() = DataBindingUtil.getBinding<FragmentShoppingListBinding>(requireView())!!

    private fun ShoppingListFragment.rows(): List<SearchDomain> {
        val list = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(
            com.evladex.tabletki.where_is_feature.R.id.shoppingItemsList
        )
        return (list.adapter as ShoppingListAdapter).items.filterIsInstance<SearchDomain>()
    }

    private fun View.shopViews(): List<ShopView> = when (this) {
        is ShopView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shopViews() }
        else -> emptyList()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The confirmation pop-up a screen shows: its accept button. */
    private fun MainActivity.accept() {
        var popUp: DialogFragment? = null
        waitUntil {
            popUp = supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
                .flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<PopUpDefaultFragment>().lastOrNull()
            popUp?.dialog != null
        }
        popUp!!.dialog!!.findViewById<View>(com.evladex.tabletki.R.id.btnAccept).performClick()
    }

    /** A user's pause between two taps (the page takes one action per half second). */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** "+ Додати товар": the search, a query, the first product found tapped. */
    private fun MainActivity.addFromSearch(page: ShoppingListFragment, query: String) {
        page.requireView().findText("+ Додати товар")!!.clickable().performClick()
        waitUntil { dialog() is ShoppingListSearchDialogFragment }
        val search = dialog() as ShoppingListSearchDialogFragment
        search.binding.searchInput.setText(query)
        val adapter = { search.binding.resultList.adapter as SearchAdapter }
        waitUntil { adapter().items.any { it is Group.SearchItem && it.screenViewType == ScreenViewType.PCV } }
        val at = adapter().items.indexOfFirst { it is Group.SearchItem && it.screenViewType == ScreenViewType.PCV }
        search.binding.resultList.scrollToPosition(at)
        waitUntil { search.binding.resultList.findViewHolderForAdapterPosition(at) != null }
        search.binding.resultList.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        waitUntil { dialog() !is ShoppingListSearchDialogFragment }
    }

    /** Shopping lists: build a list from the search, find where to buy it all, remove one, share it: its link opens the same list. */
    @Test
    @Config(qualifiers = "h1600dp") // a screen tall enough for a group of pharmacies
    fun shoppingList_addFromSearch_findWhereToBuy_remove_shareByLink() {
        var (main, pager, page) = openShoppingList()
        // empty, the page says so and offers to add
        waitUntil { page.requireView().findText("Список порожній") != null }
        main.addFromSearch(page, "Аспірин")
        main.addFromSearch(page, "Нурофен")
        waitUntil { page.rows().size == 2 }
        assertTrue(page.rows().map { it.name }.toString(), page.rows().any { it.name.orEmpty().startsWith("Нурофен") })

        // "find it all in pharmacies": each pharmacy shows how many of the two it has
        page.binding().rightButton.performClick()
        waitUntil { pager.binding.viewPager.currentItem == ShoppingListFragment.PAGE_PHARMACIES }
        val where = { pager.childFragmentManager.fragments.firstOrNull { it !is ShoppingListFragment && it.view?.isAttachedToWindow == true }?.view }
        waitUntil(30_000) { where()?.let { v -> texts(v).any { Regex("[12] з 2").matches(it) } } == true }
        // a pharmacy (pickup) that has both shows its total, the sum of the two prices
        val shops = DataBindingUtil.getBinding<FragmentWhereIsBinding>(where()!!)!!.rvShops
        val full = (shops.adapter as ShopsAdapter).items.indexOfFirst { it is ShopCardDomain.BatchCards && it.cards.any { c -> c.searchFilterQuantity == "2 з 2" } }
        shops.scrollToPosition(full)
        waitUntil { shops.findViewHolderForAdapterPosition(full) != null }
        val both = shops.findViewHolderForAdapterPosition(full)!!.itemView.shopViews().first { it.binding.card!!.searchFilterQuantity == "2 з 2" }
        val total = both.binding.card!!.searchFilters!!.sumOf { f -> f.skus!!.minOf { it.price!! } }.formatPrice(false)
        assertTrue(both.binding.tvPrice.text.toString(), both.binding.tvPrice.readable() && both.binding.tvPrice.text.endsWith(total))
        // its header names the list's products
        val header = "Де купити: " + page.rows().joinToString { it.name.orEmpty() }
        waitUntil { DataBindingUtil.getBinding<FragmentWhereIsBinding>(where()!!)!!.titleText.text.toString() == header }
        // a group of pharmacies' "Показати на карті" opens them over a map: each offers its route by
        // word ("Як дістатися", handed to the maps app) and nothing it can't do (no call)
        val groups = DataBindingUtil.getBinding<FragmentWhereIsBinding>(where()!!)!!.rvShops
        val at = (groups.adapter as ShopsAdapter).items.indexOfFirst { it is ShopCardDomain.BatchCards }
        groups.scrollToPosition(at)
        waitUntil { groups.findViewHolderForAdapterPosition(at) != null }
        val onMap = DataBindingUtil.getBinding<ItemShopsBinding>(groups.findViewHolderForAdapterPosition(at)!!.itemView)!!.clChooseProduct
        assertEquals("Показати на карті", onMap.findText("Показати на карті")?.text.toString())
        onMap.tapByFinger()
        waitUntil { main.dialog() is MapBottomSheetDialogFragment && main.dialog()!!.view != null }
        val sheet = main.dialog()!!.requireView().findViewById<RecyclerView>(com.evladex.tabletki.where_is_feature.R.id.recyclerView)
        waitUntil { sheet.findViewHolderForAdapterPosition(0) != null }
        val pharmacy = DataBindingUtil.getBinding<ItemShopBinding>(sheet.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertTrue(!pharmacy.tvCall.isShown && pharmacy.btnReserve.readable())
        pharmacy.btnReserve.tapByFinger()
        assertEquals("geo", shadowOf(main).nextStartedActivity?.data?.scheme)
        // its favourite says whether the pharmacy is among the favourites; a finger's tap makes it one
        assertNotNull((pharmacy.btnExpand.parent as View).findText("Додати в обрані"))
        pharmacy.btnExpand.tapByFinger()
        waitUntil { (pharmacy.btnExpand.parent as View).findText("В обраних") != null }
        main.onBackPressed()
        waitUntil { main.dialog() !is MapBottomSheetDialogFragment }
        // turned, the user stays on the page with the same rows, and no search opens by itself
        val rows = { where()?.let { texts(it).filter { t -> Regex("\\d+ з \\d+").matches(t) } } }
        waitUntil(30_000) { rows().orEmpty().isNotEmpty() }
        val before = rows()
        main = main.rotated()
        waitUntil { main.listPage() != null }
        pager = main.current() as ShoppingListMainFragment
        page = main.listPage()!!
        waitUntil(30_000) { pager.binding.viewPager.currentItem == ShoppingListFragment.PAGE_PHARMACIES && rows() == before }
        assertTrue(main.dialog() !is ShoppingListSearchDialogFragment)
        // a pharmacy that has one of the two: its "Показати на карті" opens the map, whose list shows it with the one it has
        val partRows = DataBindingUtil.getBinding<FragmentWhereIsBinding>(where()!!)!!.rvShops
        var partShop: ShopView? = null
        waitUntil(30_000) {
            val at = (partRows.adapter as? ShopsAdapter)?.items.orEmpty().indexOfFirst { it is ShopCardDomain.BatchCards && it.cards.any { c -> c.searchFilterQuantity == "1 з 2" } }
            if (at >= 0) partRows.scrollToPosition(at)
            partShop = partRows.findViewHolderForAdapterPosition(at)?.itemView?.shopViews()?.firstOrNull { it.binding.card?.searchFilterQuantity == "1 з 2" }
            partShop != null
        }
        val partCard = partShop!!.binding.card!!
        partShop!!.binding.tvShowOnMap.tapByFinger()
        waitUntil { (main.dialog() as? MapWhereIsDialogFragment)?.view != null }
        val partMap = main.dialog() as MapWhereIsDialogFragment
        waitUntil(30_000) { texts(partMap.binding.storesList).containsAll(listOf(partCard.name, partCard.address, "1 з 2")) }
        main.onBackPressed()
        waitUntil { main.dialog() !is MapWhereIsDialogFragment }
        // a pharmacy's "Показати на карті" opens the map, whose list shows that pharmacy (name, address, how many of the list it has)
        DataBindingUtil.getBinding<FragmentWhereIsBinding>(where()!!)!!.rvShops.findText("Показати на карті")!!.tapByFinger()
        waitUntil { (main.dialog() as? MapWhereIsDialogFragment)?.view != null }
        val map = main.dialog() as MapWhereIsDialogFragment
        val chosen = (DataBindingUtil.getBinding<FragmentWhereIsBinding>(where()!!)!!.rvShops.adapter as ShopsAdapter).items
            .flatMap { (it as? ShopCardDomain.BatchCards)?.cards ?: listOfNotNull(it as? Card) }.single { it.id == map.navArgs.branchId }
        waitUntil(30_000) { texts(map.binding.storesList).containsAll(listOf(chosen.name, chosen.address, chosen.searchFilterQuantity)) }
        // its row keeps the favourite and route ("Як дістатися") and shows no "Шукати в цій аптеці", whose tap nothing here takes
        val row = (0 until map.binding.storesList.childCount).mapNotNull { DataBindingUtil.getBinding<ItemShopBinding>(map.binding.storesList.getChildAt(it)) }.first { it.tvShopName.text.toString() == chosen.name }
        assertTrue(row.root.findText("Як дістатися")?.readable() == true && !row.tvCall.isShown)
        // its compare toggle says what it does ("Порівняти ціни") and, right after a finger's tap, shows the pharmacy compared
        assertTrue((row.ibCompare.parent as View).findText("Порівняти ціни")?.readable() == true && !row.ibCompare.isActivated)
        row.ibCompare.tapByFinger()
        val compared = (0 until map.binding.storesList.childCount).mapNotNull { DataBindingUtil.getBinding<ItemShopBinding>(map.binding.storesList.getChildAt(it)) }.first { it.tvShopName.text.toString() == chosen.name }
        assertTrue(compared.ibCompare.isActivated)
        waitUntil { main.binding.bottomNavigation.getBadge(com.evladex.tabletki.R.id.whereIsFragment)?.number == 1 }
        // its address line shows the list's place and opens the address dialog
        assertEquals("Київ", map.binding.addressText.text.toString())
        map.binding.addressText.tapByFinger()
        waitUntil { main.dialog() is SetAddressDialogFragment }
        main.onBackPressed()
        main.onBackPressed()
        // back on the page, its row of that pharmacy shows it compared, as the map left it
        waitUntil { where()!!.shopViews().filter { it.binding.card?.id == chosen.id }.let { it.isNotEmpty() && it.all { v -> v.binding.ibCompare.isSelected } } }
        pager.binding.tabLayout.getTabAt(ShoppingListFragment.PAGE_LIST)!!.view.performClick()

        // remove the first: confirmed, the list keeps the other
        val kept = page.rows()[1]
        val list = page.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(com.evladex.tabletki.where_is_feature.R.id.shoppingItemsList)
        val removeFirst = {
            pause()
            list.findViewHolderForAdapterPosition(0)!!.itemView.controlByWord("Видалити").tapByFinger()
            main.accept()
        }
        removeFirst()
        waitUntil { page.rows().map { it.code } == listOf(kept.code) }

        // "share" in the page's menu: the server's link goes to the share sheet
        pause()
        page.requireView().controlByWord("Ще").tapByFinger()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            .findViewById<View>(com.evladex.tabletki.where_is_feature.R.id.shareLinkBtn).performClick()
        waitUntil { shadowOf(main).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        val link = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!

        // another product in its place; the link tapped (the system hands it to the running app) asks
        // whether to add the shared list or to replace the list with it: "replace" brings the same list back
        removeFirst()
        main.addFromSearch(page, "Парацетамол")
        waitUntil { page.rows().size == 1 && page.rows()[0].code != kept.code }
        pause()
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        val merge = { (main.current() as? ShoppingListMainFragment)?.childFragmentManager?.fragments?.filterIsInstance<AddToShoppingListDialog>()?.firstOrNull()?.view }
        waitUntil { merge() != null }
        assertTrue(texts(merge()!!).contains("Додати до списку"))
        arrayListOf<View>().also { merge()!!.findViewsWithText(it, "Замінити список", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        waitUntil { main.listPage()?.rows()?.map { it.code } == listOf(kept.code) }
    }

    /** The shopping list with Аспірин added from the search, settled: the activity, the list page and its rows' codes. */
    private fun shoppingListWithAspirin(): Triple<MainActivity, ShoppingListFragment, List<String?>> {
        val (main, _, page) = openShoppingList()
        main.addFromSearch(page, "Аспірин")
        waitUntil { page.rows().size == 1 }
        val kept = page.rows().map { it.code }
        pause()
        return Triple(main, page, kept)
    }

    /** The question to add a shared list or replace the list with it, open when the phone turns: the list stays, the question is gone. */
    @Test
    fun theSharedListsQuestionOpenWhenThePhoneTurnsLeavesTheList() {
        val (main, _, kept) = shoppingListWithAspirin()
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, Intent(Intent.ACTION_VIEW, Uri.parse(server.sharedShoppingList("1001"))))
        waitUntil { main.all<AddToShoppingListDialog>().any { it.dialog?.isShowing == true } }

        val turned = main.rotated()
        waitUntil { turned.listPage()?.rows()?.map { it.code } == kept && turned.all<AddToShoppingListDialog>().isEmpty() }
    }

    /** A row's "Видалити", its question open when the phone turns: the list keeps the row, the question is gone. */
    @Test
    fun theRemovalQuestionOpenWhenThePhoneTurnsLeavesTheList() {
        val (main, page, kept) = shoppingListWithAspirin()
        page.requireView().findViewById<RecyclerView>(com.evladex.tabletki.where_is_feature.R.id.shoppingItemsList)
            .findViewHolderForAdapterPosition(0)!!.itemView.controlByWord("Видалити").tapByFinger()
        waitUntil { main.all<PopUpDefaultFragment>().any { it.dialog?.isShowing == true } }

        val turned = main.rotated()
        waitUntil { turned.listPage()?.rows()?.map { it.code } == kept && turned.all<PopUpDefaultFragment>().isEmpty() }
    }

    private fun openFavourites(main: MainActivity): CustomListFragment {
        // "my products" in the profile, its favourites' row
        main.tapProfileRow("key_list_of_products")
        waitUntil { main.current() is MyProductsFragment }
        val lists = DataBindingUtil.getBinding<FragmentMyProductsBinding>(main.current()!!.requireView())!!.productsList
        val at = { (lists.adapter as CustomListMenuAdapter).items.indexOfFirst { (it as? CustomListDomain)?.id == FAVORITES } }
        waitUntil { at() >= 0 }
        lists.tapRow(at())
        waitUntil { main.current() is CustomListFragment }
        return main.current() as CustomListFragment
    }

    private fun CustomListFragment.products(): List<ItemSkuDomain> =
        (binding.recyclerView.adapter as CustomListAdapter).items.filterIsInstance<ItemSkuDomain>()

    /** Saved product lists: a saved list shows its products; the item menu sets an expiry date and the reminder is scheduled. */
    @Test
    fun favourites_showTheSavedProducts_andAnExpiryDateSchedulesItsReminder() {
        val main = launchFromSplash()
        // a product marked favourite with its card's heart
        main.saveToList("Парацетамол-Дарниця", "Парацетамол-Дарниця таблетки 500 мг №10", "Обране")

        val list = openFavourites(main)
        waitUntil { list.products().isNotEmpty() }
        assertEquals(1001, list.products().first().id)

        // the item menu of the product: its rows add it to a list and to the shopping list; added
        // there, the menu closes and shows it in the shopping list
        val openMenu = {
            list.binding.recyclerView.tapRow((list.binding.recyclerView.adapter as CustomListAdapter).items.indexOf(list.products().first()))
            waitUntil { (main.dialog() as? CustomListItemMenuDialog)?.view != null }
            main.dialog() as CustomListItemMenuDialog
        }
        var menu = openMenu()
        waitUntil { texts(menu.requireView()).contains("Додати до списку покупок") }
        assertTrue(texts(menu.requireView()).toString(), texts(menu.requireView()).contains("Додати до списку"))
        menu.binding.favoriteButton.performClick()
        waitUntil { main.dialog() !is CustomListItemMenuDialog }
        // the add asks the server first: the menu, which reads the shopping list as it opens, is opened once it holds the product
        val shoppingList = KoinContextHandler.get().get<ShoppingListRepository>()
        val added = list.products().first().toSearchDomain()
        waitUntil { runBlocking(Dispatchers.IO) { shoppingList.checkIfObjInShoppingList(added.code.toString(), added.filtersList) } != null }
        pause()
        menu = openMenu()
        waitUntil { texts(menu.requireView()).contains("У списку покупок") }

        // the date dialog hands back a day: saved, and its reminder set 14 days before at 11:00
        val expiry = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 30) }
        menu.findNavController().currentBackStackEntry!!.savedStateHandle["DateEnd"] = expiry
        val alarms = shadowOf(main.getSystemService(AlarmManager::class.java))
        waitUntil { alarms.scheduledAlarms.isNotEmpty() }
        val alarm = alarms.scheduledAlarms.last()
        assertEquals(ExpiryReminder.reminderTime(ExpiryReminder.startOfDay(expiry).timeInMillis), alarm.triggerAtTime)
        val fired = shadowOf(alarm.operation).savedIntent
        assertEquals(false, fired.getBundleExtra(LocalPushNotificationReceiver.BUNDLE)!!.getBoolean(LocalPushNotificationReceiver.KEY_EXPIRED))

        // the list, opened from the profile's "my products", marks the profile's tab; Back (the menu, then the list)
        // returns to "my products", which shows its lists and marks the profile's tab too
        assertEquals(com.evladex.tabletki.R.id.profile_fragment, main.binding.bottomNavigation.selectedItemId)
        main.onBackPressed()
        waitUntil { main.dialog() !is CustomListItemMenuDialog }
        main.onBackPressed()
        waitUntil { (main.current() as? MyProductsFragment)?.view?.findText("Обране") != null }
        assertEquals(1f, main.current()!!.requireView().alpha)
        waitUntil { main.binding.bottomNavigation.selectedItemId == com.evladex.tabletki.R.id.profile_fragment }
    }

    /** Saved product lists: the notes and stock another device of the user left on favourites stay with them after this device's sync. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn, on the 320 dp screen
    @Config(qualifiers = "h1600dp") // a screen tall enough for the three rows
    fun favourites_keepTheNotesAndStockAnotherDeviceLeft() {
        val main = launchFromSplash()
        // a favourite of this device, kept for offline use
        main.saveToList("Парацетамол-Дарниця", "Парацетамол-Дарниця таблетки 500 мг №10", "Обране")
        val kept = { runBlocking(Dispatchers.IO) { KoinContextHandler.get().get<OfflineRepository>().getFavoriteData() }.map { it.intCode } }
        waitUntil(30_000) { 1001 in kept() }
        // the other device: two more favourites, notes and stock on the three and on a product in no list
        server.anotherDeviceLeft(KoinContextHandler.get().get<SharedPreferencesDataSource>().userId, listOf(1022, 1053), """{"items":[
            {"goodsCode":1001,"comment":"від жару","inStock":3},{"goodsCode":1022,"comment":"вранці","inStock":2},
            {"goodsCode":1053,"comment":"від горла","inStock":1},{"goodsCode":1040,"comment":"вітамін C"}]}""")
        // the next start syncs them: "Обране" shows the three with their notes and stock
        main.finish()
        val next = launchFromSplash()
        waitUntil(30_000) { kept().containsAll(listOf(1022, 1053)) }
        val list = openFavourites(next)
        waitUntil { list.products().size == 3 }
        // the categories' tabs show their words whole
        assertTrue(list.binding.tabLayout.wordsWhole())
        val shown = texts(list.binding.recyclerView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Коментар: від жару", "Удома: 3", "Коментар: вранці", "Удома: 2", "Коментар: від горла", "Удома: 1")))
    }

    /** Saved product lists: a saved list of eleven, drawn by finger: "Догори" takes it back to its top, and its word goes with it. */
    @Test
    @Config(qualifiers = "h800dp") // a screen tall enough for the list to scroll under its header
    fun favourites_aLongListGoesBackToItsTopByItsButton() {
        val main = launchFromSplash()
        main.saveToList("Парацетамол-Дарниця", "Парацетамол-Дарниця таблетки 500 мг №10", "Обране")
        // ten more favourites the user's other device left
        server.anotherDeviceLeft(KoinContextHandler.get().get<SharedPreferencesDataSource>().userId, (1002..1011).toList(), """{"items":[]}""")
        val list = openFavourites(main)
        waitUntil { list.products().size == 11 }
        // a finger drawn up the list to its end, then down a screen, shows "Догори"
        repeat(3) { list.binding.recyclerView.drawFinger(up = true) }
        list.binding.recyclerView.drawFinger(up = false)
        val up = list.binding.buttonIcon
        waitUntil { up.isShown }
        list.requireView().findText("Догори")!!.control().also { assertTrue(it === up) }.tapByFinger()
        waitUntil { !up.isShown }
        pause()
        assertNull(list.requireView().findText("Догори"))
    }

    private fun RecyclerView.tapRow(at: Int) {
        scrollToPosition(at)
        waitUntil { findViewHolderForAdapterPosition(at) != null }
        findViewHolderForAdapterPosition(at)!!.itemView.performClick()
    }

    /** The list-name sheet (new list or rename): the name typed, then "save". */
    private fun MainActivity.nameTheList(name: String) {
        waitUntil { (dialog() as? CreateNewCustomListBottomSheetDialog)?.view != null }
        val sheet = DataBindingUtil.getBinding<DialogCreateNewListBinding>(dialog()!!.requireView())!!
        setTextValue(sheet.nameInput, name)
        waitUntil { sheet.nameInput.error.get() != null }
        sheet.root.findText("Зберегти")!!.tapByFinger()
        waitUntil { dialog() !is CreateNewCustomListBottomSheetDialog }
    }

    /** Saved product lists: a custom list made in "my products", a product added to it, the list renamed, then deleted. */
    @Test
    fun customList_make_addAProduct_rename_delete() {
        val main = launchFromSplash()
        main.tapProfileRow("key_list_of_products")
        waitUntil { main.current() is MyProductsFragment }
        val myProducts = { DataBindingUtil.getBinding<FragmentMyProductsBinding>((main.current() as MyProductsFragment).requireView())!! }
        val lists = { (myProducts().productsList.adapter as CustomListMenuAdapter).items.filterIsInstance<CustomListDomain>() }
        // the button found by its word
        myProducts().root.findText("Створити новий список")!!.tapByFinger()
        main.nameTheList("Аптечка")
        waitUntil { main.current() is MyProductsFragment && lists().any { it.name == "Аптечка" } }
        // the screen's header names it
        assertTrue("Мої списки товарів" in texts(myProducts().root))

        // the product card's heart opens the lists sheet: the new list ticked, confirmed
        main.binding.bottomNavigation.findViewById<View>(com.evladex.tabletki.R.id.homeV2Fragment).performClick()
        main.saveToList("Парацетамол-Дарниця", "Парацетамол-Дарниця таблетки 500 мг №10", "Аптечка")
        val repository = KoinContextHandler.get().get<CustomListRepository>()
        val listsOf1001 = { runBlocking(Dispatchers.IO) { (repository.getCustomLists(1001) as? Result.Success)?.result }.orEmpty() }
        waitUntil { listsOf1001().any { it.name == "Аптечка" && it.checked == true } }
        // the device keeps what the lists hold, for offline use
        val kept = { runBlocking(Dispatchers.IO) { KoinContextHandler.get().get<OfflineRepository>().getFavoriteData() }.map { it.intCode } }
        waitUntil(30_000) { 1001 in kept() }

        // the list opened from "my products" shows the product; its menu renames it
        main.tapProfileRow("key_list_of_products")
        waitUntil { main.current() is MyProductsFragment && lists().isNotEmpty() }
        myProducts().productsList.tapRow(lists().indexOfFirst { it.name == "Аптечка" })
        waitUntil { main.current() is CustomListFragment }
        val list = main.current() as CustomListFragment
        waitUntil { list.products().map { it.id } == listOf(1001) }
        list.binding.layoutHeader.root.controlByWord("Ще").tapByFinger()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(com.evladex.tabletki.R.id.btn_1).performClick()
        main.nameTheList("У дорогу")
        waitUntil { main.current() is MyProductsFragment && lists().map { it.name }.contains("У дорогу") }
        assertTrue(lists().none { it.name == "Аптечка" })

        // opened again, its menu deletes it (confirmed): "my products" no longer has it
        myProducts().productsList.tapRow(lists().indexOfFirst { it.name == "У дорогу" })
        waitUntil { main.current() is CustomListFragment }
        (main.current() as CustomListFragment).binding.layoutHeader.root.controlByWord("Ще").tapByFinger()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(com.evladex.tabletki.R.id.btn_2).performClick()
        main.accept()
        waitUntil { main.current() is MyProductsFragment && lists().isNotEmpty() && lists().none { it.name == "У дорогу" } }
        // the next start sends the device's products: the product, in no list now, is dropped and "Обране" has not got it
        main.finish()
        launchFromSplash()
        waitUntil(30_000) { 1001 !in kept() }
        assertTrue(listsOf1001().none { it.id == FAVORITES && it.checked == true })
    }

    /** A rename the server does not take (its error, or no connection): the list's sheet is not told the new name. */
    @Test
    fun customList_aRenameTheServerRefusesIsNotReportedDone() {
        var asked = false
        val refusing = java.lang.reflect.Proxy.newProxyInstance(CustomListRepository::class.java.classLoader, arrayOf(CustomListRepository::class.java)) { _, method, _ ->
            asked = asked || method.name == "renameCustomList"
            Result.Error(code = 500)
        } as CustomListRepository
        val menu = CustomListMenuViewModel(refusing, KoinContextHandler.get().get<OfflineRepository>())
        menu.renameCustomList("1", "У дорогу")
        waitUntil { asked }
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(menu.renamedName.value)
    }

    companion object {
        const val FAVORITES = "50000000-0000-0000-0000-000000000000"
    }
}
