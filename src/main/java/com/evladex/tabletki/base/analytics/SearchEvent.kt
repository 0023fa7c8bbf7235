/*
 * Search analytics event that forwards its arguments unchanged to AnalyticsDomain. It would
 * typically set searchTerm, which toBundle sends as "search_term" when non-null.
 */
package com.evladex.tabletki.base.analytics

/**
 * Arguments reach the superclass by position, so this list must keep the AnalyticsDomain parameter
 * order, or values end up under other keys.
 */
class SearchEvent(
    event: AnalyticsEvents,
    method: String? = null,
    value: String? = null,
    transactionId: String? = null,
    shoppingListStatus: Boolean? = null,
    deliveryStatus: Boolean? = null,
    currency: String? = null,
    stores: String? = null,
    city: String? = null,
    postType: String? = null,
    productQuantity: String? = null,
    products: List<Product>? = null,
    searchTerm: String? = null,
    screenViewType: String? = null,
    screenViewCode: String? = null
) : AnalyticsDomain(
    event,
    method,
    value,
    transactionId,
    shoppingListStatus,
    deliveryStatus,
    currency,
    stores,
    city,
    postType,
    productQuantity,
    products,
    searchTerm,
    screenViewType,
    screenViewCode
)
