/*
 * Describes one category level with its screen view type; isChild defaults to false.
 */
package com.evladex.tabletki.core.domain

import com.evladex.tabletki.core.enums.ScreenViewType

data class CategoryLevelDomain(
    val name: String?,
    val intCode: Int?,
    val image: String?,
    var screenViewType: ScreenViewType?,
    var isChild: Boolean? = false
)
