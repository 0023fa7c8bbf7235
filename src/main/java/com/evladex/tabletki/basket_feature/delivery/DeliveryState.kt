/*
 * Holds the delivery dialog's current choices as mutable fields: delivery method id and name,
 * payment method, reserve id, delivery type, receiver and city id.
 */
package com.evladex.tabletki.basket_feature.delivery

import com.evladex.tabletki.core.domain.DeliveryType

data class DeliveryState(
    var selectedDeliveryMethodId: String?,
    var selectedDeliveryMethodName: String?,
    var selectedPaymentMethod: DeliveryType?,
    var idReserve: String?,
    var selectedDeliveryType: DeliveryType,
    var receiver: String?,
    var selectedCityId: String?
)
