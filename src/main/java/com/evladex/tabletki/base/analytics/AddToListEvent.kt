/*
 * Analytics event with a caller-chosen event type and value, always in UAH.
 */
package com.evladex.tabletki.base.analytics

class AddToListEvent(
    event: AnalyticsEvents,
    value: String?,
    products: List<Product>?
) : AnalyticsDomain(
    event = event,
    value = value,
    currency = "UAH",
    products = products
)
