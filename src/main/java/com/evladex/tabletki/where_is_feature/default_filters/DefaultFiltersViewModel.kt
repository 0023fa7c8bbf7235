/*
 * Holds the option list and the current selection, and applies the selection rule that matches
 * filterKey. filterKey must be set before addSelectedItem is called. Radius and sort keep only the
 * last value picked. more_filters toggles items, and any other key toggles values stored under the
 * key "default". Selection changes are posted to the selected-filters LiveData, and clearSelection
 * empties it.
 */
package com.evladex.tabletki.where_is_feature.default_filters

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.base.SingleEvent
import com.evladex.tabletki.core.domain.FilterDefaultDomain

class DefaultFiltersViewModel : BaseViewModel() {

    var filterKey = ""

    private val _allFilters = MutableLiveData<List<FilterDefaultDomain>>()
    /**
     * Both public names expose the same LiveData object, so a write through either reaches every
     * observer.
     */
    val allFiltersLive: MutableLiveData<List<FilterDefaultDomain>> = _allFilters
    val allFilters: MutableLiveData<List<FilterDefaultDomain>> = _allFilters

    val showProgress = ObservableField(false)

    private val _selectedFilters = MutableLiveData<ArrayList<FilterDefaultDomain>>()
    val selectedFiltersLive: MutableLiveData<ArrayList<FilterDefaultDomain>> = _selectedFilters
    val selectedFilters: MutableLiveData<ArrayList<FilterDefaultDomain>> = _selectedFilters

    // The apply event: the dialog publishes the selection and closes when it fires.
    private val _lastFilters = MutableLiveData<SingleEvent<Boolean>>()
    val lastFiltersLive: MutableLiveData<SingleEvent<Boolean>> = _lastFilters
    val lastFilters: MutableLiveData<SingleEvent<Boolean>> = _lastFilters

    fun addSelectedItem(data: FilterDefaultDomain) {
        // This edits the current list object in place, so its changes reach that object before the
        // post below delivers it.
        val resultList = _selectedFilters.value ?: arrayListOf()
        when (filterKey) {
            "radius" -> {
                // Single choice: picking 10 after 5 leaves only one radius entry, with value 10.
                if (resultList.isNotEmpty()) resultList.clear()
                resultList.add(
                    FilterDefaultDomain(
                        key = "radius",
                        value = data.value,
                        selected = true
                    )
                )
            }
            "sort" -> {
                if (resultList.isNotEmpty()) resultList.clear()
                resultList.add(
                    FilterDefaultDomain(
                        key = "sort",
                        value = data.value,
                        selected = true
                    )
                )
            }
            "more_filters" -> {
                // Option 13 is replaced, not toggled. Its old entries are removed and its name in
                // the option list is cleared. The incoming item is kept only when it is marked
                // selected.
                if (data.value == "13") {
                    resultList.removeAll { it.value == "13" }
                    _allFilters.value?.find {
                        it.value == "13"
                    }?.name = null
                    if (data.isSelected) {
                        resultList.add(data)
                    }
                } else {
                    // Toggles by equality with a selected copy: the first tap adds the item, and a
                    // second tap with an equal item removes it.
                    if (!resultList.contains(data.copy(selected = true))) {
                        resultList.add(data.copy(selected = true))
                    } else {
                        val currentList = _selectedFilters.value ?: arrayListOf()
                        currentList.remove(data.copy(selected = true))
                        _selectedFilters.postValue(currentList)
                    }
                }
            }
            else -> {
                // Matching uses only the key "default" and the value, so a second tap on value 7
                // removes every "default" entry with value 7.
                if (resultList.none { it.key == "default" && it.value == data.value }) {
                    resultList.add(
                        FilterDefaultDomain(
                            key = "default",
                            value = data.value,
                            selected = true
                        )
                    )
                } else {
                    val currentList = _selectedFilters.value ?: arrayListOf()
                    currentList.removeAll { it.key == "default" && it.value == data.value }
                    _selectedFilters.postValue(currentList)
                }
            }
        }

        _selectedFilters.postValue(resultList)
    }

    fun clearSelection() {
        val resultList = _selectedFilters.value ?: arrayListOf()
        resultList.clear()
        // Also clears option 13's name, the same way its own selection does in addSelectedItem.
        _allFilters.value?.find {
            it.value == "13"
        }?.name = null
        _selectedFilters.postValue(resultList)
    }

}
