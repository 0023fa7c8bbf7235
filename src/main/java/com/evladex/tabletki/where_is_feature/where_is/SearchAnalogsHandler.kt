/*
 * Works only while the screen is visible to the user. Otherwise the result is dropped and the
 * current search stays as it was.
 */
package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.modifier_module.models.SearchAnalogsResultModel

// Applies the selected modifier items and the analogs flag to the search, then reloads it.
internal class SearchAnalogsHandler(private val fragment: WhereIsFragment) : (Any?) -> Unit {
    override fun invoke(model: Any?) {
        val screenViewModel = model as SearchAnalogsResultModel
        if (fragment.whereIsViewModel.stateModel.isVisibleToUser) {
            val ids = ArrayList<String>()

            // Selected items from all modifiers add their sku codes. A null code is added as an
            // empty string rather than skipped.
            screenViewModel.modifiers.forEach { modifier ->
                modifier.items?.forEach {
                    if (it.selected)
                        ids.add(it.skuIntCode ?: "")
                }
            }
            // If searchDomain is null, the copy is skipped and it stays null, but reloadData still
            // runs.
            fragment.whereIsViewModel.stateModel.searchDomain = fragment.whereIsViewModel.stateModel.searchDomain?.copy(
                modifierItemIds = ids,
                shouldFilterByAnalogs = screenViewModel.includeAnalogs
            )
            fragment.whereIsViewModel.reloadData()
            // The filter selection is read from the updated searchDomain after the reload starts,
            // and a null domain or list gives an empty selection.
            fragment.whereIsViewModel.setFiltersSelectedList(ArrayList(fragment.whereIsViewModel.stateModel.searchDomain?.filtersList ?: listOf()))
        }
    }
}
