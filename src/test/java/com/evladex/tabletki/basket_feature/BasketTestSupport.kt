package com.evladex.tabletki.basket_feature

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.evladex.tabletki.R
import com.evladex.tabletki.basket_feature.basket.BasketFragment
import com.evladex.tabletki.basket_feature.databinding.DialogFragmentOrderBinding
import com.evladex.tabletki.basket_feature.databinding.ItemBasketBinding
import com.evladex.tabletki.basket_feature.order.OrderDialogFragment
import com.evladex.tabletki.card_product_feature.card_product.CardProductFragment
import com.evladex.tabletki.card_product_feature.clickable
import com.evladex.tabletki.card_product_feature.control
import com.evladex.tabletki.card_product_feature.findText
import com.evladex.tabletki.main.MainActivity
import com.evladex.tabletki.main.tapByFinger
import com.evladex.tabletki.main.waitUntil
import com.evladex.tabletki.server.StubServer
import com.evladex.tabletki.server.cartLines
import com.evladex.tabletki.where_is_feature.databinding.BottomSheetOrderDescriptionBinding
import com.evladex.tabletki.where_is_feature.list
import com.evladex.tabletki.where_is_feature.where_is.adapter.view_holders.CardView
import com.evladex.tabletki.where_is_feature.where_is.adapter.view_holders.ProductView
import com.evladex.tabletki.where_is_feature.where_is.dialogs.OrderDescriptionBottomSheet
import org.junit.Assert.assertNull
import org.robolectric.Shadows.shadowOf

private fun <T : View> View.find(type: Class<T>, test: (T) -> Boolean = { true }): T? = when {
    type.isInstance(this) && isShown && test(type.cast(this)) -> type.cast(this)
    this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).find(type, test) }.firstOrNull()
    else -> null
}

/** The binding of the first view under this one bound to a B layout. */
private inline fun <reified B : ViewDataBinding> View.bound(): B? =
    find(View::class.java) { DataBindingUtil.getBinding<ViewDataBinding>(it) is B }?.let { DataBindingUtil.getBinding(it) }

/** The control a user finds by its word under this view (see control()). */
fun View.controlByWord(word: String): View =
    (findText(word) ?: throw AssertionError("no \"$word\" shows under $this")).control().takeIf { it.isClickable }
        ?: throw AssertionError("\"$word\" lies on no control")

private fun MainActivity.top(): Fragment =
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last()

/** From the product's card: where to buy (or, for delivery, the card's delivery suggestion), the first pharmacy's basket button. */
fun MainActivity.tapBasketOfFirstPharmacy(card: CardProductFragment, delivery: Boolean = false) {
    card.binding.run { if (delivery) as2!!.container else btnAllPrices }.performClick()
    waitUntil { navController.currentDestination?.id == R.id.whereIsDialogFragment }
    // the first pharmacy's product row opens its offers, each with its basket button
    val rows = { list()?.view }
    waitUntil { rows()?.find(ProductView::class.java) != null }
    if (rows()!!.find(CardView::class.java) == null) rows()!!.find(ProductView::class.java)!!.binding.productLayout.performClick()
    waitUntil { rows()?.find(CardView::class.java) != null }
    rows()!!.find(CardView::class.java)!!.binding.reserveLayout.findText("Додати в кошик")!!.clickable().tapByFinger()
}

/**
 * That button tapped (tapBasketOfFirstPharmacy), the pharmacy's word before it accepted where it shows;
 * the quantity sheet shows no quantity before the server counts one.
 */
fun MainActivity.addToBasketFrom(card: CardProductFragment, server: StubServer, delivery: Boolean = false) {
    tapBasketOfFirstPharmacy(card, delivery)
    // a pharmacy that collects the order later says when first: the user accepts
    val label = { navController.currentDestination?.label }
    val sheet = { list()?.parentFragmentManager?.fragments?.filterIsInstance<OrderDescriptionBottomSheet>()?.firstOrNull()?.view }
    waitUntil { label() == "ChoseQuantitySkuDialogFragment" || sheet() != null }
    sheet()?.let { it.bound<BottomSheetOrderDescriptionBinding>()!!.buttonRight.performClick() }
    val quantity = { (top() as? DialogFragment)?.dialog?.window?.decorView ?: top().view }
    waitUntil { label() == "ChoseQuantitySkuDialogFragment" && quantity()?.find(TextView::class.java) != null }
    assertNull(quantity()!!.findText("null"))
    waitUntil { server.cartLines().isNotEmpty() }
}

/**
 * On the basket: its first pharmacy's reservation, the form (once it has filled itself from the account)
 * given the name Олена and the phone, the agreement ticked, sent. Answers the form.
 */
fun MainActivity.reserveInBasket(phone: String): DialogFragmentOrderBinding {
    val basket = { (top() as? BasketFragment)?.view?.bound<ItemBasketBinding>() }
    waitUntil { basket() != null }
    basket()!!.actionButton.performClick()
    waitUntil { top() is OrderDialogFragment && (top() as OrderDialogFragment).dialog?.window?.decorView?.bound<DialogFragmentOrderBinding>() != null }
    val form = top() as OrderDialogFragment
    // the form fills the phone from the account's user, once it has it: then the user types
    waitUntil { form.viewModel.user.get() != null }
    shadowOf(Looper.getMainLooper()).idle()
    return form.dialog!!.window!!.decorView.bound<DialogFragmentOrderBinding>()!!.apply {
        username.binding.editText.setText("Олена")
        etPhone.binding.editText.setText(phone)
        agreementCheckBox.performClick()
        btnMakeReservation.performClick()
    }
}
