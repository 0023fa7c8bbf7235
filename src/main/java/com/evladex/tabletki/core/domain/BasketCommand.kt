package com.evladex.tabletki.core.domain

/**
 * Basket actions, each paired with the string held in property.
 */
enum class BasketCommand(val property: String) {
    DEFAULT(""),
    CLEAR("clear"),
    CLEAR_ALL("clearAll"),
    REMOVE("remove"),
    ADD("add")
}
