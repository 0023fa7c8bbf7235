/*
 * Deserializes an advanced-content payload and converts it into AdvancedContentDomain, copying
 * every field across unchanged, including a null html.
 */
package com.evladex.tabletki.network.response

import com.evladex.tabletki.core.domain.AdvancedContentDomain
import com.evladex.tabletki.network.exceptions.DomainMapper
import kotlinx.serialization.Serializable

@Serializable
data class AdvancedContentResponse(
    val html: String?,
    val isAdvertisement: Boolean,
    val withSelfTreatment: Boolean,
    val sourcePreview: String,
    val sourcePreviewWidth: Double,
    val sourcePreviewHeight: Double
) : DomainMapper<AdvancedContentDomain> {
    /**
     * Arguments are positional, so their order must match the domain constructor's; swapping the
     * two Booleans or the two Doubles would still compile but silently exchange values.
     */
    override fun toDomainModel() = AdvancedContentDomain(
        html, isAdvertisement, withSelfTreatment, sourcePreview, sourcePreviewWidth, sourcePreviewHeight
    )
}
