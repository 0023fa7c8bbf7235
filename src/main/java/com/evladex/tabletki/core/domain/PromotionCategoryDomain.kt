/*
 * Plain data holder for a promotion category with nullable code, title, order and count.
 */
package com.evladex.tabletki.core.domain

data class PromotionCategoryDomain(
    val code: Int?,
    val title: String?,
    val order: Int?,
    val count: Int?
)
