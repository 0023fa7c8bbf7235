/*
 * Callbacks that a list item fires on a click on a source or on one position within it.
 */
package com.evladex.tabletki.base.recycler_view

import com.evladex.tabletki.core.domain.UtmDataDomain

interface SkuClickListener {
    fun onSkuClick(sourceTitle: String?, sourceId: String?, phoneNumber: Int?, source: UtmDataDomain?)
    fun onSkuPositionClick(sourceId: String?, positionId: Int?, source: UtmDataDomain?)
}
