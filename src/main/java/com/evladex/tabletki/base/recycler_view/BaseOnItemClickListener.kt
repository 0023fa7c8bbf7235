/*
 * Callback for a row tap, receiving a PaginationModel or null.
 */
package com.evladex.tabletki.base.recycler_view

import com.evladex.tabletki.base.recycler_view.models.PaginationModel

interface BaseOnItemClickListener {
    fun onItemClick(itemModel: PaginationModel?)
}
