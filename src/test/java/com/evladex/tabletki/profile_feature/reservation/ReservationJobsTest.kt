package com.evladex.tabletki.profile_feature.reservation

import android.graphics.Rect
import android.graphics.RectF
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.evladex.tabletki.R
import com.evladex.tabletki.catalog_feature.search.GlobalSearchFragmentDialog
import com.evladex.tabletki.dialogs.get_help.GetHelpDialog
import com.evladex.tabletki.dialogs.order_alert.OrderAlertDialog
import com.evladex.tabletki.main.AgainstServer
import com.evladex.tabletki.basket_feature.controlByWord
import com.evladex.tabletki.card_product_feature.findText
import com.evladex.tabletki.card_product_feature.control
import com.evladex.tabletki.home_feature.databinding.FragmentHomeV2Binding
import com.evladex.tabletki.home_feature.home.HomeV2Fragment
import com.evladex.tabletki.main.MainActivity
import com.evladex.tabletki.main.launchFromSplash
import com.evladex.tabletki.main.colourBehind
import com.evladex.tabletki.main.drawFinger
import com.evladex.tabletki.main.readable
import com.evladex.tabletki.main.tapByFinger
import com.evladex.tabletki.main.tapProfileRow
import com.evladex.tabletki.main.waitUntil
import android.view.KeyEvent
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.basket_feature.basket.BasketFragment
import com.evladex.tabletki.basket_feature.base.recycler_view.BasketAdapter
import com.evladex.tabletki.basket_feature.databinding.FragmentBasketBinding
import com.evladex.tabletki.main.coveredWhile
import com.evladex.tabletki.profile_feature.reservation.details.ReservationDetailsDialog
import com.evladex.tabletki.profile_feature.reservation.recycler_view.ReserveAdapter
import com.evladex.tabletki.profile_feature.reservation.details.ReservationDetailsOrderCodeDialog
import com.evladex.tabletki.profile_feature.reservation.repeat.RepeatReservationDialog
import com.evladex.tabletki.profile_feature.reservation.review.OrderReviewDialog
import com.evladex.tabletki.profile_feature.reservation.review.ThankForReviewDialog
import com.evladex.tabletki.databinding.DialogGetHelpBinding
import com.evladex.tabletki.profile_feature.databinding.DialogOrderReviewBinding
import com.evladex.tabletki.profile_feature.databinding.ItemReservationBinding
import com.evladex.tabletki.profile_feature.databinding.ItemOrderReviewBinding
import androidx.databinding.DataBindingUtil
import com.evladex.tabletki.server.InProcessServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import com.evladex.tabletki.core.repositories.ShoppingListRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.koin.core.context.KoinContextHandler

/** My reservations and orders, from the launched app, with a reservation the user has on the server. */
@RunWith(RobolectricTestRunner::class)
class ReservationJobsTest : AgainstServer() {
    private val base get() = InProcessServer.baseUrl(server)
    private lateinit var main: MainActivity

    /** A call to the server as the app's user (the UserId the app sends). */
    private fun call(verb: String, path: String, body: String? = null): JsonObject? {
        // the device's user id (made here if the app has not made it yet)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("restoreState", 0)
        if (prefs.getString("user_id", "").isNullOrEmpty()) prefs.edit().putString("user_id", java.util.UUID.randomUUID().toString()).commit()
        val userId = prefs.getString("user_id", "")
        val connection = URL(if (path.startsWith("/")) "http://127.0.0.1:${server.port()}$path" else base + path).openConnection() as HttpURLConnection
        connection.requestMethod = verb
        connection.setRequestProperty("UserId", userId)
        connection.setRequestProperty("Content-Type", "application/json")
        if (body != null) { connection.doOutput = true; connection.outputStream.use { it.write(body.toByteArray()) } }
        val text = connection.inputStream.bufferedReader().readText()
        return JsonParser.parseString(text).takeIf { it.isJsonObject }?.asJsonObject
    }

