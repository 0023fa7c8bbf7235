/*
 * Holds descriptive data for a city as nullable strings, including country, language and level1
 * name and id.
 */
package com.evladex.tabletki.core.domain

data class CityFeatureDomain(
    val name: String?,
    val categories: String?,
    val countryCode: String?,
    val country: String?,
    val lang: String?,
    val level1: String?,
    val level1Id: String?,
    val type: String?,
    val govId: String?
)
