package com.evladex.tabletki.core.domain

/**
 * Every field is nullable with no default, so callers must pass all five.
 */
data class DefectiveSeriesDomain(
    val date: String?,
    val number: String?,
    val series: String?,
    val comment: String?,
    val operationDescription: String?,
)
