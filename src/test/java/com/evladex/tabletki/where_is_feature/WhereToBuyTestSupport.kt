package com.evladex.tabletki.where_is_feature

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.evladex.tabletki.R
import com.evladex.tabletki.card_product_feature.clickable
import com.evladex.tabletki.card_product_feature.findText
import com.evladex.tabletki.catalog_feature.base_data.BaseDataFragment
import com.evladex.tabletki.core.domain.Card
import com.evladex.tabletki.main.MainActivity
import com.evladex.tabletki.main.launchFromSplash
import com.evladex.tabletki.main.searchFromHome
import com.evladex.tabletki.main.waitUntil
import com.evladex.tabletki.where_is_feature.databinding.ItemShopBinding
import com.evladex.tabletki.where_is_feature.default_filters.DefaultFiltersDialogFragment
import com.evladex.tabletki.where_is_feature.where_is.WhereIsFragment
import com.evladex.tabletki.where_is_feature.where_is.adapter.ShopsAdapter
import com.evladex.tabletki.where_is_feature.where_is.adapter.view_holders.ShopViewHolder
import com.evladex.tabletki.where_is_feature.where_is.dialog.WhereIsDialogFragment

/** The launched app on the listing of Loperamide (or another trade name) from the search, then its "where to buy". */
fun openWhereToBuy(tradeName: String = "Лоперамід-Дарниця"): MainActivity {
    val main = launchFromSplash()
    main.searchFromHome(tradeName)
    waitUntil(30_000) { main.navController.currentDestination?.id == R.id.baseDataFragment }
    waitUntil { (main.top() as? BaseDataFragment)?.binding?.btnSearchInShops?.isShown == true }
    (main.top() as BaseDataFragment).binding.btnSearchInShops.performClick()
    waitUntil { main.navController.currentDestination?.id == R.id.whereIsDialogFragment }
    waitUntil { main.cards().isNotEmpty() }
    return main
}

/** The last fragment the nav host shows, a screen or a dialog. */
fun MainActivity.top(): Fragment =
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last()

inline fun <reified T : Fragment> MainActivity.shown(): T {
    waitUntil { top() is T }
    return top() as T
}

/** The list of the where-is dialog (the dialog shows it anew once it has checked the connection). */
fun MainActivity.list(): WhereIsFragment? =
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<WhereIsDialogFragment>()
        .lastOrNull()?.childFragmentManager?.fragments?.filterIsInstance<WhereIsFragment>()?.lastOrNull()

/** The pharmacies the list shows. */
fun MainActivity.cards(): List<Card> = (list()?.binding?.rvShops?.adapter as? ShopsAdapter)?.items.orEmpty().filterIsInstance<Card>()

/** The row of the list showing the pharmacy, scrolled to (its rows are tall, the list reloads). */
fun RecyclerView.shop(id: String): ItemShopBinding {
    var holder: ShopViewHolder? = null
    waitUntil {
        val position = (adapter as? ShopsAdapter)?.items.orEmpty().indexOfFirst { it is Card && it.id == id }
        scrollToPosition(position)
        holder = findViewHolderForAdapterPosition(position) as? ShopViewHolder
        holder != null
    }
    return holder!!.binding
}

/** Picks the option of the filters dialog by the label the user reads, and shows the result ("Застосувати"). */
fun MainActivity.chooseFilterNamed(label: String) {
    val dialog = shown<DefaultFiltersDialogFragment>()
    waitUntil { dialog.binding.recyclerFilters.findText(label) != null }
    dialog.binding.recyclerFilters.findText(label)!!.clickable().performClick()
    dialog.binding.btnLayout.findText("Застосувати")!!.performClick()
    waitUntil { top() !== dialog }
}
