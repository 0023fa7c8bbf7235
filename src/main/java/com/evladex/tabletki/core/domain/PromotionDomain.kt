/*
 * Describes one promotion with nullable text, code, order, link, start and finish dates kept as
 * strings, and image references.
 */
package com.evladex.tabletki.core.domain

data class PromotionDomain(
    val title: String?,
    val description: String?,
    val code: Int?,
    val order: Int?,
    val url: String?,
    val dateStart: String?,
    val dateFinish: String?,
    val desktopImageHref: String?,
    val mobileImageHref: String?,
    val selfmedicationImageHref: String?
)
