/*
 * Loads, creates, renames and name-checks custom lists and submits list changes, reporting results
 * through LiveData that the UI observes, mostly wrapped as single events. A successful network
 * load also rebuilds savedListIds and selectedListIds from each list's checked flag, so selection
 * state is only meaningful after getCustomLists has succeeded. Each operation runs as a coroutine
 * in the base class's scope.
 */
package com.evladex.tabletki.profile_feature.custom_list

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.base.extensions.postIfNotNull
import com.evladex.tabletki.base.extensions.toSingleEvent
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.CustomListBody
import com.evladex.tabletki.core.domain.CustomListDomain
import com.evladex.tabletki.core.repositories.CustomListRepository
import com.evladex.tabletki.core.repositories.OfflineRepository
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import timber.log.Timber

class CustomListMenuViewModel(
    private val customListRepository: CustomListRepository,
    private val offlineRepository: OfflineRepository
) : BaseViewModel() {

    var isOffline = ObservableBoolean()
    val isLoading = ObservableBoolean()
    /**
     * Holds the ids that were checked at the last successful load; it is a separate list from
     * selectedListIds, filled with the same ids.
     */
    val savedListIds = arrayListOf<String>()
    val selectedListIds = arrayListOf<String>()

    private val customListsData = MutableLiveData<List<CustomListDomain>>()
    val customListsEvent = customListsData.toSingleEvent()

    private val renamedNameData = MutableLiveData<String>()
    /**
     * Exposes the mutable LiveData itself rather than a single event, so a new observer receives
     * the last renamed name again.
     */
    val renamedName = renamedNameData

    private val nameCheckData = MutableLiveData<Boolean>()
    val nameCheckEvent = nameCheckData.toSingleEvent()

    fun getCustomLists(code: Int?) {
        // The offline store is used only when offline and no code is given; with a code, the
        // network is tried even while offline.
        if (isOffline.get() && code == null) {
            scope.launch {
                customListsData.postValue(offlineRepository.getCustomLists())
            }
            return
        }
        scope.launch {
            flow {
                emit(customListRepository.getCustomLists(code))
            }.collectLatest { result ->
                if (result is Result.Success) {
                    // Both lists are cleared before refilling so ids from an earlier load don't
                    // linger; for lists A checked, B unchecked and C checked, both end up as [A,
                    // C].
                    savedListIds.clear()
                    selectedListIds.clear()
                    result.result.forEach {
                        // Lists whose checked flag is null or whose id is null are left
                        // unselected.
                        if (it.checked == true) it.id?.let { id -> selectedListIds.add(id) }
                    }
                    savedListIds.addAll(selectedListIds)
                    customListsData.postIfNotNull(result.result)
                } else {
                    // On failure, observers still get the offline lists, and the selection lists
                    // keep their previous contents.
                    scope.launch {
                        customListsData.postValue(offlineRepository.getCustomLists())
                    }
                    Timber.tag("api").e(result.toString())
                }
            }
        }
    }

    fun createNewList(name: String) {
        scope.launch {
            flow {
                emit(customListRepository.addCustomList(name))
            }.collectLatest { result ->
                if (result is Result.Success) {
                    // Posts the repository's returned value to the same stream as a full load, so
                    // observers redraw from it.
                    customListsData.postIfNotNull(result.result)
                } else {
                    Timber.tag("api").e(result.toString())
                }
            }
        }
    }

    fun renameCustomList(id: String, name: String) {
        scope.launch {
            flow {
                emit(customListRepository.renameCustomList(id, name))
            }.collectLatest { result ->
                if (result is Result.Success) {
                    // Posts the requested name rather than a value from the response.
                    renamedNameData.postValue(name)
                } else {
                    Timber.tag("api").e(result.toString())
                }
            }
        }
    }

    fun checkCustomListName(name: String) {
        scope.launch {
            nameCheckData.postValue(customListRepository.checkCustomListName(name))
        }
    }

    /** The sheet dismisses itself right after this call; NonCancellable keeps its clearing from dropping the change before it starts. */
    fun changeCustomList(body: CustomListBody) {
        scope.launch(NonCancellable) {
            customListRepository.changeCustomList(body)
        }
    }
}
