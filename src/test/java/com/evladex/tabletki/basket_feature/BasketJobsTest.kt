package com.evladex.tabletki.basket_feature

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.evladex.tabletki.R
import com.evladex.tabletki.base.extensions.formatPrice
import com.evladex.tabletki.basket_feature.basket.AlsoBuyDialog
import com.evladex.tabletki.basket_feature.basket.BasketFragment
import com.evladex.tabletki.basket_feature.delivery.DialogDelivery
import com.evladex.tabletki.basket_feature.databinding.ItemContactInformationBinding
import com.evladex.tabletki.basket_feature.databinding.ItemDeliveryDepartmentBinding
import com.evladex.tabletki.basket_feature.databinding.ItemReserveBinding
import com.evladex.tabletki.base.databinding.ItemDepartmentSearchBinding
import com.evladex.tabletki.basket_feature.databinding.DialogAlsoBuyBinding
import com.evladex.tabletki.basket_feature.databinding.DialogSearchInPharmacyBinding
import com.evladex.tabletki.basket_feature.databinding.ItemAlsoBuyBinding
import com.evladex.tabletki.basket_feature.databinding.ItemSearchInPharmacyBinding
import com.evladex.tabletki.basket_feature.search.SearchInPharmacyDialog
import com.evladex.tabletki.basket_feature.databinding.DialogFragmentOrderBinding
import com.evladex.tabletki.basket_feature.databinding.DialogFragmentRemoveBasketBinding
import com.evladex.tabletki.basket_feature.databinding.DialogVerificationEmailBinding
import com.evladex.tabletki.basket_feature.databinding.DialogVerificationResultBinding
import com.evladex.tabletki.basket_feature.databinding.DialogThanksForReservationBinding
import com.evladex.tabletki.basket_feature.databinding.FragmentBasketBinding
import com.evladex.tabletki.basket_feature.databinding.ItemBasketBinding
import com.evladex.tabletki.basket_feature.databinding.ItemCardInBasketBinding
import com.evladex.tabletki.card_product_feature.card_product.CardProductFragment
import com.evladex.tabletki.card_product_feature.openCardFromSearch
import com.evladex.tabletki.catalog_feature.databinding.DialogFragmentGlobalSearchBinding
import com.evladex.tabletki.catalog_feature.search.GlobalSearchFragmentDialog
import com.evladex.tabletki.home_feature.databinding.DialogHomeTutorialBinding
import com.evladex.tabletki.home_feature.databinding.FragmentHomeV2Binding
import com.evladex.tabletki.main.AgainstServer
import com.evladex.tabletki.main.MainActivity
import com.evladex.tabletki.main.launchFromSplash
import com.evladex.tabletki.main.readable
import com.evladex.tabletki.main.all
import com.evladex.tabletki.main.rotated
import com.evladex.tabletki.main.tapByFinger
import com.evladex.tabletki.main.waitUntil
import com.evladex.tabletki.profile_feature.reservation.ReservationFragment
import com.evladex.tabletki.profile_feature.reservation.details.ReservationDetailsDialog
import com.evladex.tabletki.server.cartLines
import com.evladex.tabletki.server.deliveryDepartments
import com.evladex.tabletki.server.deliveryServices
import com.evladex.tabletki.server.deliveryOfCart
import com.evladex.tabletki.server.deliveryPayments
import com.evladex.tabletki.server.openReservationsOn
import com.evladex.tabletki.server.reservations
import com.evladex.tabletki.where_is_feature.cards
import com.evladex.tabletki.where_is_feature.chose_quantity_sku.ManagedDialogFragment
import com.evladex.tabletki.where_is_feature.dialog_map.MapWhereIsDialogFragment
import com.evladex.tabletki.where_is_feature.where_is.dialogs.OrderDescriptionBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import java.time.Duration

/**
 * The basket and reserving (with the antispam check; delivery), from the launched app
 * against the in-process server: Complivit found by search, added from where to buy.
 */
