package com.evladex.tabletki.base.viewModel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evladex.tabletki.base.extensions.toSingleEvent
import com.evladex.tabletki.core.domain.UpdateSkuModel

open class BaseSharedViewModel : ViewModel() {

    val isLoading: ObservableBoolean = ObservableBoolean()

    val isEnabled: ObservableBoolean = ObservableBoolean(true)

    // a pull-to-refresh in progress (MainActivity turns it off when the refresh fails)
    val refreshing: ObservableBoolean = ObservableBoolean()

    val _messages: MutableLiveData<MessageModel?> = MutableLiveData()
    val messageEvent = _messages.toSingleEvent()

    val _updateSkuList: MutableLiveData<ArrayList<UpdateSkuModel>> = MutableLiveData()
    /**
     * This is the same MutableLiveData instance, not a read-only view.
     */
    val updateSkuListData = _updateSkuList

    // The list last posted by updateSku, used while the LiveData value is still unset
    private var pendingSkuList: ArrayList<UpdateSkuModel>? = null

    val _statuses: MutableLiveData<StatusModel?> = MutableLiveData()
    val statusLiveData = _statuses

    val _pendingValue: MutableLiveData<PendingModel?> = MutableLiveData()
    val pendingEvent = _pendingValue.toSingleEvent()

    val _errors: MutableLiveData<MessageModel?> = MutableLiveData()
    val errorEvent = _errors.toSingleEvent()

    val _navigation: MutableLiveData<NavigationModel?> = MutableLiveData()
    val navigationEvent = _navigation.toSingleEvent()

    private val _clicks: MutableLiveData<ClickModel?> = MutableLiveData()
    val clickEvent = _clicks.toSingleEvent()

    val progressVisible = ObservableBoolean()

    val _dialog: MutableLiveData<DialogModel?> = MutableLiveData()
    val dialogEvent = _dialog.toSingleEvent()

    val _close = MutableLiveData<CloseModel?>()
    val closeEvent = _close.toSingleEvent()

    fun setPendingValue(value: PendingModel?) {
        _pendingValue.value = value
    }

    // Replaces the entry with the same code and tag; the new one is added only when action is true
    fun updateSku(domain: UpdateSkuModel, action: Boolean) {

        // The current list is changed in place, so anyone holding it sees the edit before the
        // posted value arrives.
        val tempList = _updateSkuList.value ?: pendingSkuList ?: ArrayList()
        pendingSkuList = tempList

        // When nothing matches, remove(null) returns false and the list stays unchanged.
        tempList.remove(tempList.firstOrNull { value -> value.intCode == domain.intCode && value.tag == domain.tag })

        if (action)
            tempList.add(domain)

        // postValue allows calls off the main thread; several quick calls may arrive as a single
        // delivered value.
        _updateSkuList.postValue(tempList)
    }

}
