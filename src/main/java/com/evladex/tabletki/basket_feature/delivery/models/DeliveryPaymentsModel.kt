/*
 * Bundles payment option entries with a delivery type, which may be null; the adapter renders it
 * as one payments row.
 */
package com.evladex.tabletki.basket_feature.delivery.models

import com.evladex.tabletki.core.domain.DeliveryType
import com.evladex.tabletki.core.domain.DeliveryTypeDomain

class DeliveryPaymentsModel(
    val payments: List<DeliveryTypeDomain>,
    val deliveryType: DeliveryType?
)
