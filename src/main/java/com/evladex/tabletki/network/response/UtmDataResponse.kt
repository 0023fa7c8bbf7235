/*
 * Mapped by kotlinx.serialization, so JSON keys equal the property names as written, and every
 * field may be null.
 */
package com.evladex.tabletki.network.response

import kotlinx.serialization.Serializable

@Serializable
data class UtmDataResponse(
    val dateTime: String?,
    val utm_source: String?,
    val utm_medium: String?,
    val utm_campaign: String?,
    val utm_content: String?,
    val utm_term: String?,
    val gclid: String?
)
