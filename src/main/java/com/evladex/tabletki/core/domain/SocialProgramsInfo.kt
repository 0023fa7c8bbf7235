/*
 * Wraps a non-null list of social program items, which may be empty.
 */
package com.evladex.tabletki.core.domain

data class SocialProgramsInfo(
    val items: List<SocialProgramsItem>
)
