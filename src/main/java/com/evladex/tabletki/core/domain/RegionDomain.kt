/*
 * Holds a region's name, administrative center, country and language as nullable strings.
 */
package com.evladex.tabletki.core.domain

data class RegionDomain(
    val name: String?,
    val adminCenter: String?,
    val adminCenterId: String?,
    val categories: String?,
    val countryCode: String?,
    val country:String?,
    val lang: String?,
    val govId: String?
)
