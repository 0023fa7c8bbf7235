package com.evladex.tabletki.base.analytics

/**
 * Sets only the items and a fixed UAH currency; every other field stays null.
 */
class RemoveFromCartEvent(items: List<CartItem>?) : AnalyticsDomain(
    event = AnalyticsEvents.REMOVE_FROM_CART,
    page = null,
    page_type = null,
    username = null,
    page_name = null,
    currency = "UAH",
    tr_id = null,
    tr_total = null,
    tr_shipping = null,
    tr_tax = null,
    items = items,
    validated = null,
    cart_id = null,
    cart_sum = null
)
