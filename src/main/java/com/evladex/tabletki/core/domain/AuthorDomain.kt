/*
 * Pairs an author name with a modification date kept as text; both nullable.
 */
package com.evladex.tabletki.core.domain

data class AuthorDomain(
    val authorName: String?,
    val dateModified: String?,
)
