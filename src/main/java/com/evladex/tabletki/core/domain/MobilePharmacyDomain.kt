/*
 * Parcelable flag marking a pharmacy as mobile, with a nullable description.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MobilePharmacyDomain(
    val isMobilePharmacy: Boolean,
    val description: String?
) : Parcelable
