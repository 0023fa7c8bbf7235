package com.evladex.tabletki.card_product_feature

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.evladex.tabletki.R
import com.evladex.tabletki.catalog_feature.custom_list.CustomListFragment
import com.evladex.tabletki.catalog_feature.custom_list.CustomListItemMenuDialog
import com.evladex.tabletki.catalog_feature.databinding.ItemSkuCustomListBinding
import com.evladex.tabletki.catalog_feature.recycler_view.CustomListAdapter
import com.evladex.tabletki.catalog_feature.recycler_view.view_holders.CustomListItemViewHolder
import com.evladex.tabletki.core.domain.ItemSkuDomain
import com.evladex.tabletki.core.domain.WaitingItemDomain
import com.evladex.tabletki.core.repositories.AuthorizationRepository
import com.evladex.tabletki.dialogs.notify_when_appears.NotifyWhenAppearsApproveDialog
import com.evladex.tabletki.main.AgainstServer
import com.evladex.tabletki.main.launchFromSplash
import com.evladex.tabletki.main.readable
import com.evladex.tabletki.main.waitUntil
import com.evladex.tabletki.server.waitingGoods
import com.evladex.tabletki.server.waitingTowns
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner

/**
 * Notify me when it appears: on the card of a variant no pharmacy has, the user asks to be
 * told when it appears; the server's waiting list then holds it and the card offers the list
 * instead of adding again; there the product's menu cancels it and the server's list drops it.
 */
@RunWith(RobolectricTestRunner::class)
class NotifyWhenAppearsJobTest : AgainstServer() {

