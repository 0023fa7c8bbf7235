/*
 * Collects the skuIntCode of every selected item across all modifiers of a posted analogs result
 * and opens the fragment's where-is dialog with those codes and the result's includeAnalogs flag.
 */
package com.evladex.tabletki.card_product_feature.card_product

import com.evladex.tabletki.modifier_module.models.SearchAnalogsResultModel

class AnalogsSelectionObserver(private val fragment: CardProductFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val analogsModel = value as SearchAnalogsResultModel
        val analogsIntCodesToSearch = mutableListOf<String>()
        analogsModel.modifiers.forEach { modifier ->
            modifier.items?.forEach {
                // A selected item with a null skuIntCode adds an empty string instead of being
                // skipped.
                if (it.selected) analogsIntCodesToSearch.add(it.skuIntCode.orEmpty())
            }
        }
        fragment.openWhereIsDialog(false, false, analogsIntCodesToSearch, analogsModel.includeAnalogs)
    }

}
