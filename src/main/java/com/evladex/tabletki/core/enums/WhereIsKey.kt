/*
 * Nine keys, which the isDelivery and isShoppingList extensions sort into groups.
 */
package com.evladex.tabletki.core.enums

enum class WhereIsKey {
    SHOPPING_LIST,
    SHOPPING_LIST_DELIVERY,
    CARD_PRODUCT,
    CARD_PRODUCT_DELIVERY,
    SEARCH,
    ALL_SHOPS,
    MY_SHOPS,
    DELIVERY,
    NONE
    ;
}
