/*
 * Declares one suspend call that sends an unblock request and yields a nullable Result of Int.
 */
package com.evladex.tabletki.core.repositories.orders

import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.VerificationBodyDomain

interface VerificationRepository {
    suspend fun unblockRequest(body: VerificationBodyDomain): Result<Int>?
}
