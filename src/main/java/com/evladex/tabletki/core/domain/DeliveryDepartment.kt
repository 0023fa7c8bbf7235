/*
 * Holds one delivery department as a Parcelable value; id, name, number and location must be
 * passed, the rest have defaults.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryDepartment(
    val id: String?,
    val name: String?,
    val number: String?,
    val location: LatLngObj?,
    val schedule: List<String> = listOf(),
    val dateTimeDescription: String? = null,
    val serviceId: String? = null
) : Parcelable
