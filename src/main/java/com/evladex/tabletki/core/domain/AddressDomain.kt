/*
 * Carries an address whose fields may all be null; @Parcelize generates its Parcelable
 * implementation.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressDomain(
    val id: String?,
    val nameRu: String?,
    val nameUk: String?,
    val latLng: LatLngObj?,
) : BaseCloneableDomain(), Parcelable
