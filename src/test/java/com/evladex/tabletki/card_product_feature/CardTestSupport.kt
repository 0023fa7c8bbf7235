package com.evladex.tabletki.card_product_feature

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.evladex.tabletki.R
import com.evladex.tabletki.card_product_feature.card_product.CardProductFragment
import com.evladex.tabletki.core.domain.CustomListDomain
import com.evladex.tabletki.main.MainActivity
import com.evladex.tabletki.main.searchFromHome
import com.evladex.tabletki.main.tapByFinger
import com.evladex.tabletki.main.waitUntil
import com.evladex.tabletki.profile_feature.custom_list.AddToCustomListBottomSheetDialog
import com.evladex.tabletki.profile_feature.custom_list.CustomListMenuAdapter
import com.evladex.tabletki.profile_feature.databinding.DialogAddToCustomListBinding

/** The fragment of the current destination in the nav host: the last screen or dialog opened. */
fun MainActivity.topFragment(): Fragment {
    val name = when (val destination = navController.currentDestination) {
        is DialogFragmentNavigator.Destination -> destination.className
        is FragmentNavigator.Destination -> destination.className
        else -> null
    }
    // a dialog's fragment is added by a transaction after the destination changes
    val fragments = { supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments }
    waitUntil { fragments().any { it.javaClass.name == name } }
    return fragments().last { it.javaClass.name == name }
}

/** The first view under root, depth first, that is a TextView whose text contains text. */
fun View.findText(text: String): TextView? = when {
    this is TextView && this.text.toString().contains(text) && isShown -> this
    this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).findText(text) }.firstOrNull()
    else -> null
}

/** The view itself, or the nearest ancestor that takes clicks. */
fun View.clickable(): View = if (isClickable || parent !is View) this else (parent as View).clickable()

/**
 * The control a word names: the word itself where it takes taps, else the shown view beside it that does and
 * lies under it (a button its word spans), else its nearest ancestor that takes taps.
 */
fun TextView.control(): View = if (isClickable) this else (parent as ViewGroup).let { p ->
    (0 until p.childCount).map { p.getChildAt(it) }.firstOrNull { it !== this && it.isClickable && it.isShown && Rect().apply { it.getHitRect(this) }.contains((left + right) / 2, (top + bottom) / 2) }
        ?: p.clickable()
}

/**
 * What a user does to find a product: searches for it from the home page. A query naming a trade
 * name lands on its listing. Answers the product's row there.
 */
fun MainActivity.searchFor(query: String, productName: String): View {
    searchFromHome(query)
    waitUntil { navController.currentDestination?.id == R.id.baseDataFragment && topFragment().view?.findText(productName) != null }
    return topFragment().requireView().findText(productName)!!.clickable()
}

/** Searches for a product and taps it in the listing: its card opens. */
fun MainActivity.openCardFromSearch(query: String, productName: String): CardProductFragment {
    searchFor(query, productName).performClick()
    waitUntil(30_000) { navController.currentDestination?.id == R.id.cardProductFragment }
    val card = topFragment() as CardProductFragment
    waitUntil { card.cardProductViewModel.state.cardProduct != null }
    return card
}

/** From the home page: the product's card, its "Додати до списку", and in the lists sheet that opens the list named ticked and confirmed. */
fun MainActivity.saveToList(query: String, productName: String, list: String) {
    val card = openCardFromSearch(query, productName)
    card.requireView().findText("Додати до списку")!!.control().also { check(it === card.binding.ivSave) }.tapByFinger()
    waitUntil { (topFragment() as? AddToCustomListBottomSheetDialog)?.view != null }
    val sheet = DataBindingUtil.getBinding<DialogAddToCustomListBinding>(topFragment().requireView())!!
    val at = { (sheet.recyclerView.adapter as CustomListMenuAdapter).items.indexOfFirst { (it as? CustomListDomain)?.name == list } }
    waitUntil { at() >= 0 }
    sheet.recyclerView.scrollToPosition(at())
    waitUntil { sheet.recyclerView.findViewHolderForAdapterPosition(at()) != null }
    sheet.recyclerView.findViewHolderForAdapterPosition(at())!!.itemView.performClick()
    sheet.confirmButton.performClick()
    waitUntil { navController.currentDestination?.id == R.id.cardProductFragment }
}
