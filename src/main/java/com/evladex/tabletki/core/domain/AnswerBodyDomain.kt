/*
 * Groups an order code, comment, phone number and a list of question-id and integer-answer pairs,
 * all nullable.
 */
package com.evladex.tabletki.core.domain

data class AnswerBodyDomain(
    val orderCode: Int?,
    val comment: String?,
    val answers: List<Answer>?,
    val phoneNumber: String?,
) {
    data class Answer(
        val idQuestion: String?,
        val answer: Int?,
    )
}
