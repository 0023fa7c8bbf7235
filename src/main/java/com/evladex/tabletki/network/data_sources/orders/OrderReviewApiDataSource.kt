/*
 * Wraps the order-review API for an order's question-and-answer review. readyForComment runs its
 * request at once and maps the reply into QaDomain through handleResponse. The two answer methods
 * only build their calls for the caller.
 */
package com.evladex.tabletki.network.data_sources.orders

import com.evladex.tabletki.core.domain.AnswerBodyDomain
import com.evladex.tabletki.core.domain.QaDomain
import com.evladex.tabletki.network.exceptions.handleResponse
import com.evladex.tabletki.network.response.AnswerBody
import com.evladex.tabletki.network.services.orders.OrderReviewApi

class OrderReviewApiDataSource(private val api: OrderReviewApi) {

    /**
     * Runs the request immediately through execute(). A null reserveQA stays null rather than
     * becoming an empty list, and each entry is copied field by field into QaDomain.ReserveQA.
     */
    fun readyForComment(orderId: Int, page: Int, size: Int): QaDomain {
        return api.fetchReadyForComment(orderId, page, size).execute().handleResponse {
            QaDomain(
                it.canEdit,
                it.isDraft,
                it.reserveQA?.map { QaDomain.ReserveQA(it.id, it.order, it.question, it.answer) },
                it.comment,
                it.phone
            )
        }
    }

    /**
     * Returns the call unstarted; the caller executes it.
     */
    fun leaveAnswer(orderCode: Int, idQuestion: String, answer: Int) = api.leaveAnswer(orderCode, idQuestion, answer)

    /**
     * Maps the domain body into AnswerBody, where a null answers list stays null. No execute is
     * called here, so the caller gets the API's return value as is.
     */
    fun leaveAnswers(answerBody: AnswerBodyDomain) = api.leaveAnswers(
        AnswerBody(
            answerBody.orderCode,
            answerBody.comment,
            answerBody.answers?.map { AnswerBody.Answer(it.idQuestion, it.answer) },
            answerBody.phoneNumber
        )
    )
}
