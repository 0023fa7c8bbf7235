package com.evladex.tabletki.catalog_feature.custom_list

import com.evladex.tabletki.core.domain.UpdateSkuModel
import com.evladex.tabletki.core.domain.UpdateSkuTag

class FavoriteUpdatesObserver(private val owner: CustomListFragment) : (Any?) -> Unit {
	override fun invoke(p1: Any?) {
		(p1 as ArrayList<UpdateSkuModel>).also { listUpdates ->
			if (listUpdates.isNotEmpty()) {
                if (!owner.viewModel.isLoading.get()) {
                    // Counts favorites added to the list being shown, so paging skips past them.
                    // Example: offset 20 and 2 such updates load from 22.
                    val updatesCount = listUpdates.filter {
                        (it.tag == UpdateSkuTag.FAVORITE) && it.value && it.listIds.contains(owner.viewModel.requestBody?.value)
                    }.size

                    owner.isFirstLoad = true
                    owner.viewModel.isFirstPage =
                        owner.binding.tabLayout.selectedTabPosition == 0
                    owner.viewModel.loadItems(offset = owner.viewModel.offset + updatesCount)
                }

                // Runs even while loading; the empty list posted here is ignored on the next call
                // by the isNotEmpty check.
                owner.sharedViewModel.statuses.postValue(arrayListOf())
			}
		}
	}
}
