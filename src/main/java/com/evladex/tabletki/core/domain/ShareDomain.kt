/*
 * Immutable holder of an optional title and url.
 */
package com.evladex.tabletki.core.domain

data class ShareDomain(
    val title: String?,
    val url: String?
)
