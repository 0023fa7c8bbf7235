/*
 * Warning payload decoded with kotlinx.serialization instead of Gson annotations, so the JSON keys
 * must match the property names exactly.
 */
package com.evladex.tabletki.network.response

import com.evladex.tabletki.core.domain.WarningDomain
import com.evladex.tabletki.network.exceptions.DomainMapper

import kotlinx.serialization.Serializable

@Serializable
data class WarningResponse(
    val code: Int,
    val colorType: Int,
    val text: String,
    val helpKey: String?,
): DomainMapper<WarningDomain> {
    /**
     * Copies each field one to one into WarningDomain, and a null helpKey passes through
     * unchanged.
     */
    override fun toDomainModel(): WarningDomain = WarningDomain(
        code = code,
        colorType = colorType,
        text = text,
        helpKey = helpKey
    )
}
