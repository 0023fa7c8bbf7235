/*
 * Carries a category id, two filter lists, a start position and length, language and order; list
 * fields default to empty lists.
 */
package com.evladex.tabletki.core.domain

data class CategoryLowLevelBodyDomain (
    val id: Int?,
    var filterSkuIdsList: ArrayList<GetFilterItemDomain>? = ArrayList(),
    var startPosition: Int? = null,
    val length: Int? = null,
    var language: String? = null,
    var order: Int? = null,
    var filterSkuList: ArrayList<GetFilterItemDomain>? = ArrayList()
)
