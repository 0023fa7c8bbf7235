/*
 * Turns a verification domain object into a request body, posts it to the unblock endpoint and
 * returns the HTTP status code; a failed call propagates as ServerError.
 */
package com.evladex.tabletki.network.data_sources.orders

import com.evladex.tabletki.core.domain.VerificationBodyDomain
import com.evladex.tabletki.network.body.VerificationBody.Companion.toPostModel
import com.evladex.tabletki.network.exceptions.requireSuccessfulCode
import com.evladex.tabletki.network.services.orders.VerificationApi

class VerificationApiDataSource(
    private val api: VerificationApi
) {

    suspend fun unblockRequest(domain: VerificationBodyDomain): Int {
        val verificationBody = domain.toPostModel()
        return api.unblockRequest(verificationBody).requireSuccessfulCode()
    }
}
