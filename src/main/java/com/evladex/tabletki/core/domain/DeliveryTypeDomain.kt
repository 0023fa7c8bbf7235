/*
 * Pairs a nullable name and description with a DeliveryType value, made Parcelable through
 * kotlinx.parcelize.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryTypeDomain(
    val name: String?,
    val description: String?,
    val value: DeliveryType?
) : Parcelable
