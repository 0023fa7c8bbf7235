/*
 * Parcelable entry of a pharmacy search's advanced group; every field is nullable, so readers must
 * handle each one being absent.
 */
package com.evladex.tabletki.core.domain.search_by_pharmacy

import android.os.Parcelable
import com.evladex.tabletki.core.enums.ScreenViewType
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchByPharmacyBodyDomain(
    val title: String?,
    val title2: String?,
    val screenViewType: ScreenViewType?,
    val value: String?,
    val storeId: String?,
    val storeSerialNumber: String?,
    val withDelivery: Boolean?,
) : Parcelable
