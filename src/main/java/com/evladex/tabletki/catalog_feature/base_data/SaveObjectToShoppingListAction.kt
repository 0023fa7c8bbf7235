/*
 * Toggles an item's shopping-list membership. Adding saves a "sku;<id>" query and stops if the
 * repository reports failure. Removing first looks up the stored entry id into dataId, then
 * deletes. Either path tells the shared view model about the new flag, flips the item's own flag
 * and posts an update command for the view.
 */
package com.evladex.tabletki.catalog_feature.base_data

import com.evladex.tabletki.core.domain.ItemSkuDomain
import com.evladex.tabletki.core.domain.UpdateSkuModel
import com.evladex.tabletki.core.domain.UpdateSkuTag
import com.evladex.tabletki.core.toSearchDomain

internal suspend fun BaseDataViewModel.saveObjectToShoppingListAction(itemSkuDomain: ItemSkuDomain) {
    if (!itemSkuDomain.isAddedToShoppingList) {
        // The item id is prefixed with "sku;", so id 42 gives "sku;42".
        val queryString = "sku;${itemSkuDomain.id}"
        val result = shoppingListRepository.saveObjectToShoppingList(queryString)
        if (!result) return
        if (result) {
            itemSkuDomain.id?.let {
                baseSharedViewModel.updateSku(
                    UpdateSkuModel(
                        intCode = it.toInt(),
                        tag = UpdateSkuTag.SHOPPING_LIST,
                        value = true
                    ), action = true
                )
            }
        }
    } else {
        val searchDomain = itemSkuDomain.toSearchDomain()
        // dataId is filled before the delete, so the delete call has the stored entry id.
        itemSkuDomain.dataId = shoppingListRepository.checkIfObjInShoppingList(
            searchDomain.code.toString(),
            searchDomain.filtersList
        )
        shoppingListRepository.deleteObjectFromShoppingList(itemSkuDomain.toSearchDomain())
        itemSkuDomain.id?.let {
            baseSharedViewModel.updateSku(
                UpdateSkuModel(
                    intCode = it.toInt(),
                    tag = UpdateSkuTag.SHOPPING_LIST,
                    value = false
                ), action = true
            )
        }
    }

    // Reached only after a successful save or after a deletion.
    itemSkuDomain.isAddedToShoppingList = !itemSkuDomain.isAddedToShoppingList
    state.viewCommands.postValue(BaseDataState.ViewCommand.UpdateItemSku(itemSkuDomain))

}
