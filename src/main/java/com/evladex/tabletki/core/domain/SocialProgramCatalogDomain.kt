/*
 * Holds the nullable catalog fields of one social program: code, title, description and banner
 * URLs.
 */
package com.evladex.tabletki.core.domain

data class SocialProgramCatalogDomain(
    val code: Int?,
    val title: String?,
    val description: String?,
    val urlBannerDesktop: String?,
    val urlBannerMobile: String?
)
