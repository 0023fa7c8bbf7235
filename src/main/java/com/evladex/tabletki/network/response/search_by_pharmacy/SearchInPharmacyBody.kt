/*
 * Maps one search-in-pharmacy entry between its serialized form and the domain type, in both
 * directions. Reading turns the screen view type string into the ScreenViewType enum and carries
 * SerialNumber into storeId; the companion extension does the reverse when building a body to
 * post.
 */
package com.evladex.tabletki.network.response.search_by_pharmacy

import com.evladex.tabletki.core.domain.search_by_pharmacy.SearchByPharmacyBodyDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.network.exceptions.DomainMapper
import kotlinx.serialization.Serializable

@Serializable
data class SearchInPharmacyBody(
    val title: String?,
    val title2: String?,
    val screenViewType: String?,
    val value: String?,
    val SerialNumber: String?,
    val storeSerialNumber: String?,
    val WithDelivery: Boolean?
) : DomainMapper<SearchByPharmacyBodyDomain> {
    override fun toDomainModel(): SearchByPharmacyBodyDomain {
        val screenViewTypeDomain = screenViewType?.let {
            try {
                // valueOf needs an exact, case-sensitive constant name, so an unknown or
                // differently cased string throws, and the catch turns that into null instead of
                // failing the whole mapping.
                ScreenViewType.valueOf(it)
            } catch (e: Exception) {
                null
            }
        }
        return SearchByPharmacyBodyDomain(
            title = title,
            title2 = title2,
            screenViewType = screenViewTypeDomain,
            value = value,
            storeId = SerialNumber,
            storeSerialNumber = storeSerialNumber,
            withDelivery = WithDelivery,
        )
    }

    companion object {
        /**
         * The enum is written back by its name, so a string that matched a constant round-trips
         * unchanged, but an unrecognised original string comes back as null.
         */
        fun SearchByPharmacyBodyDomain.toPostModel(): SearchInPharmacyBody {
            return SearchInPharmacyBody(
                title = title,
                title2 = title2,
                screenViewType = screenViewType?.name,
                value = value,
                SerialNumber = storeId,
                storeSerialNumber = storeSerialNumber,
                WithDelivery = withDelivery,

                )
        }
    }
}
