/*
 * Declares callbacks that nested child views use to report a changed Sku or SearchFilter, each
 * tagged with an optional id.
 */
package com.evladex.tabletki.where_is_feature.where_is.adapter.base

import com.evladex.tabletki.core.domain.SearchFilter
import com.evladex.tabletki.core.domain.Sku

interface ChildrenChangeListeners {
    fun onChildSkuChanged(sku: Sku, id: String?)

    fun onChildFilterChanged(
        searchFilter: SearchFilter,
        isSelectionChanged: Boolean,
        id: String?
    )
}
