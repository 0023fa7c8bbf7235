/*
 * Loads one category level from the search repository on a background coroutine and publishes it
 * for data binding: the children go to LiveData, and the name and a loaded flag go to observable
 * fields. Set isFlatList before calling getCategoriesLevel, because each child's isChild is
 * derived from it when the data arrives. A non-success result changes nothing.
 */
package com.evladex.tabletki.catalog_feature.category

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.analytics.ScreenView
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.CategoryLevelDomain
import com.evladex.tabletki.core.repositories.SearchRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class CategoryViewModel(val searchRepository: SearchRepository) : ViewModel() {

    /**
     * Built on viewModelScope's context, so its work is cancelled when the ViewModel is cleared,
     * but it runs on the IO dispatcher.
     */
    val scope = CoroutineScope(viewModelScope.coroutineContext + Dispatchers.IO)
    private val mutableCategories = MutableLiveData<List<CategoryLevelDomain>?>()
    val categories = mutableCategories
    val isFlatList = ObservableBoolean()
    val categoryName = ObservableField<String>()
    val isDataLoaded = ObservableBoolean(false)

    fun getCategoriesLevel(intCode: Int?) {
        scope.launch {
            flow {
                emit(searchRepository.getCategoriesLevel(intCode))
            }.collectLatest {
                when(it) {
                    is Result.Success -> {
                        // A screen view is sent only for a non-null, non-empty URL, with a missing
                        // name sent as "".
                        it.result.analyticsUrl?.takeIf { url -> url.isNotEmpty() }?.let { url ->
                            ActivityJob.sendScreenView(
                                ScreenView.AnalyticUrl(url, it.result.name ?: "")
                            )
                        }
                        categoryName.set(it.result.name)
                        // Children are marked as nested unless the list is shown flat
                        it.result.childrens?.forEach { child -> child?.isChild = !isFlatList.get() }
                        // postValue is used because this runs off the main thread, and null
                        // children post null.
                        mutableCategories.postValue(it.result.childrens?.filterNotNull())
                        isDataLoaded.set(true)
                    }
                    else -> Unit
                }
            }
        }
    }
}
