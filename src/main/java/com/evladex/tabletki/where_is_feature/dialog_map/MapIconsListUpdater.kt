/*
 * Passes each new list of icon strings on to the fragment's map manager.
 */
package com.evladex.tabletki.where_is_feature.dialog_map

class MapIconsListUpdater(
    private val fragment: MapWhereIsDialogFragment
) : (List<String>) -> Unit {
    override fun invoke(icons: List<String>) {
        fragment.mapManager.setIconsList(icons)
    }
}
