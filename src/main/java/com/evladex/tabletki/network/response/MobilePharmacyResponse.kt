/*
 * Decodes, through kotlinx.serialization, whether a pharmacy is mobile along with an optional
 * description, and turns that payload into the domain model.
 */
package com.evladex.tabletki.network.response

import com.evladex.tabletki.core.domain.MobilePharmacyDomain
import com.evladex.tabletki.network.exceptions.DomainMapper
import kotlinx.serialization.Serializable

@Serializable
data class MobilePharmacyResponse(
    val isMobilePharmacy: Boolean,
    val description: String?
) : DomainMapper<MobilePharmacyDomain> {

    /**
     * Copies both fields across unchanged, so a null description stays null in the domain model.
     */
    override fun toDomainModel(): MobilePharmacyDomain {
        return MobilePharmacyDomain(
            isMobilePharmacy = isMobilePharmacy,
            description = description
        )
    }
}
