/*
 * Holds the display data for one delivery department. Every field may be null except schedule,
 * which is a non-null list of strings.
 */
package com.evladex.tabletki.where_is_feature.where_is.adapter.model

import com.evladex.tabletki.core.domain.LatLngObj

data class DeliveryDepartmentInfo(
    val departmentId: String?,
    val deliveryServiceId: String?,
    val deliveryName: String?,
    val departmentName: String?,
    val departmentNumber: String?,
    val icon: String?,
    val schedule: List<String>,
    val dotColor: String?,
    val location: LatLngObj?,
    val costDescription: String?,
    val dateTimeDescription: String?
)
