/*
 * Robolectric tests drive OrderViewModel, DeliveryViewModel and VerificationViewModel, and bind
 * two recycler view holders and a basket card binding to layouts inflated from themedContext. The
 * view models get repositories built with fake from method-name lambdas, which record the calls
 * they receive into local lists or counters. Each view model test starts an action, waits with
 * waitUntil for an observable field, a LiveData or the scope's coroutines to settle, then checks
 * the view model's fields against what was recorded. The view holder tests bind twice with
 * different data and check that nothing from the first bind is left.
 */
package com.evladex.tabletki.basket_feature

import android.app.Application
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.evladex.tabletki.base.themedContext
import com.evladex.tabletki.basket_feature.databinding.ItemBasketBinding
import com.evladex.tabletki.basket_feature.databinding.ItemPaymentMethodBinding
import com.evladex.tabletki.basket_feature.databinding.ItemSearchInPharmacyBinding
import com.evladex.tabletki.basket_feature.delivery.DeliveryViewModel
import com.evladex.tabletki.basket_feature.delivery.models.DeliveryPaymentsModel
import com.evladex.tabletki.basket_feature.delivery.recycler_view.DeliveryAdapter
import com.evladex.tabletki.basket_feature.delivery.recycler_view.view_holders.PaymentMethodViewHolder
import com.evladex.tabletki.basket_feature.order.OrderViewModel
import com.evladex.tabletki.basket_feature.order.verification.VerificationViewModel
import com.evladex.tabletki.basket_feature.search.recycler_view.SearchInPharmacyAdapter
import com.evladex.tabletki.basket_feature.search.recycler_view.SearchItemViewHolder
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.DeliveryServicesDomain
import com.evladex.tabletki.core.domain.DeliveryType
import com.evladex.tabletki.core.domain.DeliveryTypeDomain
import com.evladex.tabletki.core.domain.ReserveDomain
import com.evladex.tabletki.core.domain.UserDomain
import com.evladex.tabletki.core.domain.VerificationBodyDomain
import com.evladex.tabletki.core.domain.search_by_pharmacy.SearchByPharmacyProductDomain
import com.evladex.tabletki.core.repositories.AuthorizationRepository
import com.evladex.tabletki.core.repositories.DeliveryRepository
import com.evladex.tabletki.core.repositories.LocationRepository
import com.evladex.tabletki.core.repositories.orders.OrdersRepository
import com.evladex.tabletki.core.repositories.orders.VerificationRepository
import com.evladex.tabletki.main.waitUntil
import com.evladex.tabletki.repository.fake
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rules of the basket's order, delivery and verification view models: what a reservation's
 * answer leaves for the form, the phones from history, the delivery service's cost and payment,
 * and the unblock request of a verification.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BasketRulesTest {

    /**
     * Only the phone varies; userAgreement is true, which is why the history test expects
     * isAgreementRequired to stay false.
     */
    private fun user(phone: String?) = UserDomain(phone = phone, fullName = "Олена Коваль", userAgreement = true)

    /**
     * getUser always answers with phone 380501112233, so the history tests expect that number to
     * be skipped wherever it appears in the list.
     */
    private val authorization = fake<AuthorizationRepository>(
        "authorizationObservableField" to { _ -> ObservableBoolean() },
        "getUser" to { _ -> user("380501112233") }
    )

    /**
     * Every reservation in these tests is for orderId "cart-1", and only the phone changes between
     * calls.
     */
    private fun body(phone: String?) = ReserveDomain.Body(
        email = "", name = "Олена", orderId = "cart-1", phone = phone, comment = null, userAgreement = true
    )

    @Test
    fun aConfirmedReservationKeepsItsPhoneAndSavesItToHistory() {
        // Collects every number passed to saveNumberToHistory, so the assertions can check both
        // what was saved and how many times.
        val saved = mutableListOf<String>()
        val orders = fake<OrdersRepository>(
            "confirmReserve" to { _ -> Result.Success(ReserveDomain(200, "ok", "1", null, 42)) },
            "saveNumberToHistory" to { args -> saved.add(args[0] as String); Unit }
        )
        // A new view model per test keeps reserveResult and isLoading from carrying over between
        // tests.
        val viewModel = OrderViewModel(authorization, orders)

        viewModel.confirmReserve(body("380671234567"))
        // The assertions run only after reserveResult holds a value, because confirmReserve
        // completes its work after it returns.
        waitUntil { viewModel.reserveResult.get() != null }

        assertEquals(200, viewModel.reserveResult.get()?.code)
        // The result must carry the phone sent in the body, and that same phone must be the single
        // entry saved to history.
        assertEquals("380671234567", viewModel.reserveResult.get()?.phone)
        assertEquals(listOf("380671234567"), saved)
    }

    @Test
    fun aRefusedReservationLeavesOnlyItsCodeAndSavesNoPhone() {
        val saved = mutableListOf<String>()
        val orders = fake<OrdersRepository>(
            "confirmReserve" to { _ -> Result.Error(code = 400) },
            "saveNumberToHistory" to { args -> saved.add(args[0] as String); Unit }
        )
        val viewModel = OrderViewModel(authorization, orders)

        viewModel.confirmReserve(body("380671234567"))
        waitUntil { viewModel.reserveResult.get() != null }

        // The code 400 comes straight from the Result.Error answer, and the missing description
        // shows that nothing from a success answer is filled in.
        assertEquals(400, viewModel.reserveResult.get()?.code)
        assertNull(viewModel.reserveResult.get()?.description)
        assertTrue(saved.isEmpty())
        // the form is usable again once the answer is in
        waitUntil { !viewModel.isLoading.get() }
    }

    @Test
    fun theFormOffersTwoPhonesFromHistoryOtherThanTheUsersOwn() {
        // Worked case: the first number is the user's own and is dropped, so 380671111111 and
        // 380672222222 fill the two fields and 380673333333 is not offered.
        val orders = fake<OrdersRepository>(
            "getHistoryNumbers" to { _ -> listOf("380501112233", "380671111111", "380672222222", "380673333333") }
        )
        val viewModel = OrderViewModel(authorization, orders)

        viewModel.getUser()
        // The second field is written last, so waiting on it means both fields are set.
        waitUntil { !viewModel.secondHistoryPhone.get().isNullOrEmpty() }

        assertEquals("380671111111", viewModel.firstHistoryPhone.get())
        assertEquals("380672222222", viewModel.secondHistoryPhone.get())
        // an account that has accepted the terms is not asked again
        assertTrue(!viewModel.isAgreementRequired.get())
    }

    @Test
    fun aSecondLoadOfTheUserDoesNotOfferTheSameHistoryPhoneTwice() {
        // Counts the calls to getHistoryNumbers, so the test can tell the first load from the
        // second.
        var loads = 0
        val orders = fake<OrdersRepository>(
            "getHistoryNumbers" to { _ -> loads++; listOf("380501112233", "380671111111") }
        )
        val viewModel = OrderViewModel(authorization, orders)

        // the form loads the user again, e.g. when the sign-in state changes
        viewModel.getUser()
        // The wait needs both the call count and a scope Job with no children, so the second
        // getUser starts only after the first load has finished writing the fields.
        waitUntil { loads == 1 && viewModel.scope.coroutineContext[Job]!!.children.none() }
        viewModel.getUser()
        waitUntil { loads == 2 && viewModel.scope.coroutineContext[Job]!!.children.none() }

        assertEquals("380671111111", viewModel.firstHistoryPhone.get())
        // After two loads of the same list, 380671111111 stays in the first field and the second
        // field stays empty rather than getting the same number again.
        assertTrue(viewModel.secondHistoryPhone.get().isNullOrEmpty())
    }

    /**
     * Each payment's title is its enum name, the delivery type is always WHS, and cost is the only
     * price input the tests vary.
     */
    private fun service(id: String, cost: Double?, vararg payments: DeliveryType) = DeliveryServicesDomain.DeliveryService(
        id = id, code = 1, name = "Служба $id", logo = null, prefix = null, dotColor = null, cost = cost,
        costDescription = "опис", paymentTypes = payments.map { DeliveryTypeDomain(it.name, null, it) },
        deliveryType = DeliveryTypeDomain("WHS", null, DeliveryType.DELIVERY_WHS), dateTimeDescription = null
    )

    @Test
    fun aChosenServiceSetsTheCostAndAPaymentItTakes() {
        val location = fake<LocationRepository>()
        val viewModel = DeliveryViewModel(fake<DeliveryRepository>(), location, authorization, fake<OrdersRepository>())
        // Worked case: "np" costs -5.0 and takes only a card, while "up" costs 70.0 and lists cash
        // on delivery before the card.
        val services = listOf(service("np", -5.0, DeliveryType.PAYMENT_CARD), service("up", 70.0, DeliveryType.PAYMENT_POD, DeliveryType.PAYMENT_CARD))

        // a negative cost shows as 0; the first payment the service takes is chosen
        viewModel.selectDeliveryService("np", services)
        // A delta of 0.0 makes the double comparison exact, so the clamped cost must be precisely
        // 0.0.
        assertEquals(0.0, viewModel.deliveryCost.get(), 0.0)
        assertEquals(DeliveryType.PAYMENT_CARD, viewModel.deliveryState.selectedPaymentMethod)
        assertEquals(R.string.prepayment_card, viewModel.paymentTitleResId.get())

        // the card payment is kept when the next service takes it too
        viewModel.selectDeliveryService("up", services)
        assertEquals(70.0, viewModel.deliveryCost.get(), 0.0)
        // The card stays selected even though "up" lists PAYMENT_POD first, because the previous
        // choice is still one the new service takes.
        assertEquals(DeliveryType.PAYMENT_CARD, viewModel.deliveryState.selectedPaymentMethod)
        assertEquals("up", viewModel.deliveryState.selectedDeliveryMethodId)
    }

    @Test
    fun aVerificationSendsTheFormsContactsForTheBlockedCart() {
        val sent = mutableListOf<VerificationBodyDomain>()
        // The lambda reads this var on each call, so reassigning it below changes the answer to
        // the second request only.
        var answer: Result<Int> = Result.Success(200)
        val verification = fake<VerificationRepository>(
            "unblockRequest" to { args -> sent.add(args[0] as VerificationBodyDomain); answer }
        )
        val viewModel = VerificationViewModel(verification, authorization)
        val results = mutableListOf<Boolean>()
        // observeForever keeps the observer attached without a lifecycle, so every value posted to
        // unblockResult is appended in order.
        viewModel.unblockResult.observeForever { results.add(it) }

        viewModel.unblockRequest("Олена", "olena@example.com", "380671234567", "cart-1")
        waitUntil { results.size == 1 }
        answer = Result.Error(code = 403)
        viewModel.unblockRequest("Олена", "olena@example.com", "380671234567", "cart-1")
        waitUntil { results.size == 2 }

        // Worked case: Success(200) gives true and Error(403) gives false, in the order the
        // requests were made.
        assertEquals(listOf(true, false), results)
        // Only the first body is compared, and it must hold the four strings in the order they
        // were passed.
        assertEquals(VerificationBodyDomain("Олена", "olena@example.com", "380671234567", "cart-1"), sent.first())
    }

    @Test
    fun aPaymentRowReboundWithFewerPaymentsTakesThePickedOne() {
        val picked = mutableListOf<DeliveryType>()
        // Records each DeliveryType passed to onDeliveryTypeSelected, so the test sees which
        // payment the row reported.
        val listener = fake<DeliveryAdapter.OnItemClickListener>(
            "onDeliveryTypeSelected" to { args -> picked.add(args[0] as DeliveryType); Unit }
        )
        val binding = ItemPaymentMethodBinding.inflate(LayoutInflater.from(themedContext()), null, false)
        val holder = PaymentMethodViewHolder(binding)
        val card = DeliveryTypeDomain("Карткою", null, DeliveryType.PAYMENT_CARD)
        val pod = DeliveryTypeDomain("При отриманні", null, DeliveryType.PAYMENT_POD)

        // two payments with the second chosen, then a service that takes only a card; the user picks it
        holder.bind(DeliveryPaymentsModel(listOf(card, pod), DeliveryType.PAYMENT_POD), listener)
        // The second bind has only the card and no chosen payment, so the row must drop the
        // cash-on-delivery state left from the first bind.
        holder.bind(DeliveryPaymentsModel(listOf(card), null), listener)
        // The first child of paymentGroup is cast to ConstraintLayout, so the test fails with a
        // cast error if the row lays out its options differently.
        holder.onItemChecked(binding.paymentGroup[0] as ConstraintLayout)

        // Exactly one selection is expected, and it is the card, which sits at index 0 after the
        // rebind.
        assertEquals(listOf(DeliveryType.PAYMENT_CARD), picked)
    }

    @Test
    fun aSearchRowReboundWithAProductWithoutATermShowsThatProduct() {
        val binding = DataBindingUtil.inflate<ItemSearchInPharmacyBinding>(
            LayoutInflater.from(themedContext()), R.layout.item_search_in_pharmacy, null, false
        )
        val holder = SearchItemViewHolder(binding)
        val handler = fake<SearchInPharmacyAdapter.SearchInPharmacyHandler>()

        // The first product fills the last two arguments with 3.0 and "пара", while the second
        // leaves both null, which is the case the test covers.
        holder.bind(SearchByPharmacyProductDomain("Парацетамол", null, 1L, 1, null, 50.0, null, false, 3.0, "пара"), handler)
        holder.bind(SearchByPharmacyProductDomain("Ібупрофен", null, 2L, 2, null, 80.0, null, false, null, null), handler)

        // The subtitle must show the second product's name, so no text from the first product's
        // bind may remain.
        assertEquals("Ібупрофен", binding.subtitleText.text.toString())
        assertEquals("Немає в аптеці", binding.stockText.text.toString())
    }

    @Test
    fun aBasketCardsButtonsAndLayoutsAreTheViewsOfTheirIds() {
        val binding = ItemBasketBinding.inflate(LayoutInflater.from(themedContext()), null, false)
        val views = mapOf(
            "action_button" to binding.actionButton, "order_button" to binding.orderButton, "close_button" to binding.closeButton,
            "address_layout" to binding.addressLayout, "delivery_layout" to binding.deliveryLayout, "price_layout" to binding.priceLayout
        )
        // getResourceEntryName returns the bare id name, so each binding property must point at
        // the view whose id matches its key in the map.
        for ((id, view) in views) assertEquals(id, binding.root.resources.getResourceEntryName(view.id))
    }
}
