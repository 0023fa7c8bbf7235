/*
 * Holds user name, email, phone and cart id as a kotlinx.serialization model, built from the
 * matching domain object by toPostModel.
 */
package com.evladex.tabletki.network.body

import com.evladex.tabletki.core.domain.VerificationBodyDomain

import kotlinx.serialization.Serializable

@Serializable
data class VerificationBody(
    val userName: String,
    val email: String,
    val phone: String,
    val cartId: String
) {
    override fun toString(): String {
        return "VerificationBody(" +
                "userName=$userName, " +
                "email=$email, " +
                "phone=$phone, " +
                "cartId=$cartId" +
                ")"
    }

    companion object {
        /**
         * An extension declared in the companion, so callers must import it to call it on a
         * VerificationBodyDomain.
         */
        fun VerificationBodyDomain.toPostModel() = VerificationBody(
            userName = userName,
            email = email,
            phone = phone,
            cartId = cartId
        )
    }
}
