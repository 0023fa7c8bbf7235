/*
 * Gson model pairing an order code, comment and phone number with a list of answers, each linking
 * a question id to an integer answer.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

data class AnswerBody(
    @SerializedName("orderCode")
    val orderCode: Int?,

    @SerializedName("comment")
    val comment: String?,

    @SerializedName("answers")
    val answers: List<Answer>?,

    @SerializedName("phone")
    val phoneNumber: String?,
) {
    data class Answer(
        @SerializedName("idQuestion")
        val idQuestion: String?,


        @SerializedName("answer")
        val answer: Int?,
    )
}
