package com.evladex.tabletki.where_is_feature

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evladex.tabletki.base.extensions.toSingleEvent
import com.evladex.tabletki.core.domain.SearchDomain

/**
 * What the shopping-list screens tell each other (the list page, the pager that hosts it, the
 * pharmacies page that searches the whole list, and the deep link that brings a shared list):
 *
 * - [itemsData] / [itemsEvent]: the pager page to show (0 the list, 1 the pharmacies);
 * - [messageData] / [messageDataAlias]: whether the pages may be switched (the list has items and
 *   the app is online);
 * - [resultData] / [resultEvent] / [listUpdateEvent]: the list changed, the pharmacies page reads
 *   it again;
 * - [errorData] / [errorEvent] / [lastAction]: the pharmacies page was opened, it loads its offers;
 * - [loadingData] / [loadingEvent]: a search of the whole list started or ended;
 * - [addToListEvent]: the quantity the pharmacies page asks to add;
 * - [itemsList]: the items of a shared list waiting to be merged into the user's list.
 */
class ShoppingListSharedViewModel : ViewModel() {

    // ── Events ────────────────────────────────────────────────────────────────

    private val _items = MutableLiveData<Int>()
    val itemsData: MutableLiveData<Int> get() = _items
    val itemsEvent = _items.toSingleEvent()

    private val _error = MutableLiveData<Boolean>()
    val errorData: MutableLiveData<Boolean> get() = _error
    val errorEvent = _error.toSingleEvent()
    val lastAction get() = errorEvent

    private val _loading = MutableLiveData<Boolean>()
    val loadingData: MutableLiveData<Boolean> get() = _loading
    val loadingEvent = _loading.toSingleEvent()

    private val _message = MutableLiveData<Boolean>()
    /**
     * Unlike the other streams, this is the MutableLiveData itself, not a single event, so a new
     * observer receives the last value again.
     */
    val messageData: MutableLiveData<Boolean> get() = _message
    val messageDataAlias get() = messageData

    private val _result = MutableLiveData<Boolean>()
    val resultData: MutableLiveData<Boolean> get() = _result
    val resultEvent = _result.toSingleEvent()
    val listUpdateEvent get() = resultEvent

    val addToListEvent = MutableLiveData<Int>()

    // ── State ─────────────────────────────────────────────────────────────────

    val itemsList = mutableListOf<SearchDomain>()

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    fun detachObservers(owner: LifecycleOwner) {
        // Drops only observers tied to this owner. Other screens sharing this ViewModel keep
        // theirs.
        itemsEvent.removeObservers(owner)
        errorEvent.removeObservers(owner)
        loadingEvent.removeObservers(owner)
        messageData.removeObservers(owner)
        resultEvent.removeObservers(owner)
        addToListEvent.removeObservers(owner)
    }

    fun removeObservers(owner: LifecycleOwner) = detachObservers(owner)
}
