/*
 * Sends order-review answers and the ready-for-comment flag to the API, wrapping each data-source
 * call in networkProvider.executeWithErrorHandling. The two answer methods call execute() on what
 * the data source returns and do not return anything to their callers.
 */
package com.evladex.tabletki.repository.orders

import com.evladex.tabletki.core.domain.AnswerBodyDomain
import com.evladex.tabletki.core.repositories.orders.OrderReviewRepository
import com.evladex.tabletki.network.data_sources.orders.OrderReviewApiDataSource
import com.evladex.tabletki.repository.executeWithErrorHandling
import com.evladex.tabletki.repository.provider.NetworkProvider

class OrderReviewRepositoryImpl(private val networkProvider: NetworkProvider, private val ordersReviewApiDataSource: OrderReviewApiDataSource) : OrderReviewRepository {
    override suspend fun leaveAnswer(orderCode: Int, idQuestion: String, answer: Int) {
        networkProvider.executeWithErrorHandling {
            ordersReviewApiDataSource.leaveAnswer(orderCode, idQuestion, answer).execute()
        }
    }

    override suspend fun leaveAnswers(answerBody: AnswerBodyDomain) {
        networkProvider.executeWithErrorHandling {
            ordersReviewApiDataSource.leaveAnswers(answerBody).execute()
        }
    }

    /**
     * This method does not call execute(). Its return type is inferred from
     * executeWithErrorHandling and from this block's result, so callers get that value back.
     */
    override suspend fun readyForComment(orderCode: Int, readyForComment: Int, boughtOk: Int) =
        networkProvider.executeWithErrorHandling {
            ordersReviewApiDataSource.readyForComment(orderCode, readyForComment, boughtOk)
        }
}
