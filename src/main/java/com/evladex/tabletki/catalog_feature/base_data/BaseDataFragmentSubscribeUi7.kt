/*
 * Applies a new product list to the screen and refreshes the header and the selected-filter row
 * from the view model's current request body. The selected filter items become chip entries for
 * the first list. The count of those items is written into the title view. The products go to the
 * second list's catalog adapter, whose badge and stock flags depend on the screen type and on
 * whether search input is visible.
 */
package com.evladex.tabletki.catalog_feature.base_data

import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.catalog_feature.R
import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.core.domain.GetItemDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.marketing_data_module.CatalogAdapter
import com.evladex.tabletki.product_filter_feature.adapter.FilterSelectedFiltersAdapter

internal class BaseDataFragmentSubscribeUi7(private val fragment: BaseDataFragment) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        (o as ArrayList<GetItemDomain>?).also { domain ->
            fragment.apply {
                val baseDataBody = viewModel.state.baseDataBody
                val filter = viewModel.state.baseDataBody?.items
                // With any selected items, a leading "clear" entry comes first and then one entry
                // per item, so two selected items give three entries; with none, the row is empty
                // and hidden.
                val filterDomain = if (filter.isNullOrEmpty()) emptyList() else ArrayList<GetFilterItemDomain>().apply {
                    add(GetFilterItemDomain("clear"))
                    addAll(viewModel.state.baseDataBody?.items.orEmpty().map { GetFilterItemDomain(it.field, it.value, it.valueName) })
                }
                wasRefreshEnabled = viewModel.state.isOffline.get()

                binding.apply {

                    // The "viewed" title is used only when no title is set yet, so an existing
                    // title is never overwritten.
                    if (viewModel.state.titleObservable.get().isNullOrBlank() && baseDataBody?.value == "VIEWED") {
                        viewModel.state.titleObservable.set(resources.getString(R.string.category_viewed))
                    }

                    baseDataBody?.items.isNullOrEmpty().also {
                        viewModel.state.filterCountIsGone.set(it)
                    }

                    skeleton.hide()
                    // With no products, the app bar is expanded so the header stays reachable.
                    if (domain.isNullOrEmpty()) appBarLayout.setExpanded(true)
                    // Shows the number of selected filter items, not products; a missing body
                    // shows "0".
                    titleView.text = baseDataBody?.items?.size?.toString() ?: "0"

                    firstList.apply {

                        (adapter as? FilterSelectedFiltersAdapter)?.replaceItems(filterDomain)
                        setVisibleIf(filterDomain.isNotEmpty())

                        // In the tab variant, the extra view follows the same visibility as the
                        // filter row.
                        if ((navArgs.value as BaseDataFragmentArgs).isTab()) {
                            view1.setVisibleIf(filterDomain.isNotEmpty())
                        }
                    }

                    secondList.apply {

                        setVisibleIf(!domain.isNullOrEmpty())

                        (adapter as? CatalogAdapter)?.apply {

                            showPaginationLoader = false

                            with(viewModel.state.searchInputVisible) {
                                // Badge and stock are never both on: the screen type picks one,
                                // and a visible search input turns both off.
                                showBadge = !get() && baseDataBody?.type != ScreenViewType.SOCPRG
                                showStock = !get() && baseDataBody?.type == ScreenViewType.SOCPRG
                            }

                            // An empty or null result keeps the old items, but the list is already
                            // hidden above.
                            if (!domain.isNullOrEmpty()) {
                                replaceItems(domain)
                            }

                        }
                    }
                }
            }
        }
    }
}
