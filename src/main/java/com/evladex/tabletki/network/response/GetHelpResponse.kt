package com.evladex.tabletki.network.response

import com.evladex.tabletki.core.domain.GetHelpDomain
import com.evladex.tabletki.network.exceptions.DomainMapper
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails when a key is missing.
 */
@Serializable
data class GetHelpResponse(
    val title: String,
    val description: String
) : DomainMapper<GetHelpDomain> {

    override fun toDomainModel() = GetHelpDomain(
        title = title,
        description = description
    )
}
