package com.evladex.tabletki.card_product_feature

import com.evladex.tabletki.R
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.SubscribeDataDomain
import com.evladex.tabletki.core.domain.WaitingListBodyDomain
import com.evladex.tabletki.core.repositories.AuthorizationRepository
import com.evladex.tabletki.core.repositories.WaitingListRepository
import com.evladex.tabletki.main.launchFromSplash
import com.evladex.tabletki.main.useServer
import com.evladex.tabletki.main.waitUntil
import com.evladex.tabletki.server.InProcessServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Job 15, notify me when it appears: on the card of a product no pharmacy has, the user asks to be
 * told when it appears; the server's waiting list then holds it (the card offers the list instead
 * of adding again), and cancelling it removes it.
 */
@RunWith(RobolectricTestRunner::class)
class NotifyWhenAppearsJobTest {
    private val server = InProcessServer.start()

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun aUserWaitsForAnOutOfStockProductAndCancels() {
        useServer(InProcessServer.baseUrl(server))
        val main = launchFromSplash()
        // a signed-in user (the waiting list needs an account): what the authorization dialog does,
        // signing up, then signing in
        val auth = KoinContextHandler.get().get<AuthorizationRepository>()
        runBlocking { auth.registrationByEmail("waits@example.ua", "secret-1", false) }
        runBlocking(Dispatchers.IO) { auth.userByEmail("waits@example.ua", "secret-1") }
        waitUntil { auth.authorizationObservableField().get() }
        val card = main.openCardFromSearch("Креон", "Креон")
        val code = card.cardProductViewModel.state.goodsIntCode!!

        // the waiting-list suggestion of an out-of-stock product
        waitUntil { card.binding.as4!!.root.isShown }
        card.binding.as4!!.container.performClick()
        waitUntil { main.navController.currentDestination?.id == R.id.notifyWhenAppearsDialog }
        waitUntil { main.topFragment().requireView().findViewById<android.view.View>(R.id.btnApply).isEnabled }
        main.topFragment().requireView().findViewById<android.view.View>(R.id.btnApply).performClick()
        waitUntil { main.navController.currentDestination?.id == R.id.notifyWhenAppearsApproveDialog }
        main.topFragment().requireView().findViewById<android.view.View>(R.id.btnAdd).performClick()
        waitUntil { main.navController.currentDestination?.id == R.id.cardProductFragment }

        // the server holds it: the card, loaded again, no longer offers to add it
        waitUntil { card.cardProductViewModel.state.cardProduct?.hintData?.waitingListInfo?.canAdd == false }

        // cancelling (the waiting list's delete) removes it
        val waitingList = KoinContextHandler.get().get<WaitingListRepository>()
        // the list as the server holds it (updating the item with what it has answers the list)
        val held = runBlocking {
            waitingList.updateWaitingItem(WaitingListBodyDomain(code, SubscribeDataDomain(), emptyList()))
        }
        val item = (held as Result.Success).result.items.single { it.intCode == code }
        val left = runBlocking { waitingList.deleteItemFromWaitingList(item.id) }
        assertFalse((left as Result.Success).result.items.any { it.intCode == code })
        assertEquals(R.id.cardProductFragment, main.navController.currentDestination?.id)
    }
}
