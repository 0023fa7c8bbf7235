/*
 * Immutable pair of a help title and its description text.
 */
package com.evladex.tabletki.core.domain

data class GetHelpDomain(
    val title: String,
    val description: String
)
