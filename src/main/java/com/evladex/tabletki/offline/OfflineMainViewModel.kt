/*
 * Holds the offline screen's state: counts of saved products and pharmacies, and the result of a
 * server connection check.
 */
package com.evladex.tabletki.offline

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evladex.tabletki.core.repositories.OfflineRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

class OfflineMainViewModel(
    private val offlineRepository: OfflineRepository
) : ViewModel() {

    /**
     * Adding Dispatchers.IO keeps viewModelScope's Job, so the launched work is still cancelled
     * with the ViewModel while repository calls run off the main thread.
     */
    private val scope = CoroutineScope(viewModelScope.coroutineContext + Dispatchers.IO)

    private val mutableConnectionState = MutableLiveData<Boolean>()
    val connectionState: MutableLiveData<Boolean> = mutableConnectionState

    /** The screen shown when the connection is lost, before the user goes on offline. */
    val isPreview = ObservableBoolean(false)

    /** How many products and pharmacies the device keeps, for the tabs' titles. */
    val productsCount = ObservableInt(0)
    val shopsCount = ObservableInt(0)

    fun getData() {
        scope.launch {
            // Each count is the size of the full list the repository returns, and the two lists
            // are read one after the other.
            productsCount.set(offlineRepository.getFavoriteData().size)
            shopsCount.set(offlineRepository.getFavoriteShops().size)
        }
    }

    fun checkConnectionToServer() {
        scope.launch {
            // The flow emits one repository result, and postValue is used because it is collected
            // on an IO thread, not the main thread.
            flow { emit(offlineRepository.checkConnectionToServer()) }
                .collectLatest { mutableConnectionState.postValue(it) }
        }
    }
}
