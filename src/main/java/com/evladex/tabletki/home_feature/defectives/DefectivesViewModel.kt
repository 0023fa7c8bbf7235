/*
 * Runs a defectives search through the repository in the view model's scope and turns each found
 * item into one header row followed by its series rows. The flat list is published through
 * results. isLoading starts true and is cleared once a result has been handled, whether it
 * succeeded or not. isEmpty is set from the built list, and a failed result is only logged.
 */
package com.evladex.tabletki.home_feature.defectives

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.enums.SearchDefectivesType
import com.evladex.tabletki.core.repositories.SearchRepository
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber

class DefectivesViewModel(private val searchRepository: SearchRepository) : BaseViewModel() {

    /**
     * Holds mixed row types (header items and series) in display order; postValue lets it be
     * updated from a background thread.
     */
    private val searchResults: MutableLiveData<ArrayList<Any>> = MutableLiveData()
    val results: LiveData<ArrayList<Any>> = searchResults

    val isLoading: ObservableBoolean = ObservableBoolean(true)
    val isEmpty: ObservableBoolean = ObservableBoolean()

    fun searchDefectives(term: String, searchType: SearchDefectivesType) {
        scope.launch {

            flow {
                emit(searchRepository.searchDefectives(term, searchType))
            }.collect { result ->

                when (result) {
                    is Result.Success -> {

                        // Example: two items with 2 and 0 series give four rows: header, series,
                        // series, header.
                        val newList = ArrayList<Any>()

                        for (item in result.result) {

                            // Header row without its series, followed by one row per series
                            newList.add(item.copy(defectives = null))

                            // Read from the original item, because the header copy added above has
                            // its series set to null.
                            val defectives = item.defectives
                            if (defectives != null) {
                                for (series in defectives) {
                                    newList.add(series)
                                }
                            }

                            // Rows have been added by this point, so the list is not empty.
                            isEmpty.set(newList.isEmpty())
                        }

                        searchResults.postValue(newList)

                        if (!isEmpty.get())
                            isEmpty.set(newList.isEmpty())
                    }
                    else -> Timber.tag("error").e(result.toString())
                }

                // Runs after both success and error branches, so the loading indicator stops
                // either way.
                isLoading.set(false)
            }
        }
    }
}
