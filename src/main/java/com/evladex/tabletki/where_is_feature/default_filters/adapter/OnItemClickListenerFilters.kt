/*
 * Callbacks from the filters adapter: a chip icon tap, or a clear-row tap.
 */
package com.evladex.tabletki.where_is_feature.default_filters.adapter

interface OnItemClickListenerFilters {
    fun onSelectionChanged(param: Any)
    fun onClearClick()
}