    /** A guest's dialog in a small window: "Повідомити" lies under the sign-in pop-up's "Зареєструватися", and scrolls into the window. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w320dp-h470dp")
    fun aGuestsDialogScrollsInASmallWindow() {
        val main = launchFromSplash()
        val card = main.openCardFromSearch("Креон", "Креон капсули 10000 ОД №20")
        card.binding.modifiersRecycler.findText("капсули 25000 ОД №20")!!.clickable().performClick()
        waitUntil { card.binding.as4!!.root.isShown && card.cardProductViewModel.state.cardProduct?.goodsIntCode == 1028 }
        card.binding.as4!!.container.performClick()
        waitUntil { main.navController.currentDestination?.id == R.id.notifyWhenAppearsDialog }
        val dialog = main.topFragment().requireView()
        val apply = dialog.findViewById<View>(R.id.btnApply)
        waitUntil { apply.height > 0 && dialog.findText("Зареєструватися")?.isShown == true }
        val at = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        assertTrue(at(apply) >= at(dialog.findText("Зареєструватися")!!) + dialog.findText("Зареєструватися")!!.height)
        apply.requestRectangleOnScreen(android.graphics.Rect(0, 0, apply.width, apply.height), true)
        waitUntil { at(apply) + apply.height <= dialog.rootView.height }
    }

    @Test
    fun aUserWaitsForAnOutOfStockProductAndCancels() {
        val main = launchFromSplash()
        // a signed-in user (the waiting list needs an account): what the authorization dialog does,
        // signing up, then signing in (on IO, as its view model's scope)
        val auth = KoinContextHandler.get().get<AuthorizationRepository>()
        runBlocking { auth.registrationByEmail("waits@example.ua", "secret-1", false) }
        runBlocking(Dispatchers.IO) { auth.userByEmail("waits@example.ua", "secret-1") }
        waitUntil { auth.authorizationObservableField().get() }
        val card = main.openCardFromSearch("Креон", "Креон капсули 10000 ОД №20")

        // the stronger dose, which no pharmacy of the city has: its waiting-list suggestion
        card.binding.modifiersRecycler.findText("капсули 25000 ОД №20")!!.clickable().performClick()
        waitUntil { card.cardProductViewModel.state.cardProduct?.goodsIntCode == 1028 }
        waitUntil { card.binding.as4!!.root.isShown }
        card.binding.as4!!.container.performClick()
        waitUntil { main.navController.currentDestination?.id == R.id.notifyWhenAppearsDialog }
        // its other option, in every city, says what it sends: no town
        val dialog = main.topFragment().requireView()
        val everyCity = dialog.findViewById<RadioGroup>(R.id.optionGroup).getChildAt(1) as RadioButton
        assertEquals("У всіх містах", everyCity.text.toString())
        everyCity.performClick()
        waitUntil { dialog.findViewById<View>(R.id.btnApply).isEnabled }
        // "Повідомити" reads on its button
        assertTrue(dialog.findViewById<TextView>(R.id.btnApply).readable())
        dialog.findViewById<View>(R.id.btnApply).performClick()
        waitUntil { main.navController.currentDestination?.id == R.id.notifyWhenAppearsApproveDialog }
        (main.topFragment() as NotifyWhenAppearsApproveDialog).binding.btnAdd.performClick()
        waitUntil { main.navController.currentDestination?.id == R.id.cardProductFragment }

        // the server holds it, and the card, loaded again, no longer offers to add it
        assertEquals(listOf(1028), server.waitingGoods())
        assertEquals(listOf(emptyList<String>()), server.waitingTowns())
        waitUntil { card.cardProductViewModel.state.cardProduct?.hintData?.waitingListInfo?.canAdd == false }

        // the suggestion now opens the waiting list; the product's menu leaves it
        card.binding.as4!!.container.performClick()
        // (its row in the list, not the header, which shows the product's name as the list's title)
        val rows = { (main.topFragment() as? CustomListFragment)?.binding?.recyclerView }
        waitUntil { rows()?.findText("Креон капсули 25000 ОД №20") != null }
        val list = main.topFragment() as CustomListFragment
        assertEquals("Список очікування", list.binding.titleView.text.toString())
        // its header's title reads, and its bottom button carries its word
        assertTrue(list.binding.titleView.readable())
        assertEquals("Знайти в аптеках", list.binding.button.text.toString())
        // the row names the first pharmacy of the city the server lists for it (none has it)
        assertTrue(rows()!!.findText("Аптека: Аптека «Ромашка», вул. Хрещатик, 22") != null)
        rows()!!.findText("Креон капсули 25000 ОД №20")!!.clickable().performClick()
        waitUntil { main.topFragment() is CustomListItemMenuDialog }
        (main.topFragment() as CustomListItemMenuDialog).binding.badgeView.performClick()
        waitUntil { server.waitingGoods().isEmpty() }
        // back on the list, its header counts no product
        waitUntil { main.topFragment() === list && list.binding.countTextView.text.toString() == "Знайдено 0 товарів" }
    }

    /** The waiting list's row of a product whose towns the server lists no pharmacy for: it shows, with its switch. */
    @Test
    fun aWaitedForProductWithNoPharmacyListedKeepsItsRow() {
        val main = launchFromSplash()
        val waiting = WaitingItemDomain("2025-03-01T10:00:00", "0001-01-01T00:00:00", "w1", 1028, null, emptyList(), true)
        val sku = ItemSkuDomain(
            id = 1028, tradeName = "Креон", tradeNameIntCode = 1, idGroup = null, uri = null, name = "Креон капсули 25000 ОД №20",
            producer = null, priceMin = 0.0, priceMax = 0.0, action = null, isPrescription = false, dotColor = null,
            outputForm = null, waitingItem = waiting
        )
        val row = CustomListItemViewHolder(ItemSkuCustomListBinding.inflate(main.layoutInflater, null, false))
        row.bind(sku, object : CustomListAdapter.OnItemClickListener {
            override fun onItemClicked(item: ItemSkuDomain) {}
            override fun onItemToggled(listId: String, isSelected: Boolean) {}
        })
        // the pharmacy row, then the switch that stops the waiting
        assertEquals("Повідомити, коли з'явиться", (row.binding.container.getChildAt(1) as TextView).text.toString())
    }
}
