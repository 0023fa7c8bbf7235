/*
 * Declares one call that passes a UtmDataItem; it is not suspend.
 */
package com.evladex.tabletki.core.repositories

import com.evladex.tabletki.core.domain.UtmDataItem

interface EventRepository {
    fun sentEvent(utm: UtmDataItem)
}
