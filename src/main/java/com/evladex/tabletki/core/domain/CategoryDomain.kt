/*
 * Holds one category, its parent level and a mutable, nullable list of child levels.
 */
package com.evladex.tabletki.core.domain

data class CategoryDomain(
    val name: String?,
    val intCode: Int?,
    val image: String?,
    var parent: CategoryLevelDomain?,
    var childrens: MutableList<CategoryLevelDomain?>?,
    val analyticsUrl: String?
)
