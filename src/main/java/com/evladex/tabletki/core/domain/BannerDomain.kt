/*
 * Wraps an optional banner whose image source, size and link are all non-null.
 */
package com.evladex.tabletki.core.domain

data class BannerDomain(
    val banner: Banner?,
) {
    data class Banner(
        val src: String,
        val width: Int,
        val height: Int,
        val url: String,
    )
}
