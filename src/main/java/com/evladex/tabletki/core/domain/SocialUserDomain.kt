/*
 * Bundles a user's nullable profile fields, each null unless supplied.
 */
package com.evladex.tabletki.core.domain

data class SocialUserDomain(
    val networkID: String? = null,
    val fullName: String? = null,
    val email: String? = null,
    val photo: String? = null
)
