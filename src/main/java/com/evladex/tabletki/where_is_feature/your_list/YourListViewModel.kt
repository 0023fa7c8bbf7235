/*
 * Holds the saved list of SearchDomain items for a screen and keeps it in step with
 * SearchRepository. Every public mutating call launches a coroutine on backScope that talks to the
 * repository. insertList then reloads through getData, while deleteItem writes its own pruned copy
 * to yourListLiveData. The ObservableField flags drive the loading indicator and list visibility,
 * and the SingleEvent LiveData fields carry one-off signals.
 */
package com.evladex.tabletki.where_is_feature.your_list

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evladex.tabletki.base.SingleEvent
import com.evladex.tabletki.base.extensions.postSingleValue
import com.evladex.tabletki.base.extensions.toLiveData
import com.evladex.tabletki.core.domain.SearchDomain
import com.evladex.tabletki.core.repositories.SearchRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class YourListViewModel(private val searchRepository: SearchRepository) : ViewModel() {

    private val yourListMutableLIveData = MutableLiveData<List<SearchDomain>>()
    val yourListLiveData: LiveData<List<SearchDomain>> = yourListMutableLIveData.toLiveData()

    val shouldShowLoading = ObservableField  <Boolean>(true)
    val shouldShowRv = ObservableField  <Boolean>(false)

    /**
     * Work runs on the IO dispatcher but keeps viewModelScope's job, so it is still cancelled when
     * the ViewModel is cleared.
     */
    private val backScope = viewModelScope + Dispatchers.IO

    /**
     * Each deleteItem copies the current value and writes it back under this lock, so two quick
     * deletes cannot both start from the same list and have the second undo the first.
     */
    private val deleteMutex = Mutex()

    private val launchSearchFragmentMutableLiveData = MutableLiveData<SingleEvent<Boolean>>()
    val launchSearchFragmentLiveData: LiveData<SingleEvent<Boolean>> = launchSearchFragmentMutableLiveData.toLiveData()

    private val launchWhereIsFragmentMutableLiveData = MutableLiveData<SingleEvent<Boolean>>()
    val launchWhereIsFragmentLiveData: LiveData<SingleEvent<Boolean>> = launchWhereIsFragmentMutableLiveData.toLiveData()

    private val shareUrlMutableLiveData = MutableLiveData<SingleEvent<String>>()
    val shareUrlLiveData: LiveData<SingleEvent<String>> = shareUrlMutableLiveData.toLiveData()

    private val itemsFromShareLinkMutableLiveData = MutableLiveData<SingleEvent<List<SearchDomain>>>()
    val itemsFromShareLinkLiveData: LiveData<SingleEvent<List<SearchDomain>>> = itemsFromShareLinkMutableLiveData.toLiveData()


    fun insertList(list: List<SearchDomain>) {
        backScope.launch {
            try {
                searchRepository.saveListOfObjectsToYourList(list)
                // getData starts its own coroutine, so the refresh is queued here rather than
                // awaited.
                getData()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Clears only the repository; yourListLiveData and the visibility flags keep their current
     * values.
     */
    fun deleteAllItems() {
        backScope.launch {
            try {
                searchRepository.deleteAllObjectsFromYourList()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    fun deleteItem(data: SearchDomain) {
        backScope.launch { deleteMutex.withLock {
            try {
                val list = ArrayList<SearchDomain> ()
                list.addAll(yourListMutableLIveData.value!!)
                // Removes only the first element equal to data, working on a copy so the
                // LiveData's list is untouched until the main-thread set below.
                list.remove(data)
                searchRepository.deleteObjectFromYourList(data,false)
                // Set only after the repository delete returns, so a failed delete leaves the
                // shown list unchanged.
                withContext(Dispatchers.Main) { yourListMutableLIveData.value = list.toList() }
                // Hides the list once the last item is gone; getData never sets this back to
                // false.
                if (list.isEmpty()){
                    shouldShowRv.set(false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } }
    }
    fun getData() {
        backScope.launch {
            shouldShowLoading.set(true)
            try {
                val list =  searchRepository.getYourList(true,null,true)
                // postValue is used because this runs on an IO thread; observers get the list
                // later on the main thread.
                yourListMutableLIveData.postValue(list)
                // If getYourList throws, this line is skipped and the loading flag stays true.
                shouldShowLoading.set(false)
                if (list.isNotEmpty()){
                    shouldShowRv.set(true)
                }
                Log.d("data", "getYourList: + " + list.size)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    fun launchSearchFragment() {
        launchSearchFragmentMutableLiveData.postSingleValue(true)
    }

    fun launchWhereIsFragment() {
        launchWhereIsFragmentMutableLiveData.postSingleValue(true)
    }


    /**
     * Writes the change to the repository without reloading yourListLiveData.
     */
    fun updateObjectInYourList(searchDomain: SearchDomain) {
        backScope.launch {
            searchRepository.updateObjectInYourList(searchDomain)
        }
    }
}
