/*
 * Robolectric tests that check the reservation rules in the profile feature against fake
 * repositories. Each fake answers the named methods through a lambda that gets the call's
 * arguments as an array (a[0], a[1]). The order() and line() builders give every field a fixed
 * default, so a test changes only the status, delivery and permission flags it checks. The view
 * models do their work asynchronously, so each test calls an action, then polls with waitUntil
 * before asserting on the recorded calls or the exposed state.
 */
package com.evladex.tabletki.profile_feature.reservation

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.evladex.tabletki.R
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.core.domain.CanceledOrderDomain
import com.evladex.tabletki.core.domain.OrdersDomain
import com.evladex.tabletki.core.domain.ReserveItemDomain
import com.evladex.tabletki.core.domain.search_by_pharmacy.SearchByPharmacyProductDomain
import com.evladex.tabletki.core.repositories.AuthorizationRepository
import com.evladex.tabletki.core.repositories.OfflineRepository
import com.evladex.tabletki.core.repositories.SearchRepository
import com.evladex.tabletki.core.repositories.ShoppingListRepository
import com.evladex.tabletki.core.repositories.orders.OrderReviewRepository
import com.evladex.tabletki.core.repositories.orders.OrdersRepository
import com.evladex.tabletki.main.waitUntil
import com.evladex.tabletki.profile_feature.reservation.details.ReservationActions
import com.evladex.tabletki.profile_feature.reservation.details.ReservationDetailsViewModel
import com.evladex.tabletki.profile_feature.reservation.details.reservationActions
import com.evladex.tabletki.profile_feature.reservation.repeat.RepeatReservationViewModel
import com.evladex.tabletki.repository.fake
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rules of my reservations: how a status shows (icon, completed, order code), which actions
 * each status allows, the list's active and history pages, a cancel's outcome and what a repeat
 * finds in the pharmacy.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReservationRulesTest {

    /**
     * Every line has count 2 at price 50 with no discount, and intCode is innerCode narrowed to
     * Int, so line(1029, …) gives intCode 1029 and a search can match it by that code.
     */
    private fun line(innerCode: Long, name: String) = ReserveItemDomain(
        imageUrl = null, innerCode = innerCode, intCode = innerCode.toInt(), tradeName = name, name = name,
        producer = null, count = 2.0, price = 50.0, discount = null, priceFull = null, label = null,
        qtyDescription = null, buttons = null, initialCountDescription = null, initialCount = 2.0,
        initialPrice = 50.0, infoLabels = null, warnings = emptyList()
    )

    /**
     * statusDetailed defaults to status, so only the delivery case passes a different detailed
     * status. Each order has pharmacy "101" and one line with code 1029, and its codes derive from
     * code: order(7, …) gets codeForUser "7-1" and orderID "o7".
     */
    private fun order(
        code: Int,
        status: Double,
        statusDetailed: Double = status,
        cancelPossible: Boolean = false,
        repeatPossible: Boolean = false,
        canShare: Int = 0,
        withDelivery: Boolean = false,
    ) = BasketDomain(
        codeForUser = "$code-1", orderCode = code, orderID = "o$code", status = status,
        statusDetailed = statusDetailed, statusTitle = "status $status", statusDescription = null,
        statusColorIndex = 0, pharmacyId = "101", pharmacySearchId = null, pharmacyName = "Аптека",
        reserveExpired = null, address = "Київ", reserveLines = listOf(line(1029, "Парацетамол")),
        price = 100.0, priceWithDelivery = 100.0, discount = 0.0, expectedProcessingDateTime = null,
        expectedDeliveryDateTime = null, expectedProcessingDescription = null, needOrderDescription = null,
        statusList = null, dateTime = "2026-12-17T10:00:00", repeatPossible = repeatPossible,
        repeatDeliveryPossible = false, phoneNumber = "0501234567", coordinate = null, qaData = null,
        branch = null, canShare = canShare, showChangesAlert = false, changesApplied = false,
        cancelPossible = cancelPossible, cancelReason = null, infoLabels = null, withDelivery = withDelivery,
        deliveryData = null, checkoutMessage = null, paymentData = null, phoneNumberRequired = false,
        expiredDateTime = null, barcode = null, warnings = emptyList()
    )

    @Test
    fun theStatusShowsAsItsIconAndCompletedAndOrderCodeFollowIt() {
        // new (1), being assembled (2..3), ready to collect (4), bought (6), cancelled (7)
        assertEquals(R.drawable.ic_purchase_add, order(1, 1.0).statusIconId)
        // Both statuses 2 and 3 count as being assembled, so 2.0 stands for that whole range.
        assertEquals(R.drawable.ic_time_sand, order(2, 2.0).statusIconId)
        assertEquals(R.drawable.ic_purchase_done_green, order(3, 4.0).statusIconId)
        assertEquals(R.drawable.ic_status_done_with_padding, order(4, 6.0).statusIconId)
        assertEquals(R.drawable.ic_status_cancel, order(5, 7.0).statusIconId)
        // a delivery is ready at 4.5
        assertEquals(R.drawable.ic_purchase_done_green, order(6, 4.0, 4.5, withDelivery = true).statusIconId)

        // In these cases isCompleted is false for 1 and 4 and true for 6 and 7, so it turns on
        // only once an order is bought or cancelled.
        assertFalse(order(1, 1.0).isCompleted)
        assertFalse(order(3, 4.0).isCompleted)
        assertTrue(order(4, 6.0).isCompleted)
        assertTrue(order(5, 7.0).isCompleted)

        // the order code (and barcode) is for an order ready to collect or bought
        assertFalse(order(1, 1.0).shouldShowOrderCodeDetails)
        assertTrue(order(3, 4.0).shouldShowOrderCodeDetails)
        // A pickup order that is ready shows both its order code and its barcode.
        assertTrue(order(3, 4.0).shouldShowBarcode)
        assertTrue(order(4, 6.0).shouldShowOrderCodeDetails)
        // A delivery that is ready (4.5) shares the pickup's ready icon but shows no barcode.
        assertFalse(order(6, 4.0, 4.5, withDelivery = true).shouldShowBarcode)
    }

    @Test
    fun eachStatusAllowsItsActions() {
        // an open order the server lets cancel: cancel, no rating
        assertEquals(
            ReservationActions(rate = false, cancel = true, repeat = false, share = false, orderCode = false),
            order(1, 1.0, cancelPossible = true).reservationActions()
        )
        // an open order the server does not let cancel (already assembled)
        assertFalse(order(2, 4.0, cancelPossible = false).reservationActions().cancel)
        // a bought order: rated, never cancelled, repeated and shared as allowed
        assertEquals(
            ReservationActions(rate = true, cancel = false, repeat = true, share = true, orderCode = true),
            order(3, 6.0, cancelPossible = true, repeatPossible = true, canShare = 1).reservationActions()
        )
        // a cancelled order is completed too: no cancel
        assertFalse(order(4, 7.0, cancelPossible = true).reservationActions().cancel)
        // Even with the server's flags left at false, a cancelled order offers rating, just as a
        // bought one does.
        assertTrue(order(4, 7.0).reservationActions().rate)
    }

    @Test
    fun theListShowsActiveOrdersThenTheHistoryPageByPage() {
        val active = listOf(order(1, 1.0))
        val history = listOf(order(2, 6.0), order(3, 7.0))
        // Records each history request as (a[0], a[1]), which the later asserts compare as (count,
        // offset). The list is synchronized because the fake may run on another thread than the
        // test.
        val asked = Collections.synchronizedList(mutableListOf<Pair<Any?, Any?>>())
        val orders = fake<OrdersRepository>(
            "getOrdersNotSale" to { _ -> Result.Success(OrdersDomain(active)) },
            "getOrdersCompleted" to { a ->
                asked += a[0] to a[1]
                // Offset 0 returns the first two history orders, and any other offset returns
                // order 4. totalQty stays at 3, so whether pagination shows depends only on how
                // many orders are already on screen.
                Result.Success(OrdersDomain(if (a[1] == 0) history else listOf(order(4, 6.0)), totalQty = 3))
            }
        )
        // The user counts as logged in, so the view model goes on to load orders.
        val auth = fake<AuthorizationRepository>("authorizationObservableField" to { _ -> ObservableBoolean(true) })
        val vm = ReservationViewModel(auth, orders)
        val commands = Collections.synchronizedList(mutableListOf<ReserveState.ViewCommand>())
        // The Unconfined collector starts at once on the calling thread, so it is already
        // listening before loadActiveOrders sends its first command.
        val job = GlobalScope.launch(Dispatchers.Unconfined) { vm.commands.collect { commands += it } }

        vm.loadActiveOrders()
        // One load gives two commands in a fixed order: the active orders replaced first, then the
        // history.
        waitUntil { commands.size >= 2 }
        val first = commands[0] as ReserveState.ViewCommand.ReplaceActiveOrders
        assertEquals(listOf(1), first.orders.map { it.orderCode })
        val second = commands[1] as ReserveState.ViewCommand.ReplaceHistoryOrders
        assertEquals(listOf(2, 3), second.orders.map { it.orderCode })
        // 2 of 3 completed orders shown: "show more" stays
        assertTrue(second.shouldShowPagination)
        // The first history page asks for 5 orders from offset 0.
        assertEquals(5 to 0, asked[0])

        // the next page starts after the two shown
        vm.getOrdersCompleted(vm.reserveState.qty, vm.reserveState.offset)
        // Waits for the command from the second page request.
        waitUntil { commands.size >= 3 }
        val third = commands[2] as ReserveState.ViewCommand.ReplaceHistoryOrders
        assertEquals(listOf(4), third.orders.map { it.orderCode })
        // The offset becomes 2, the number of history orders shown so far.
        assertEquals(5 to 2, asked[1])
        // Now 3 of the 3 completed orders are shown, so "show more" goes away.
        assertFalse(third.shouldShowPagination)
        // The collector runs on GlobalScope and would outlive the test unless it is cancelled
        // here.
        job.cancel()
    }

    @Test
    fun aConfirmedCancelReloadsTheOrderAndARefusedOneSaysWhy() {
        val loads = Collections.synchronizedList(mutableListOf<Any?>())
        // answer is a var because the fake's lambda reads it on every call, so the second cancel
        // gets the refusal.
        var answer = CanceledOrderDomain(orderCode = 7, cancel = true, errorMessage = null)
        val orders = fake<OrdersRepository>(
            "canceledOrder" to { _ -> Result.Success(answer) },
            "getOrderByCode" to { a -> loads += a[0]; Result.Success(order(7, 7.0)) }
        )
        // The review and offline repositories are faked with no methods, since no cancel path here
        // calls them.
        val vm = ReservationDetailsViewModel(orders, fake<OrderReviewRepository>(), fake<OfflineRepository>())

        vm.cancelReserve(7, "Передумав")
        // After a confirmed cancel the order is loaded again, and its status (7.0) shows in the
        // state.
        waitUntil { vm.state.basketDomain?.status == 7.0 }
        // The reload asks for exactly the cancelled order's code, and does so once.
        assertEquals(listOf<Any?>(7), loads.toList())

        answer = CanceledOrderDomain(orderCode = 8, cancel = false, errorMessage = "Замовлення вже зібране")
        vm.cancelReserve(8, "Передумав")
        // A refused cancel comes back through canceledObservable, not as a reload.
        waitUntil { vm.state.canceledObservable.get() != null }
        assertEquals("Замовлення вже зібране", vm.state.canceledObservable.get()?.errorMessage)
        // The load count stays at 1, so a refusal never reloads the order.
        assertEquals(1, loads.size)
    }

    @Test
    fun aRepeatFindsEachLineInThePharmacyByItsCode() = runBlocking {
        val terms = Collections.synchronizedList(mutableListOf<String>())
        val search = fake<SearchRepository>(
            "searchInPharmacy" to { a ->
                terms += a[1] as String
                // Only the term "1029" finds a product, at 31.5 instead of the line's earlier 50.
                val found = if (a[1] == "1029") listOf(
                    SearchByPharmacyProductDomain("Парацетамол", null, 1029L, 1029, null, 31.5, null, false, 10.0)
                ) else emptyList()
                Result.Success(found)
            }
        )
        val vm = RepeatReservationViewModel(search, fake<ShoppingListRepository>())
        val lines = listOf(line(1029, "Парацетамол"), line(2000, "Аспірин"))

        // Pharmacy "101" and the line codes joined by commas. Each code is searched separately.
        vm.getData("101", "1029,2000", lines)
        waitUntil { vm.reserveLines.value != null }

        // One search per code, in list order, with a[1] carrying the search term.
        assertEquals(listOf("1029", "2000"), terms.toList())
        val found = vm.reserveLines.value!!
        // in stock at the pharmacy's price now, one pack; the other line is not in this pharmacy
        assertTrue(found[0].inStock)
        assertEquals(31.5, found[0].price!!, 0.0)
        // The repeated line comes back as one pack, not the 2 that were ordered before.
        assertEquals(1.0, found[0].count!!, 0.0)
        assertFalse(found[1].inStock)
        // One line was found, so not every line is out of stock.
        assertFalse(vm.allOutOfStock.get())
    }
}
