/*
 * Carries nullable form data: two flags, a comment, a phone and a list of nested question entries.
 */
package com.evladex.tabletki.core.domain

data class QaDomain (
    val canEdit: Boolean?,
    val isDraft: Boolean?,
    val reserveQA: List<ReserveQA>?,
    val comment: String?,
    val phone: String?

) {
    /**
     * Only answer is mutable, so an entry's answer can be set in place.
     */
    data class ReserveQA(
        val id: String?,
        val order: Int?,
        val question: String?,
        var answer: Int?
    )
}
