/*
 * Describes one main ad by image, link and optional drawable id.
 */
package com.evladex.tabletki.core.domain

data class MainAdsDomain(
    val image: String?,
    val url: String?,
    val drawableId: Int? = null
)
