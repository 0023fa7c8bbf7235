/*
 * Pairs nullable groups, code and description with a non-null tag group list.
 */
package com.evladex.tabletki.core.domain

data class SearchHintDomain(
    val group: List<Group>?,
    val tagGroup: List<SearchResultDomain.TagGroup>,
    val code: Int?,
    val description: String?,
)
