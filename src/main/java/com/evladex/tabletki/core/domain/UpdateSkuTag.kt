/*
 * Marks whether an update concerns favorites or the shopping list.
 */
package com.evladex.tabletki.core.domain

enum class UpdateSkuTag {
    FAVORITE,
    SHOPPING_LIST
}
