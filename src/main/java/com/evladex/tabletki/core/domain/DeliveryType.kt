/*
 * Pairs each payment or delivery option with a short string in property.
 */
package com.evladex.tabletki.core.domain

enum class DeliveryType(val property: String) {
  PAYMENT_CARD("CARD"),
  PAYMENT_POD("POD"),
  DELIVERY_ADDRESS("ADDRESS"),
  DELIVERY_WHS("WHS")
}
