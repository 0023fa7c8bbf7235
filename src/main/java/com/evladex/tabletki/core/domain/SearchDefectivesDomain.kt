/*
 * Product details plus its defective series; every field is nullable.
 */
package com.evladex.tabletki.core.domain

data class SearchDefectivesDomain(
    val image: String?,
    val goodsName: String?,
    val producer: String?,
    val intCode: Int?,
    val defectives: List<DefectiveSeriesDomain>?,
)
