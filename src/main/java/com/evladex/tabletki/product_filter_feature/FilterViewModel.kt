/*
 * Loads filter sections for the current filter id from the filter repository and publishes them as
 * groups, restoring the selection of some items from selectedFilters. launchYourListFragment then
 * copies the selected items and the sku count onto the search product. It either posts the result
 * at once or first saves the product to the shopping list. It reads the last posted sections, so
 * postFilters should have delivered before it is called with true.
 */
package com.evladex.tabletki.product_filter_feature

import android.content.res.Resources
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.base.SingleEvent
import com.evladex.tabletki.base.extensions.postSingleEvent
import com.evladex.tabletki.base.recycler_view.models.ItemGroup
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.FilterItemDomain
import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.core.domain.SearchDomain
import com.evladex.tabletki.core.domain.toPostModel
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.repositories.BaseFilterRepository
import com.evladex.tabletki.core.repositories.ShoppingListRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber

class FilterViewModel(
    private val filterRepository: BaseFilterRepository,
    private val shoppingListRepository: ShoppingListRepository
) : BaseViewModel() {

    /**
     * Read only when a findAnalogs_key group is met while the product's includeAnalog is true; it
     * must be assigned by then, or the lateinit access throws.
     */
    lateinit var resources: Resources

    /**
     * When true, the result is posted without saving the product to the shopping list.
     */
    var directMode: Boolean = false

    /**
     * The section with this key is built initially expanded.
     */
    var selectedSectionKey: String? = null

    var searchDomain: SearchDomain? = null

    var filterId: String? = null

    private var postJob: Job? = null

    var screenViewType = ScreenViewType.TNCATV

    var isFiltering: Boolean? = false

    var selectedFilters: ArrayList<FilterItemDomain> = arrayListOf()

    private val mutableSections = MutableLiveData<List<ItemGroup>>()

    val sections: MutableLiveData<List<ItemGroup>> = mutableSections

    private val mutableResult = MutableLiveData<SingleEvent<Boolean>>()

    val result: MutableLiveData<SingleEvent<Boolean>> = mutableResult

    val skuCount = ObservableInt()

    fun postFilters() {
        // Without a filter id, no request is made and sections stay as they are.
        filterId ?: return

        // Cancelling the previous request keeps an older response from posting sections after a
        // newer one.
        postJob?.cancel()

        // Drops any item equal to the "clear" placeholder so it is never sent as a filter.
        selectedFilters.remove(FilterItemDomain("clear", "clear", null, null))

        // Sends a copy, so later changes to selectedFilters don't alter the params of a running
        // request.
        val params = arrayListOf<FilterItemDomain>()

        params.addAll(selectedFilters)

        postJob = scope.launch {
            flow {
                emit(filterRepository.postFilters(filterId!!, params, screenViewType))
            }.collect { response ->
                when (response) {
                    is Result.Success -> {
                        // A missing count is shown as 0.
                        skuCount.set(response.result.resultsCount ?: 0)
                        val items = response.result.sections.map {
                            ItemGroup(
                                parent = it.sectionName as String,
                                childList = it.value,
                                initiallyExpandedFlag = selectedSectionKey == it.key,
                                isSelectable = it.show
                            )
                        }
                        items.forEach { group ->
                            group.childList.forEach { child ->
                                if (child is GetFilterItemDomain) {
                                    // Only GoodsId, sku and price children get their selection
                                    // restored, by matching their post model against
                                    // selectedFilters; other children keep what the response gave.
                                    if ((child.key == "GoodsId" || child.key == "sku" || child.key == "price") && selectedFilters.contains(
                                            child.toPostModel()
                                        )
                                    ) {
                                        child.selected = true
                                    }
                                }
                            }
                        }
                        // Posted with postValue because the collector may run off the main thread.
                        mutableSections.postValue(items)
                    }
                    else -> Unit
                }
            }
        }
    }

    fun launchYourListFragment(withList: Boolean) {
        // Passing false posts false at once and leaves the product untouched.
        if (!withList) {
            mutableResult.postSingleEvent(withList)
            return
        }
        val product = searchDomain ?: return
        val domainList = arrayListOf<GetFilterItemDomain>()
        // If no sections have been posted yet, nothing is added and the product gets an empty
        // filter list.
        mutableSections.value?.forEach { item ->
            if (item.parent == "findAnalogs_key") {
                if (searchDomain?.includeAnalog == true)
                    domainList.add(
                        GetFilterItemDomain(
                            key = item.parent as String,
                            name = resources.getString(R.string.findAlternative),
                            selected = searchDomain?.includeAnalog
                        )
                    )
            }
            item.childList.forEach { child ->
                if (child is GetFilterItemDomain) {
                    if (child.selected == true) {
                        domainList.add(child)
                    }
                }
            }
        }

        product.filtersList = domainList
        domainList.removeAll {
            it.key == "findAnalogs_key"
        }
        product.skuCount = skuCount.get()

        // A lone "sku" filter keeps the product's min count and image
        val selectedEmptyItem = product.filtersList?.size == 1 && product.filtersList?.get(0)?.key == "sku"

        // For example, filters [sku] keep minCount and imageUrl, while [sku, price] or [] set
        // minCount to 0 and imageUrl to null.
        if (!selectedEmptyItem) {
            product.minCount = 0
            product.imageUrl = null
        }

        if (directMode) {
            mutableResult.postSingleEvent(withList)
        } else {
            scope.launch {
                try {
                    // The result is posted only after the save succeeds; on an exception it is
                    // only logged and no result is posted.
                    shoppingListRepository.updateObjectInShoppingList(searchDomain as SearchDomain)
                    mutableResult.postSingleEvent(withList)
                } catch (e: Exception) {
                    Timber.tag("error").e("printStackTrace: ${e.stackTrace}")
                }
            }
        }

    }

}
