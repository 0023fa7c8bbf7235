/*
 * Classifies WhereIsKey values with two Boolean extension properties; any constant not listed in a
 * when branch yields false.
 */
@file:JvmName("EnumsKt")

package com.evladex.tabletki.core.enums

val WhereIsKey.isDelivery: Boolean
    get() {
        return when (this) {
            WhereIsKey.CARD_PRODUCT_DELIVERY,
            WhereIsKey.DELIVERY,
            WhereIsKey.SHOPPING_LIST_DELIVERY -> true
            else -> false
        }
    }

val WhereIsKey.isShoppingList: Boolean
    get() {
        return when (this) {
            // SHOPPING_LIST_DELIVERY also passes isDelivery, so both flags can be true at once.
            WhereIsKey.SHOPPING_LIST,
            WhereIsKey.SHOPPING_LIST_DELIVERY -> true
            else -> false
        }
    }
