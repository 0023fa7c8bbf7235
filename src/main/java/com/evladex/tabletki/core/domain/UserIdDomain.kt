/*
 * Wraps a user identifier string in a single field named Id.
 */
package com.evladex.tabletki.core.domain

data class UserIdDomain(
    val Id: String
)
