/*
 * Groups a user's name, email and phone with a cart id, all non-null strings.
 */
package com.evladex.tabletki.core.domain

data class VerificationBodyDomain(
    val userName: String,
    val email: String,
    val phone: String,
    val cartId: String
)
