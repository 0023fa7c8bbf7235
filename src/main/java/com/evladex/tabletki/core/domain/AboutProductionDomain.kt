/*
 * Immutable value holder for producer name, logo, factory info and descriptions, each nullable.
 */
package com.evladex.tabletki.core.domain

data class AboutProductionDomain(
    val producersName: String?,
    val logo: String?,
    val factoriesInfo: String?,
    val descriptions: String?
)
