/*
 * Holds one breadcrumb step: display name, code, screen type and order, all nullable.
 */
package com.evladex.tabletki.core.domain

import com.evladex.tabletki.core.enums.ScreenViewType

data class BreadcrumbsDomain (
    val name: String?,
    val intCode: Int?,
    val screenViewType: ScreenViewType?,
    val order: Int?
)
