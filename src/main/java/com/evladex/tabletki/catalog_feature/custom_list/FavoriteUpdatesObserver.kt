package com.evladex.tabletki.catalog_feature.custom_list

import com.evladex.tabletki.core.domain.UpdateSkuModel
import com.evladex.tabletki.core.domain.UpdateSkuTag

/**
 * A list of the user's own follows the favourite marks set elsewhere: when products were added to
 * this list, it reloads with the rows already shown plus the added ones.
 */
class FavoriteUpdatesObserver(private val owner: CustomListFragment) : (Any?) -> Unit {

	/** The updates already handled: the shared list is redelivered when the screen starts again. */
	private var handled: List<UpdateSkuModel> = emptyList()

	override fun invoke(updates: Any?) {
		@Suppress("UNCHECKED_CAST")
		val listUpdates = (updates as? List<UpdateSkuModel>)?.toList() ?: return
		val fresh = listUpdates.filterNot { handled.contains(it) }
		handled = listUpdates
		if (fresh.isEmpty() || owner.viewModel.isLoading.get()) return
		// Counts favorites added to the list being shown, so paging skips past them.
		// Example: offset 20 and 2 such updates load from 22.
		val updatesCount = fresh.count {
			it.tag == UpdateSkuTag.FAVORITE && it.value && it.listIds.contains(owner.viewModel.requestBody?.value)
		}
		if (updatesCount == 0) return
		owner.isFirstLoad = true
		owner.viewModel.isFirstPage = owner.binding.tabLayout.selectedTabPosition <= 0
		owner.viewModel.loadItems(start = owner.viewModel.offset + updatesCount)
	}
}
