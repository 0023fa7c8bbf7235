/*
 * Copies favourite and shopping-list changes made elsewhere into the rows this list already shows.
 * Each update is matched by its int code against every SKU row in the adapter. Only a row whose
 * flag differs is changed and redrawn.
 */
package com.evladex.tabletki.catalog_feature.custom_list

import com.evladex.tabletki.catalog_feature.recycler_view.CustomListAdapter
import com.evladex.tabletki.core.domain.ItemSkuDomain
import com.evladex.tabletki.core.domain.UpdateSkuModel
import com.evladex.tabletki.core.domain.UpdateSkuTag

class SkuUpdateObserver(private val owner: CustomListFragment) : (Any?) -> Unit {
	override fun invoke(updates: Any?) {
		(updates as? List<UpdateSkuModel>)?.also { listUpdates ->
			(owner.binding.recyclerView.adapter as? CustomListAdapter)?.also { adapter ->
				for (item in listUpdates) {
					for (adapterItem in adapter.items) {
						// The inner loop does not stop at the first match, so every row with this
						// id is updated.
						if (adapterItem is ItemSkuDomain && adapterItem.id == item.intCode) {
							when (item.tag) {
								UpdateSkuTag.FAVORITE -> {
									// When the row already holds the value, nothing is written and
									// the row is not redrawn.
									if (adapterItem.isAddedToFavoriteItems != item.value) {
										adapterItem.isAddedToFavoriteItems = item.value
										adapter.updateItem(adapterItem)
									}
								}
								UpdateSkuTag.SHOPPING_LIST -> {
									if (adapterItem.isAddedToShoppingList != item.value) {
										adapterItem.isAddedToShoppingList = item.value
										adapter.updateItem(adapterItem)
									}
								}
								else -> {}
							}
						}
					}
				}
			}
		}
	}
}
