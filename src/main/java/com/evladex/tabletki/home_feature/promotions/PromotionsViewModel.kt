/*
 * Loads promotion categories and paged promotions for the selected category from
 * ContentRepository, publishing each list through LiveData that is also exposed as a single event.
 * getPromotions reads selectedCategory and pageSize, requests a page starting at loadedCount, then
 * advances loadedCount and sends the list to the first-load or paginated stream. selectedCategory
 * must be set first, or getPromotions returns without doing anything.
 */
package com.evladex.tabletki.home_feature.promotions

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.base.extensions.postIfNotNull
import com.evladex.tabletki.base.extensions.toSingleEvent
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.PromotionCategoryDomain
import com.evladex.tabletki.core.domain.PromotionDomain
import com.evladex.tabletki.core.repositories.ContentRepository
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber

class PromotionsViewModel (private val repository: ContentRepository) : BaseViewModel() {

    val promotionsLiveData = MutableLiveData<List<PromotionDomain>>()
    val promotionsEvent = promotionsLiveData.toSingleEvent()

    val paginatedPromotionsLiveData = MutableLiveData<List<PromotionDomain>>()
    val paginatedPromotionsEvent = paginatedPromotionsLiveData.toSingleEvent()

    /**
     * Set when a page request starts and cleared once its result arrives, whether or not it
     * succeeded.
     */
    var isPaginating = false

    val categoriesLiveData = MutableLiveData<List<PromotionCategoryDomain>>()
    val categoriesEvent = categoriesLiveData.toSingleEvent()

    val isLoading = ObservableBoolean()

    val isCategoriesLoading = ObservableBoolean()

    var selectedCategory : PromotionCategoryDomain? = null

    /**
     * Offset of the next request; nothing in this class resets it, it only grows.
     */
    var loadedCount = 0
    var totalCount = 0
    var pageSize = 0

    fun getPromotions(isPagination: Boolean = true){

        val category = selectedCategory ?: return
        // Taken from the category's count, or 0 when that is null.
        totalCount = category.count?:0

        // A first load drives isLoading, while a page load drives isPaginating instead.
        if(!isPagination)
            isLoading.set(true)
        else{
            isPaginating = true
        }

        scope.launch{

             flow {
                 // If the category code is null, the result is null and falls to the logging
                 // branch. With loadedCount 20 and pageSize 10, this asks for up to 10 items from
                 // offset 20.
                 val result = selectedCategory?.code?.let { repository.getPromotions(it.toInt(), loadedCount, pageSize) }
                 emit(result)
            }.collectLatest{
                 when(it){
                     is Result.Success -> {

                         // A success of 10 items moves the offset from 20 to 30.
                         loadedCount += it.result.size

                         if(isPagination){
                             paginatedPromotionsLiveData.postIfNotNull(it.result)
                         } else{
                             promotionsLiveData.postIfNotNull(it.result)
                         }
                     }
                     else -> {
                         Timber.tag("api").d("$it")
                     }
                 }

                isPaginating = false

                isLoading.set(false)
            }
        }
    }

    fun getPromotionsCategories(){
        scope.launch {
            flow{
                val result = repository.getPromotionCategories()
                emit(result)
            }.collectLatest {
                when(it){
                    is Result.Success -> {
                        categoriesLiveData.postIfNotNull(it.result)
                        Timber.tag("api").d("$it")
                    }
                    else -> {
                        // Failures clear isLoading and are logged, while successes post the
                        // categories.
                        isLoading.set(false)
                        Timber.tag("api").d("${it}")
                    }
                }
            }
        }
    }

}
