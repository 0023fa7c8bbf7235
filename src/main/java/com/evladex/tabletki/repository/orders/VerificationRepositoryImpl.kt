/*
 * Forwards an unblock request to the verification data source, wrapped in handleResponseError with
 * true as its first argument. The method's return type is inferred from what handleResponseError
 * returns.
 */
package com.evladex.tabletki.repository.orders

import com.evladex.tabletki.core.domain.VerificationBodyDomain
import com.evladex.tabletki.core.repositories.orders.VerificationRepository
import com.evladex.tabletki.network.data_sources.orders.VerificationApiDataSource
import com.evladex.tabletki.repository.handleResponseError

class VerificationRepositoryImpl(private val verificationApiDataSource: VerificationApiDataSource) : VerificationRepository {
    override suspend fun unblockRequest(bodyDomain: VerificationBodyDomain) = handleResponseError(true) {
        verificationApiDataSource.unblockRequest(bodyDomain)
    }
}
