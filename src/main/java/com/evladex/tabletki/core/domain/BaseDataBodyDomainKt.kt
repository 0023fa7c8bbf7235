@file:JvmName("BaseDataBodyDomainKt")

package com.evladex.tabletki.core.domain

import com.evladex.tabletki.core.enums.ScreenViewType
import java.util.Locale

/**
 * Each custom list uses type CUSTOMLIST and order -1 and differs only in value; named values are
 * lowercased.
 */
val orderedBaseDataBodyDomain get() = BaseDataBodyDomain(
    type = ScreenViewType.CUSTOMLIST,
    value = "ORDERED".lowercase(Locale.getDefault()),
    length = null,
    order = -1
)

val favoriteBaseDataBodyDomain get() = BaseDataBodyDomain(
    type = ScreenViewType.CUSTOMLIST,
    value = "50000000-0000-0000-0000-000000000000",
    length = null,
    order = -1
)

val viewedBaseDataBodyDomain get() = BaseDataBodyDomain(
    type = ScreenViewType.CUSTOMLIST,
    value = "VIEWED".lowercase(Locale.ROOT),
    length = null,
    order = -1
)