@RunWith(RobolectricTestRunner::class)
class BasketJobsTest : AgainstServer() {

    private fun MainActivity.top(): Fragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last()

    private inline fun <reified T : View> View.find(noinline test: (T) -> Boolean = { true }): T? = find(T::class.java, test)

    private fun <T : View> View.find(type: Class<T>, test: (T) -> Boolean): T? = when {
        type.isInstance(this) && isShown && test(type.cast(this)) -> type.cast(this)
        this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).find(type, test) }.firstOrNull()
        else -> null
    }

    /** The binding of the first view under this one bound to a B layout. */
    private inline fun <reified B : ViewDataBinding> View.bound(): B? =
        find<View> { DataBindingUtil.getBinding<ViewDataBinding>(it) is B }?.let { DataBindingUtil.getBinding(it) }

    private fun View.text(text: String) = find<TextView> { it.text.contains(text) }

    private fun View.clickable(): View = if (isClickable || parent !is View) this else (parent as View).clickable()

    /** What the fragment shows: a dialog's window, or the screen's view. */
    private fun Fragment.root(): View? = (this as? DialogFragment)?.dialog?.window?.decorView ?: view

    private fun MainActivity.label() = navController.currentDestination?.label

    /**
     * Home → search → the product's card → where to buy (or, for delivery, the card's delivery
     * suggestion) → the first pharmacy's basket button.
     */
    private fun MainActivity.addFromWhereToBuy(delivery: Boolean = false, name: String = "Компливіт", row: String = "Компливіт таблетки"): MainActivity {
        binding.bottomNavigation.findViewById<View>(R.id.homeV2Fragment).performClick()
        waitUntil { top().root()?.bound<FragmentHomeV2Binding>() != null }
        top().root()!!.bound<FragmentHomeV2Binding>()!!.etSearch.performClick()
        waitUntil { top() is GlobalSearchFragmentDialog }
        top().root()!!.bound<DialogFragmentGlobalSearchBinding>()!!.etSearch.apply { setText(name) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { label() != "GlobalSearchFragmentDialog" && top().root()?.text(row) != null }
        top().root()!!.text(row)!!.clickable().performClick()
        waitUntil { (top() as? CardProductFragment)?.cardProductViewModel?.state?.cardProduct != null }
        addToBasketFrom(top() as CardProductFragment, server, delivery)
        return this
    }

    private fun MainActivity.openBasket(name: String = "Компливіт"): BasketFragment {
        binding.bottomNavigation.findViewById<View>(R.id.cart).performClick()
        waitUntil { top() is BasketFragment && top().root()?.bound<FragmentBasketBinding>()?.basketList?.text(name) != null }
        return top() as BasketFragment
    }

    @Test
    fun aProductFromWhereToBuyIsInTheBasketWhereItsQuantityAndLinesChange() {
        val main = launchFromSplash().addFromWhereToBuy()
        val (count, price) = server.cartLines().values.single()
        assertEquals(1.0, count, 0.0)
        waitUntil { main.binding.bottomNavigation.getBadge(R.id.cart)?.number == 1 }

        val basket = main.openBasket().requireView()
        val line = { basket.find<View> { it.text("Компливіт") != null && DataBindingUtil.getBinding<ViewDataBinding>(it) is ItemCardInBasketBinding }!!.let { DataBindingUtil.getBinding<ItemCardInBasketBinding>(it)!! } }
        val total = { basket.bound<ItemBasketBinding>()!!.priceText.text.toString() }
        assertTrue(total().contains(price.formatPrice()))
        // with goods, the empty basket's words show nowhere
        assertFalse(basket.bound<FragmentBasketBinding>()!!.emptyState.messageView.isShown)

        // plus, then minus: the server counts two, then one, and the pharmacy's total follows
        for (quantity in listOf(2, 1)) {
            // the finger waits for the sign to show enabled: the line's minus is enabled once its quantity is past one
            val sign = { line().quantityPicker.controlByWord(if (quantity == 2) "+" else "−") }
            waitUntil { sign().isEnabled }
            sign().tapByFinger()
            waitUntil { server.cartLines().values.single().first == quantity.toDouble() && total().contains((quantity * price).formatPrice()) }
        }

        // a group of goods also bought opens as a list of its own
        val group = { basket.find<View> { (DataBindingUtil.getBinding<ViewDataBinding>(it) as? ItemAlsoBuyBinding)?.container?.hasOnClickListeners() == true } }
        waitUntil { group() != null }
        DataBindingUtil.getBinding<ItemAlsoBuyBinding>(group()!!)!!.container.performClick()
        waitUntil { (main.top() as? AlsoBuyDialog)?.root()?.bound<DialogAlsoBuyBinding>()?.recyclerView?.childCount ?: 0 > 1 }
        (main.top() as AlsoBuyDialog).root()!!.controlByWord("Закрити").tapByFinger()
        waitUntil { main.top() !is AlsoBuyDialog }

        // search in this pharmacy: a product added there is in the basket at once
        basket.bound<ItemBasketBinding>()!!.orderButton.performClick()
        val search = { (main.top() as? SearchInPharmacyDialog)?.root()?.bound<DialogSearchInPharmacyBinding>()?.resultList }
        val other = { search()?.find<View> { (DataBindingUtil.getBinding<ViewDataBinding>(it) as? ItemSearchInPharmacyBinding)?.subtitleText?.text?.contains("Компливіт") == false } }
        waitUntil { other() != null }
        // above the results, no "nothing found"
        assertNull(main.top().root()!!.text("Нічого не знайдено"))
        val added = DataBindingUtil.getBinding<ItemSearchInPharmacyBinding>(other()!!)!!.apply { actionButton.performClick() }.subtitleText.text.toString()
        waitUntil { server.cartLines().size == 2 && basket.bound<FragmentBasketBinding>()!!.basketList.text(added) != null }
        // a category chip above the results opens the pharmacy's goods of that category
        val first = main.top() as SearchInPharmacyDialog
        val chip = first.binding.pharmacyList.find<TextView>()!!.apply { tapByFinger() }
        waitUntil { (main.top() as? SearchInPharmacyDialog)?.takeIf { it !== first }?.binding?.emptyText?.text?.toString() == chip.text.toString() }
        main.top().root()!!.findViewById<View>(com.google.android.material.R.id.touch_outside).performClick()
        waitUntil { main.top() === first }
        // the sheet closes with a tap outside it
        main.top().root()!!.findViewById<View>(com.google.android.material.R.id.touch_outside).performClick()
        waitUntil { main.label() == "BasketFragment" }

        // delete the line: the confirmation's delete button; the total is the other line's
        fun delete(basketLine: ItemCardInBasketBinding) {
            basketLine.root.controlByWord("Видалити").tapByFinger()
            waitUntil { main.label() == "BasketDeleteDialogFragment" && main.top().root()?.bound<DialogFragmentRemoveBasketBinding>() != null }
            main.top().root()!!.bound<DialogFragmentRemoveBasketBinding>()!!.run { assertTrue(titleTextView.readable() && subtitleTextView.readable()) }
            main.top().root()!!.bound<DialogFragmentRemoveBasketBinding>()!!.frameLayout.tapByFinger()
        }
        delete(line())
        waitUntil { server.cartLines().size == 1 && basket.bound<FragmentBasketBinding>()!!.basketList.text("Компливіт") == null }
        waitUntil { total().contains(server.cartLines().values.single().let { (n, p) -> n * p }.formatPrice()) }
        delete(basket.bound()!!)
        waitUntil { server.cartLines().isEmpty() && basket.bound<FragmentBasketBinding>()!!.basketList.text(added) == null }

        // a line again; the user taps another tab and the basket's tab again, then clears the whole basket
        main.addFromWhereToBuy().openBasket()
        main.binding.bottomNavigation.findViewById<View>(R.id.whereIsFragment).performClick()
        waitUntil { main.top() !is BasketFragment }
        main.binding.bottomNavigation.findViewById<View>(R.id.cart).performClick()
        waitUntil { main.top() is BasketFragment && main.top().root()?.bound<FragmentBasketBinding>()?.basketList?.text("Компливіт") != null }
        main.top().requireView().controlByWord("Очистити").tapByFinger()
        waitUntil { main.label() == "BasketClearDialog" && main.top().root()?.bound<DialogFragmentRemoveBasketBinding>() != null }
        main.top().root()!!.bound<DialogFragmentRemoveBasketBinding>()!!.run { assertTrue(titleTextView.readable() && subtitleTextView.readable()) }
        main.top().root()!!.bound<DialogFragmentRemoveBasketBinding>()!!.frameLayout.tapByFinger()
        waitUntil { server.cartLines().isEmpty() && main.top() is BasketFragment && main.top().root()!!.bound<FragmentBasketBinding>()!!.run { emptyState.container.isShown && basketList.text("Компливіт") == null } }
        waitUntil { main.binding.bottomNavigation.getBadge(R.id.cart)?.isVisible != true }
    }

    @Test
    fun aGroupOfGoodsAlsoBoughtClosesWhenTheDeviceTurnsAndTheBasketStays() {
        val main = launchFromSplash().addFromWhereToBuy()
        val basket = main.openBasket().requireView()
        val group = { basket.find<View> { (DataBindingUtil.getBinding<ViewDataBinding>(it) as? ItemAlsoBuyBinding)?.container?.hasOnClickListeners() == true } }
        waitUntil { group() != null }
        DataBindingUtil.getBinding<ItemAlsoBuyBinding>(group()!!)!!.container.performClick()
        waitUntil { (main.top() as? AlsoBuyDialog)?.root()?.bound<DialogAlsoBuyBinding>()?.recyclerView?.childCount ?: 0 > 1 }
        // turned, the activity is recreated on the basket; the list, whose goods were not kept, is gone
        val turned = main.rotated()
        waitUntil { turned.top() is BasketFragment && turned.top().root()?.bound<FragmentBasketBinding>()?.basketList?.text("Компливіт") != null }
        assertTrue(turned.supportFragmentManager.all().none { it is AlsoBuyDialog })
    }

    @Test
    fun thePharmacysWordBeforeTheQuantityClosesWhenTheDeviceTurnsAndWhereToBuyStays() {
        val main = launchFromSplash()
        // from Complivit's card, where to buy: the first pharmacy's basket button; the pharmacy, a mobile one, says first when it works
        main.tapBasketOfFirstPharmacy(main.openCardFromSearch("Компливіт", "Компливіт таблетки"))
        waitUntil { main.all<OrderDescriptionBottomSheet>().any { it.dialog?.isShowing == true && it.view?.text("працює за розкладом стоянки") != null } }
        // turned, the activity is recreated on where to buy; the sheet, whose word and accept were not kept, is gone
        val turned = main.rotated()
        waitUntil { turned.navController.currentDestination?.id == R.id.whereIsDialogFragment && turned.cards().isNotEmpty() }
        assertTrue(turned.all<OrderDescriptionBottomSheet>().isEmpty())
    }

    @Test
    fun thePackingQuestionOfTheQuantityOpensAndClosesWhenTheDeviceTurns() {
        val main = launchFromSplash().addFromWhereToBuy()
        // on the quantity sheet, "Фасування" asks: with the release form or without
        waitUntil { main.top().root()?.text("Фасування") != null }
        main.top().root()!!.controlByWord("Фасування").tapByFinger()
        val question = { main.all<ManagedDialogFragment>().singleOrNull { it.dialog?.isShowing == true } }
        waitUntil { question() != null }
        assertNotNull(question()!!.dialog!!.window!!.decorView.text("Без форми випуску"))
        // turned, the quantity sheet stays; the question, whose texts were not kept, is gone
        val turned = main.rotated()
        waitUntil { turned.label() == "ChoseQuantitySkuDialogFragment" && turned.top().root()?.text("Фасування") != null }
        assertTrue(turned.all<ManagedDialogFragment>().isEmpty())
    }

    @Test
    fun theEmptyBasketMarksItsTabAndItsHelpsButtonOpensTheSearch() {
        val main = launchFromSplash()
        main.binding.bottomNavigation.findViewById<View>(R.id.cart).performClick()
        val empty = { (main.top() as? BasketFragment)?.root()?.bound<FragmentBasketBinding>()?.emptyState?.takeIf { it.container.isShown } }
        waitUntil { empty() != null }
        assertEquals(R.id.cart, main.binding.bottomNavigation.selectedItemId)
        // its words run across the page's width, not a word a line
        assertTrue(empty()!!.messageView.run { text.toString() == "Додайте товари до кошика й забронюйте їх" && width == (empty()!!.root.parent as View).width })
        // the word of its hidden button shows nowhere
        assertTrue(empty()!!.root.text("Перейти до пошуку")?.takeIf { it.width > 0 && it.height > 0 } == null)
        empty()!!.root.controlByWord("Як забронювати ліки в аптеці").tapByFinger()
        waitUntil { main.label() == "HomeTutorialDialog" && main.top().root()?.bound<DialogHomeTutorialBinding>()?.scrollView?.isShown == true }
        val toSearch = main.top().root()!!.bound<DialogHomeTutorialBinding>()!!.btnGoToSearch
        assertEquals("Перейти до пошуку", toSearch.text.toString())
        // its close reads "Закрити"
        assertTrue(main.top().root()!!.controlByWord("Закрити") === main.top().root()!!.bound<DialogHomeTutorialBinding>()!!.ibClose)
        toSearch.performClick()
        // the search opens with its field empty
        val search = { (main.top() as? GlobalSearchFragmentDialog)?.takeIf { it.view != null }?.getBinding()?.takeIf { it.etSearch.isShown && !it.hasPendingBindings() } }
        waitUntil { search() != null }
        assertEquals("", search()!!.etSearch.text.toString())
    }

    private fun MainActivity.reserve(phone: String): DialogFragmentOrderBinding {
        addFromWhereToBuy().openBasket()
        return reserveInBasket(phone)
    }

    @Test
    fun aReservationIsMadeFromTheBasketAndThanksShowsItsCode() {
        val main = launchFromSplash()
        // an empty phone is refused with the form's message, and nothing reaches the server
        val order = main.reserve("")
        assertEquals(main.getString(R.string.need_real_phone_number), order.etPhone.error.get())
        assertTrue(order.btnMakeReservation.readable())
        assertTrue(server.reservations().isEmpty())

        // the phone given, the agreement unticked: its warning shows and nothing is sent; ticked, the order goes.
        // The phone field starts with +380; the rest typed key by key into it, the whole number shows formatted
        order.etPhone.binding.editText.run {
            assertEquals("+380", text.toString())
            // the refused form scrolls to it first; then the user's finger on it
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            tapByFinger()
            for (digit in "671234567") for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP))
                rootView.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_0 + (digit - '0')))
            assertEquals("+38 (067) 123-45-67", text.toString())
        }
        order.agreementCheckBox.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the button takes no second tap within 600 ms
        order.btnMakeReservation.performClick()
        val warning = { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing }?.contentView }
        waitUntil { warning()?.text(main.getString(R.string.enter_phone)) != null }
        warning()!!.performClick()
        // a sent form loads until the server's answer has come: the server is read once the form is not loading
        waitUntil { !order.viewModel!!.isLoading.get() }
        assertTrue(server.reservations().isEmpty())
        order.agreementCheckBox.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // with no name the server refuses it, and the form says so under the name
        order.username.binding.editText.setText("")
        order.btnMakeReservation.performClick()
        waitUntil { order.username.error.get() == "Вкажіть ім'я" }
        order.username.binding.editText.setText("Олена")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        order.btnMakeReservation.performClick()
        waitUntil { main.label() == "ThanksDialog" }
        val (code, name, phone) = server.reservations().single()
        assertEquals("Олена" to "380671234567", name to phone.filter { it.isDigit() })
        assertTrue(main.top().root()!!.find<TextView> { it.id == R.id.orderCodeText }!!.text.contains(code.toString()))
        assertTrue(main.top().root()!!.text("Дякуємо за замовлення")!!.readable() && main.top().root()!!.find<TextView> { it.id == R.id.orderCodeText }!!.readable())

        // back on the thanks: the basket, not the used form
        (main.top() as DialogFragment).dialog!!.onBackPressed()
        waitUntil { main.label() != "ThanksDialog" }
        assertEquals("BasketFragment", main.label())
    }

    @Test
    fun aPhoneWithOpenReservationsConfirmsItsContactsFirst() {
        server.openReservationsOn("+380671234567", 3)
        val main = launchFromSplash()
        main.reserve("+380671234567")
        waitUntil { main.label() == "VerificationEmailDialog" }
        assertEquals(3, server.reservations().size)

        // the buyer's contacts go to the server, and the reservation goes through after the result
        DialogVerificationEmailBinding.bind(main.top().requireView()).run {
            confirmInput.binding.editText.setText("Олена")
            emailInput.binding.editText.setText("olena@example.com")
            repeatInput.binding.editText.setText("+380671234567")
            // "Надіслати" and "Скасувати" read on their buttons
            assertTrue(root.findViewById<TextView>(R.id.back).readable() && root.findViewById<TextView>(R.id.cancel).readable())
            root.findViewById<View>(R.id.back).performClick()
        }
        waitUntil { main.label() == "VerificationResultDialog" }
        assertTrue(main.top().root()!!.bound<DialogVerificationResultBinding>()!!.titleText.readable())
        main.top().root()!!.bound<DialogVerificationResultBinding>()!!.closeButton.tapByFinger()
        waitUntil { main.label() == "ThanksDialog" }
        assertEquals(4, server.reservations().size)
    }

    @Test
    fun aDeliveryCartOffersThePharmacysDeliveryServices() {
        val main = launchFromSplash().addFromWhereToBuy(delivery = true)
        main.openBasket().root()!!.bound<ItemBasketBinding>()!!.actionButton.performClick()
        waitUntil { main.label() == "DialogDelivery" }
        waitUntil { main.supportFragmentManager.all().any { it is DialogDelivery } }
        val form = main.supportFragmentManager.all().filterIsInstance<DialogDelivery>().single().binding
        val (offered, others) = server.deliveryOfCart()
        waitUntil { offered.all { form.root.text(it) != null } }
        others.forEach { assertNull(form.root.text(it)) }
        // the pharmacy row's arrow reads its act: a finger on its word opens the order's details
        val pharmacy = form.root.bound<ItemReserveBinding>()!!
        pharmacy.root.controlByWord("Деталі замовлення").also { assertTrue(it === pharmacy.pharmacyIcon) }.tapByFinger()
        waitUntil { pharmacy.detailsContainer.isShown && pharmacy.summaryText.text.toString() == "Сховати деталі" }
        // the button's word follows the state as the link's does
        assertTrue(pharmacy.root.controlByWord("Сховати деталі") === pharmacy.pharmacyIcon)

        // confirm without the agreement: its popup shows over the form
        form.button.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.run { assertTrue(isShowing); contentView.performClick() }
        form.root.bound<ItemContactInformationBinding>()!!.run {
            phoneInput.binding.editText.setText("+380671234567")
            surnameInput.binding.editText.setText("Олена")
            emailInput.binding.editText.setText("Коваль")
        }

        // a department picked on the map: the service's payment choices stay and confirm is enabled
        form.root.bound<ItemDeliveryDepartmentBinding>()!!.departmentName.performClick()
        val departments = { (main.top() as? MapWhereIsDialogFragment)?.binding?.citiesList }
        waitUntil { main.label() == "MapWhereIsDialogFragment" && departments()?.childCount ?: 0 > 0 }
        val picked = ItemDepartmentSearchBinding.bind(departments()!!.getChildAt(0)).apply { root.performClick() }.nameText.text.toString()
        waitUntil { main.label() == "DialogDelivery" && form.root.bound<ItemDeliveryDepartmentBinding>()?.departmentName?.text.toString() == picked }
        waitUntil { form.root.find<RadioGroup> { it.id == R.id.paymentGroup }?.childCount ?: 0 > 0 && form.button.isEnabled }
        // the payment on receipt picked (the card is chosen at first)
        form.root.find<RadioGroup> { it.id == R.id.paymentGroup }!!.text("Оплата при отриманні")!!.tapByFinger()

        // confirmed with the agreement: the server has the order for that department
        assertTrue(form.button.readable())
        form.checkBox.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        form.button.performClick()
        waitUntil { server.deliveryDepartments().isNotEmpty() }
        assertEquals(picked, server.deliveryDepartments().single())
        assertEquals(listOf("POD"), server.deliveryPayments())

        // paid on receipt: the thanks say so, and from them my orders list the order and open its details,
        // with its payment, recipient and department
        waitUntil { main.label() == "ThanksDialog" }
        val thanks = main.top().root()!!
        assertEquals("Оплата при отриманні", thanks.bound<DialogThanksForReservationBinding>()!!.tvPayment.text.toString())
        thanks.find<View> { it.id == R.id.goToReservesButton }!!.tapByFinger()
        val code = server.reservations().single().first.toString().takeLast(4)
        val orders = { main.supportFragmentManager.all().filterIsInstance<ReservationFragment>().firstOrNull()?.view }
        waitUntil { orders()?.text(code) != null }
        orders()!!.text(code)!!.tapByFinger()
        val store = { main.supportFragmentManager.all().filterIsInstance<ReservationDetailsDialog>().firstOrNull { it.view != null }?.binding?.storeBinding }
        waitUntil { store()?.paymentTextView?.text?.toString() == "Оплата: Оплата при отриманні" }
        assertEquals("Отримувач: Олена", store()!!.clientTextView.text.toString())
        assertEquals(picked.substringBefore(","), store()!!.locationTextView.text.toString())
    }

    @Test
    fun aCourierOrderIsSentAsTheFormSendsIt() {
        // Loperamide for delivery: its first pharmacy delivers by courier only
        val main = launchFromSplash().addFromWhereToBuy(true, "Лоперамід-Дарниця", "Лоперамід-Дарниця капсули")
        main.openBasket("Лоперамід").root()!!.bound<ItemBasketBinding>()!!.actionButton.performClick()
        waitUntil { main.supportFragmentManager.all().any { it is DialogDelivery } }
        val form = main.supportFragmentManager.all().filterIsInstance<DialogDelivery>().single().binding
        waitUntil { form.root.text("Кур'єр Uklon") != null }
        form.root.text("Кур'єр Uklon")!!.tapByFinger()
        form.root.bound<ItemContactInformationBinding>()!!.run {
            phoneInput.binding.editText.setText("+380671234567")
            surnameInput.binding.editText.setText("Олена")
            emailInput.binding.editText.setText("Коваль")
        }
        form.checkBox.performClick()
        waitUntil { form.button.isEnabled }
        form.button.performClick()
        waitUntil { server.deliveryServices().isNotEmpty() }
        assertEquals(listOf("Кур'єр Uklon"), server.deliveryServices())
    }
}
