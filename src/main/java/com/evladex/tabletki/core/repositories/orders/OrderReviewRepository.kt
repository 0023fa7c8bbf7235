/*
 * Declares the suspend calls for posting order review answers and for loading the question and
 * answer data for a product in an order, returned in a Result.
 */
package com.evladex.tabletki.core.repositories.orders

import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.AnswerBodyDomain
import com.evladex.tabletki.core.domain.QaDomain

interface OrderReviewRepository {
    suspend fun leaveAnswer(orderId: Int, text: String, rating: Int)
    suspend fun leaveAnswers(body: AnswerBodyDomain)
    suspend fun readyForComment(orderId: Int, productId: Int, type: Int): Result<QaDomain>
}
