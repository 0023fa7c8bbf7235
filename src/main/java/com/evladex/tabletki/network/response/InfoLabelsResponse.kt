/*
 * kotlinx.serialization wrapper for labels; an absent labels key decodes to an empty list.
 */
package com.evladex.tabletki.network.response

import kotlinx.serialization.Serializable

@Serializable
data class InfoLabelsResponse(
    val labels: List<LabelResponse>? = listOf()
)