    /** The user reserves these goods at the pharmacy (101 unless told, as the basket does), and the pharmacy moves it to status. */
    private fun reserve(vararg goods: Int, status: Int = 1, pharmacy: String = "101"): Int {
        for (goodsCode in goods) call("POST", "Cart/cart", """{"command":"add","pharmacyID":"$pharmacy","innerCode":$goodsCode,"count":1}""")
        val cart = call("POST", "Cart/GetCart")!!.getAsJsonArray("reserves")[0].asJsonObject
        val code = call("POST", "Cart/confirmReserve", """{"orderID":"${cart["orderID"].asString}","name":"Олена","phone":"+380501234567"}""")!!["orderCode"].asInt
        if (status != 1) call("POST", "/admin/orders/$code/advance?to=$status")
        return code
    }

    private fun MainActivity.current(): Fragment? =
        supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

    private inline fun <reified T : Fragment> top(): T? =
        main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.filterIsInstance<T>()?.lastOrNull()

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.takeIf { it.visibility == View.VISIBLE }?.text?.toString())

    /** Profile tab → my orders (after what the test checks on the home page); waits until the list shows the order. */
    private fun openMyOrders(code: Int, onHome: () -> Unit = {}): ReservationFragment {
        main = launchFromSplash()
        onHome()
        main.tapProfileRow("key_reserved")
        waitUntil { main.current() is ReservationFragment }
        val list = main.current() as ReservationFragment
        waitUntil { list.row(code) != null }
        return list
    }

    private fun ReservationFragment.row(code: Int): View? {
        val rv = binding.recyclerView
        return (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { row -> texts(row).any { it.contains(code.toString().takeLast(4)) } }
    }

    /** Whether nothing its window draws after the view (a later or higher sibling of it or of a parent) covers its centre. */
    private fun View.drawnOnTop(): Boolean {
        val at = IntArray(2).also { getLocationInWindow(it) }
        val (x, y) = at[0] + width / 2 to at[1] + height / 2
        var child: View = this
        while (true) {
            val parent = child.parent as? ViewGroup ?: return true
            // drawn in the order of their heights, those of one height in the order of the children
            val drawn = (0 until parent.childCount).map { parent.getChildAt(it) }.sortedBy { it.z }
            if (drawn.drop(drawn.indexOf(child) + 1).any { it.isShown && Rect().let { r -> it.getGlobalVisibleRect(r) && r.contains(x, y) } }) return false
            child = parent
        }
    }

    /** The row's status chip, which reads on its own tinted fill (the tint fills the chip's shape). */
    private fun ReservationFragment.status(code: Int): TextView =
        DataBindingUtil.findBinding<ItemReservationBinding>(row(code)!!)!!.tvReservationStatus

    private fun openDetails(list: ReservationFragment, code: Int): ReservationDetailsDialog {
        list.row(code)!!.performClick()
        // the server's copy of the order shown (the list's copy shows first)
        waitUntil { top<ReservationDetailsDialog>()?.reservationViewModel?.state?.let { it.basketDomain?.statusList != null && it.previousStatus != null } == true }
        return top<ReservationDetailsDialog>()!!
    }

    @Test
    fun myOrdersListTheReservationAndItsDetailsShowPharmacyGoodsStatusStepsAndCode() {
        val code = reserve(1001, 1010, status = 2)
        var list = openMyOrders(code) {
            // the home page shows the order's slide, with its code
            val slides = { (main.current() as? HomeV2Fragment)?.view?.let { DataBindingUtil.getBinding<FragmentHomeV2Binding>(it)!!.viewPager } }
            waitUntil { slides()?.isShown == true && texts(slides()!!).any { it.contains(code.toString().takeLast(4)) } }
        }
        // the header, opened from the profile, carries the page's title
        assertTrue(list.requireView().findText("Мої замовлення")!!.readable())
        assertTrue(texts(list.row(code)!!).any { it.contains("Збирається") })
        // the pharmacy has it ready; the user leaves my orders and opens them again, which loads them anew:
        // the order alert tells of it, and the list shows it
        call("POST", "/admin/orders/$code/advance")
        main.onBackPressed()
        main.tapProfileRow("key_reserved")
        waitUntil { (main.current() as? ReservationFragment)?.takeIf { it !== list }?.view != null }
        list = main.current() as ReservationFragment
        waitUntil { top<OrderAlertDialog>()?.view != null }
        // its title, above the cards, reads on the dialog's own background
        waitUntil { top<OrderAlertDialog>()!!.requireView().findViewById<ViewGroup>(R.id.recyclerView).childCount > 1 }
        assertTrue((top<OrderAlertDialog>()!!.requireView().findViewById<ViewGroup>(R.id.recyclerView).getChildAt(0) as TextView).readable())
        top<OrderAlertDialog>()!!.requireView().findViewById<View>(R.id.btnAccept).tapByFinger()
        waitUntil { top<OrderAlertDialog>() == null && list.row(code)?.let { row -> texts(row).any { it.contains("Готове до видачі") } } == true }
        assertTrue(list.status(code).readable())

        val details = openDetails(list, code)
        val pharmacy = call("GET", "Cart/orderByCode?orderCode=$code")!!["pharmacyName"].asString
        waitUntil { details.binding.storeBinding.tvName.text.toString() == pharmacy }
        assertEquals(2, details.binding.productsBinding.productsLayout.childCount)
        assertEquals(View.VISIBLE, details.binding.statusBinding.sliderRoot.visibility)
        assertEquals(View.VISIBLE, details.binding.statusBinding.ivBarcode.visibility)

        // the code's button, found by what it says it opens, tapped by a finger
        details.binding.statusBinding.root.controlByWord("Код замовлення").also { assertTrue(it === details.binding.statusBinding.btnOrderCode) }.tapByFinger()
        waitUntil { top<ReservationDetailsOrderCodeDialog>()?.let { dialog -> texts(dialog.binding.root).any { it.contains(String.format("%04d", code % 10000)) } } == true }

        // the code closed with Back; the order shared with the server unreachable: the pop-up says the link couldn't be had
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) top<ReservationDetailsOrderCodeDialog>()!!.dialog!!.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        waitUntil { top<ReservationDetailsOrderCodeDialog>() == null }
        server.stop()
        details.binding.root.findViewById<View>(R.id.detailsHeaderRow).controlByWord("Поділитися").tapByFinger()
        waitUntil { details.popUpNotification.isShowing }
        assertEquals("Не вдалося отримати посилання на замовлення", details.popUpNotification.contentView.findViewById<TextView>(R.id.tvPopUpTitle).text.toString())
    }

    @Test
    fun theHomesMyOrdersActionWithNoOrdersSaysThePageIsEmpty() {
        main = launchFromSplash()
        val home = { main.current() as? HomeV2Fragment }
        waitUntil { home()?.view != null }
        DataBindingUtil.getBinding<FragmentHomeV2Binding>(home()!!.requireView())!!.menuItem1.root.performClick()
        waitUntil { main.current() is ReservationFragment }
        val page = main.current()!!.requireView()
        waitUntil { page.findText("Тут поки нічого немає")?.isShown == true }
        // the button back to the top doesn't show at rest
        assertFalse((main.current() as ReservationFragment).binding.floatingBtn.isShown)
        // what it says fits the orders page, not only the basket's
        assertTrue(texts(page).none { it.contains("кошик порожній") })
        // its button carries its word, which reads; a finger on it opens the search
        val button = (main.current() as ReservationFragment).binding.emptyStateBinding.actionButton
        val (onScreen, word) = listOf(button, page.findText("Перейти до пошуку")!!).map { v -> Rect().also { v.getGlobalVisibleRect(it) } }
        assertTrue(page.findText("Перейти до пошуку")!!.readable() && onScreen.contains(word))
        // its help word reads and starts past the grey disc under it (the disc's art at the view's start, fitted to its height)
        val help = page.findText("Як забронювати ліки в аптеці")!!
        val disc = (main.current() as ReservationFragment).binding.emptyStateBinding.secondaryIconView
        val art = RectF(disc.drawable.bounds).also { disc.imageMatrix.mapRect(it) }
        assertTrue(help.readable() && help.left + help.totalPaddingLeft >= disc.left + disc.paddingLeft + art.right)
        button.tapByFinger()
        waitUntil { top<GlobalSearchFragmentDialog>()?.view != null }
    }

    @Test
    fun aFingerDrawnUpALongListOfOrdersBringsTheWayBackToTheTop() {
        // seven received orders, of which the list shows a page of five, and three not yet received (a phone holds at most three)
        val codes = (1..7).map { reserve(1001, status = 6) } + (1..3).map { reserve(1001) }
        val list = openMyOrders(codes.last())
        val rows = list.binding.recyclerView
        waitUntil { (rows.adapter as ReserveAdapter).items.count { it is BasketDomain } == 8 }
        val top = list.binding.floatingBtn
        assertFalse(top.isShown)
        // a finger on the list, drawn up it and lifted, twice
        repeat(2) { list.binding.scrollView.drawFinger(up = true) }
        // the way back to the top shows; a finger on it takes the list there
        waitUntil { top.isShown }
        list.requireView().findText("Догори")!!.control().also { assertTrue(it === top) }.tapByFinger()
        waitUntil { list.binding.scrollView.scrollY == 0 && rows.getChildAt(0).getGlobalVisibleRect(Rect()) }
        // past the fifth received order, the next page's row says so; a finger on its "Усі" brings the sixth and the seventh
        rows.controlByWord("Усі").tapByFinger()
        waitUntil { (rows.adapter as ReserveAdapter).items.count { it is BasketDomain } == 10 && codes.all { list.row(it) != null } }
    }

    @Test
    fun cancellingAReservationMarksItCancelledOnTheServerAndInTheList() {
        val code = reserve(1001)
        val orders = openMyOrders(code)
        assertTrue(orders.status(code).text.toString() == "Нове замовлення" && orders.status(code).readable())
        val details = openDetails(orders, code)
        // "Скасувати замовлення" and "Поділитися" read on their buttons
        assertTrue(details.binding.productsBinding.run { actionButton.readable() && shareButton.readable() })
        details.binding.productsBinding.actionButton.performClick()
        waitUntil { top<CancelReservationDialog>()?.view?.isShown == true }
        // its close reads "Закрити" and, by a finger, closes it; after a pause the user opens it again
        top<CancelReservationDialog>()!!.binding.run { root.controlByWord("Закрити").also { assertTrue(it === ibCancel) }.tapByFinger() }
        waitUntil { top<CancelReservationDialog>() == null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        details.binding.productsBinding.actionButton.performClick()
        waitUntil { top<CancelReservationDialog>() != null }
        top<CancelReservationDialog>()!!.binding.apply {
            radioGroup.getChildAt(0).performClick()
            btnSave.performClick()
        }
        waitUntil { call("GET", "Cart/orderByCode?orderCode=$code")!!["status"].asDouble == 7.0 }
        // the user goes back once the screen shows the cancelled copy; the list's notice of the change,
        // posted as the copy renders, runs on the main thread first (a back before it drops it)
        waitUntil { details.binding.statusBinding.timeText.text.toString() == "Скасовано" }
        shadowOf(Looper.getMainLooper()).idle()

        details.binding.root.findViewById<View>(R.id.detailsHeaderRow).controlByWord("Назад").tapByFinger()
        waitUntil { top<ReservationDetailsDialog>() == null }
        val list = main.current() as ReservationFragment
        waitUntil { list.row(code)?.let { row -> texts(row).any { it.contains("Скасовано") } } == true }
        assertTrue(list.status(code).readable())
    }

    @Test
    fun repeatingAnOrderPutsItsGoodsInTheBasket() {
        val code = reserve(1001, 1010, status = 6)
        val orders = openMyOrders(code)
        assertTrue(orders.status(code).text.toString() == "Отримано" && orders.status(code).readable())
        val details = openDetails(orders, code)
        assertTrue(details.binding.productsBinding.repeatButton.readable())
        details.binding.productsBinding.repeatButton.performClick()
        // its back shows an image and, by a finger, closes it; after a pause the user opens it again
        waitUntil { top<RepeatReservationDialog>()?.view?.isShown == true }
        top<RepeatReservationDialog>()!!.binding.ibClose.run { assertTrue(drawable != null); tapByFinger() }
        waitUntil { top<RepeatReservationDialog>() == null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        details.binding.productsBinding.repeatButton.performClick()
        waitUntil { runCatching { top<RepeatReservationDialog>()?.binding?.viewModel?.reserveLines?.value?.size }.getOrNull() == 2 }
        val repeat = top<RepeatReservationDialog>()!!
        // each button carries its word, which reads on it; a finger on the basket's puts the goods there
        repeat.binding.run {
            assertEquals(listOf("Додати до списку покупок", "Додати в кошик"), listOf(btnAddAllToShoppingList, btnAddAllToBasket).map { it.text.toString() })
            assertTrue(btnAddAllToShoppingList.readable() && btnAddAllToBasket.readable())
        }
        // the shopping list's button puts them on the list, and says so
        repeat.binding.btnAddAllToShoppingList.tapByFinger()
        waitUntil { repeat.requireView().rootView.findText("Товари додано до списку покупок") != null }
        // where the user sees it: over the sheet, not under it
        assertTrue(repeat.requireView().rootView.findText("Товари додано до списку покупок")!!.drawnOnTop())
        waitUntil { repeat.requireView().rootView.findText("Товари додано до списку покупок") == null }
        repeat.binding.btnAddAllToBasket.tapByFinger()
        waitUntil {
            val carts = call("POST", "Cart/GetCart")!!.getAsJsonArray("reserves")
            carts.size() == 1 && carts[0].asJsonObject.getAsJsonArray("reserveLines").map { it.asJsonObject["intCode"].asInt }.toSet() == setOf(1001, 1010)
        }
    }

    /** Repeated onto the shopping list, an order puts there its goods and nothing else. */
    @Test
    fun repeatingAnOrderOntoTheShoppingListPutsThereItsGoodsAlone() {
        val code = reserve(1001, 1011, status = 6, pharmacy = "102")
        val details = openDetails(openMyOrders(code), code)
        details.binding.productsBinding.repeatButton.tapByFinger()
        waitUntil { runCatching { top<RepeatReservationDialog>()?.binding?.viewModel?.reserveLines?.value?.size }.getOrNull() == 2 }
        val repeat = top<RepeatReservationDialog>()!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        repeat.binding.btnAddAllToShoppingList.tapByFinger()
        waitUntil { repeat.requireView().rootView.findText("Товари додано до списку покупок") != null }
        val saved = runBlocking(Dispatchers.IO) { KoinContextHandler.get().get<ShoppingListRepository>().getShoppingList() }
        assertEquals(listOf("PCV 1001", "PCV 1011"), saved.map { "${it.screenViewType} ${it.code}" }.sorted())
    }

    /** The basket a repeated order filled refreshes when the user comes back to the app. */
    @Test
    fun theBasketARepeatedOrderFilledRefreshesWhenTheAppComesBack() {
        val code = reserve(1001, 1010, status = 6)
        val details = openDetails(openMyOrders(code), code)
        details.binding.productsBinding.repeatButton.tapByFinger()
        waitUntil { runCatching { top<RepeatReservationDialog>()?.binding?.viewModel?.reserveLines?.value?.size }.getOrNull() == 2 }
        top<RepeatReservationDialog>()!!.binding.btnAddAllToBasket.tapByFinger()
        val lines = { top<BasketFragment>()?.view?.let { DataBindingUtil.getBinding<FragmentBasketBinding>(it) }?.let { (it.basketList.adapter as BasketAdapter).items.filterIsInstance<BasketDomain>().sumOf { b -> b.reserveLines.size } } }
        waitUntil { lines() == 2 }
        // away from the app, the basket is emptied on the server (another device); back, the basket shows it
        main.coveredWhile { call("POST", "Cart/cart", """{"command":"clearAll"}""") }
        waitUntil { lines() == 0 }
    }

    @Test
    fun aReviewOfAReceivedOrderReachesTheServer() {
        val code = reserve(1001, status = 6)
        val details = openDetails(openMyOrders(code), code)
        // the order's "Оцінити" and the status's "Оцінити замовлення" read on their buttons
        waitUntil { details.binding.statusBinding.actionButton.isShown }
        assertTrue(details.binding.productsBinding.actionButton.readable() && details.binding.statusBinding.actionButton.readable())
        details.binding.productsBinding.actionButton.performClick()
        fun review() = DataBindingUtil.getBinding<DialogOrderReviewBinding>(top<OrderReviewDialog>()!!.requireView())!!
        waitUntil { top<OrderReviewDialog>()?.view != null && (review().reviewList.adapter?.itemCount ?: 0) >= 3 }
        // "yes" to the first question, "no" to the second, a comment, send: by a finger, on the buttons' words
        waitUntil { review().reviewList.childCount >= 3 }
        val first = DataBindingUtil.getBinding<ItemOrderReviewBinding>(review().reviewList.getChildAt(0))!!
        first.btnYes.tapByFinger()
        // the chosen "Так" looks chosen: its colour is not that of "Ні", and both words read
        assertTrue(first.btnYes.colourBehind() != first.btnNo.colourBehind() && first.yesLabel.readable() && first.noLabel.readable())
        assertEquals(listOf("Так", "Ні"), listOf(first.yesLabel.text.toString(), first.noLabel.text.toString()))
        DataBindingUtil.getBinding<ItemOrderReviewBinding>(review().reviewList.getChildAt(1))!!.btnNo.tapByFinger()
        review().commentInput.binding.editText.run { tapByFinger(); setText("Усе добре") }
        assertEquals("Надіслати", review().btnSend.text.toString())
        assertTrue(review().btnSend.readable())
        review().btnSend.tapByFinger()
        waitUntil {
            val qa = call("GET", "Cart/ReadyForComment?orderCode=$code")!!
            qa["comment"].asString == "Усе добре" && qa.getAsJsonArray("reserveQA").take(2).map { it.asJsonObject["answer"]?.takeIf { !it.isJsonNull }?.asInt } == listOf(1, 2)
        }
        // the thanks, with the way back to the orders
        waitUntil { top<ThankForReviewDialog>()?.dialog?.window?.decorView?.let { texts(it) }?.containsAll(listOf(main.getString(R.string.review_thanks_title), main.getString(R.string.ok))) == true }
        assertTrue(top<ThankForReviewDialog>()!!.dialog!!.window!!.decorView.findText(main.getString(R.string.review_thanks_title))!!.readable())
    }

    @Test
    fun aWarningsHelpLinkOpensTheHelp() {
        // Amoxil is sold on prescription: the details warn of it, with a link to the help
        val code = reserve(1014)
        val details = openDetails(openMyOrders(code), code)
        val steps = details.binding.statusBinding.stepsLayout
        fun link() = ((steps.getChildAt(0) as? TextView)?.text as? Spanned)?.let { it.getSpans(0, it.length, ClickableSpan::class.java) }?.singleOrNull()
        waitUntil { link() != null }
        // the user taps the warning's help link
        link()!!.onClick(steps.getChildAt(0))
        waitUntil {
            top<GetHelpDialog>()?.view?.let { DataBindingUtil.getBinding<DialogGetHelpBinding>(it) }?.messageText?.text?.contains("рецептом") == true
        }
    }
}
