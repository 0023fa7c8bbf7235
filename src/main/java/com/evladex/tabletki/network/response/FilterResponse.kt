/*
 * Describes a filter screen for kotlinx.serialization; property names act as JSON keys, and every
 * field may be null.
 */
package com.evladex.tabletki.network.response

import com.evladex.tabletki.network.body.FilterObj

import kotlinx.serialization.Serializable

@Serializable
data class FilterResponse(
    val title: String?,
    val title2: String?,
    val screenViewType: String?,
    val value: String?,
    val filterItems: List<FilterObj>?,
    val image: String?
)
