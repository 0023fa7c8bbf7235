package com.evladex.tabletki.where_is_feature

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evladex.tabletki.base.extensions.toSingleEvent

class ShoppingListSharedViewModel : ViewModel() {

    // ── Events ────────────────────────────────────────────────────────────────

    private val _items   = MutableLiveData<Unit>()
    val itemsEvent       = _items.toSingleEvent()

    private val _error   = MutableLiveData<Unit>()
    val errorEvent       = _error.toSingleEvent()

    private val _loading = MutableLiveData<Unit>()
    val loadingEvent     = _loading.toSingleEvent()

    private val _message = MutableLiveData<Unit>()
    /**
     * Unlike the other streams, this is the MutableLiveData itself, not a single event, so a new
     * observer receives the last value again.
     */
    val messageData      = _message

    private val _result  = MutableLiveData<Unit>()
    val resultEvent      = _result.toSingleEvent()


    // ── State ─────────────────────────────────────────────────────────────────

    val itemsList = mutableListOf<Any>()

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    fun detachObservers(owner: LifecycleOwner) {
        // Drops only observers tied to this owner. Other screens sharing this ViewModel keep
        // theirs.
        itemsEvent.removeObservers(owner)
        errorEvent.removeObservers(owner)
        loadingEvent.removeObservers(owner)
        messageData.removeObservers(owner)
        resultEvent.removeObservers(owner)
    }
}
