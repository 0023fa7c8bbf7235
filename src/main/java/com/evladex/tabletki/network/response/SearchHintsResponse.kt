/*
 * Search-hints reply for kotlinx.serialization; property names are the JSON keys, and tag groups
 * reuse SearchResultResponse.TagGroup.
 */
package com.evladex.tabletki.network.response

import kotlinx.serialization.Serializable

@Serializable
data class SearchHintsResponse(
    val group: List<GroupResponse>?,
    val tagGroup: List<SearchResultResponse.TagGroup>?,
    val code: Int?,
    val description: String?
)
