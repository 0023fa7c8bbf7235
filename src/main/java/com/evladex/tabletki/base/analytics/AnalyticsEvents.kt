/*
 * Pairs each of thirteen analytics event constants with a fixed lowercase string.
 */
package com.evladex.tabletki.base.analytics

/**
 * property holds that string, and it can differ from the constant name: for example, PRODUCT_CLICK
 * carries "select_content" and CHECKOUT carries "begin_checkout".
 */
enum class AnalyticsEvents(val property: String) {
    PRODUCT_CLICK("select_content"),
    VIEW_ITEM("view_item"),
    ADD_TO_CART("add_to_cart"),
    REMOVE_FROM_CART("remove_from_cart"),
    VIEW_CART("view_cart"),
    CHECKOUT("begin_checkout"),
    PURCHASE("purchase"),
    ADD_TO_WISHLIST("add_to_wishlist"),
    ADD_TO_SHOPPING_LIST("add_to_shopping_list"),
    SEARCH("search"),
    DELIVERY("delivery"),
    SING_UP("sign_up"),
    SING_IN("sign_in")
}
