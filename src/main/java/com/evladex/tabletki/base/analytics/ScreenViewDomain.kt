/*
 * Holds one analytics screen view and turns it into an Android Bundle of string values.
 */
package com.evladex.tabletki.base.analytics

import android.os.Bundle

data class ScreenViewDomain(
    val type: Type,
    val screen: Screen,
    val code: String = "",
    val extraParams: HashMap<String, String> = HashMap(),
) {

    /**
     * Puts the enum names under "Type" and "Screen", then code under "Code", then every
     * extraParams entry, so an entry keyed "Type", "Screen" or "Code" overwrites the earlier
     * value. For example, Type.Cart with Screen.Checkout gives Type=Cart and Screen=Checkout.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("Type", type.name)
        bundle.putString("Screen", screen.name)
        bundle.putString("Code", code)
        extraParams.forEach {
            bundle.putString(it.key, it.value)
        }
        return bundle
    }

    enum class Type {
        Main, Category, TN, SKU, Cart, ShoppingList, Profile, MyGoods, Favorite, FavoriteGoods, ViewedGoods, HistoryGoods,
        Reserves, Pharmacies, FavoritePharmacies, Settings, Search, SearchResults, DeepLink
    }

    enum class Screen {
        Main, Category, Marketing, Catalog, Pharmacies, Delivery, Map, ProductCard, Instruction, FAQ, PriceHistory, Analogs,
        Similar, Cart, Checkout, CheckoutDelivery, ThankYouPage, ThankYouPageDelivery, Search, ShoppingList, Profile, PersonalData, MyGoods,
        Goods, Reserves, Reserve, Settings, SearchResults
    }
}
