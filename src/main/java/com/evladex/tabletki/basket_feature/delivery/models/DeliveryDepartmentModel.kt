/*
 * Holds a city and a department, both nullable, plus the delivery type that decides whether the
 * adapter shows a department row or an address row.
 */
package com.evladex.tabletki.basket_feature.delivery.models

import com.evladex.tabletki.core.domain.CityDomain
import com.evladex.tabletki.core.domain.DeliveryDepartment
import com.evladex.tabletki.core.domain.DeliveryType

data class DeliveryDepartmentModel(
    val city: CityDomain?,
    val department: DeliveryDepartment?,
    val deliveryType: DeliveryType
)
