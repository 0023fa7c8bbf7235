package com.evladex.tabletki.core.domain

/**
 * Custom list entry with a nullable check flag; skuCount defaults to zero.
 */
data class CustomListDomain(
    val id: String?,
    val name: String?,
    var checked: Boolean?,
    val skuCount: Int = 0
)
