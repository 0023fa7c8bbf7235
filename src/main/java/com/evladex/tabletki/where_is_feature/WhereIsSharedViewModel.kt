package com.evladex.tabletki.where_is_feature

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evladex.tabletki.base.extensions.ObservableString
import com.evladex.tabletki.base.extensions.toSingleEvent
import com.evladex.tabletki.core.domain.FilterDefaultDomain
import com.evladex.tabletki.core.domain.FindShopsLocationDomain

class WhereIsSharedViewModel : ViewModel() {


    /**
     * The map is shown from the start. The other booleans below start false and the ints start at
     * 0.
     */
    val mapVisible = ObservableBoolean(true)

    private val _camera = MutableLiveData<Any>()
    val cameraEvent     = _camera.toSingleEvent()
    val cameraData      = _camera

    private val _shop = MutableLiveData<Any>()
    /**
     * This is a plain alias, like the other *Alias streams, so late observers get the last value
     * replayed.
     */
    val shopData      = _shop

    private val _search = MutableLiveData<String>()
    val searchEvent     = _search.toSingleEvent()

    val pendingEvent     = MutableLiveData<String?>().toSingleEvent()

    private val _routeData = MutableLiveData<Any>()
    val routeDataAlias = _routeData

    private val _selected = MutableLiveData<Int>()
    val selectedEvent     = _selected.toSingleEvent()

    private val _zoom = MutableLiveData<Any?>()
    val zoomDataAlias = _zoom

    private val _location = MutableLiveData<Unit>()
    val locationEvent     = _location.toSingleEvent()

    private val _filter = MutableLiveData<Any>()
    val filterEvent     = _filter.toSingleEvent()

    private val _sort = MutableLiveData<Any>()
    val sortEvent     = _sort.toSingleEvent()

    val searchText  = ObservableString()

    val searchQuery = ObservableField<String?>()

    private val _address = MutableLiveData<Any>()
    val addressEvent     = _address.toSingleEvent()
    val addressData      = _address

    private val _distance = MutableLiveData<Any>()
    val distanceEvent     = _distance.toSingleEvent()

    private val _open     = MutableLiveData<Any>()
    val openEvent         = _open.toSingleEvent()

    private val _schedule = MutableLiveData<String>()
    val scheduleDataAlias = _schedule

    private val _rating   = MutableLiveData<Int>()
    val ratingDataAlias   = _rating

    // The names the map, filter and comparison dialogs post under: the compare button (open), a
    // pharmacy taken out of the comparison (schedule: its branch id), the by-product filter
    // (distance) and the chosen filters.
    val openData     = _open
    val scheduleData = _schedule
    val distanceData = _distance
    val selectedData = MutableLiveData<Any>()

    /**
     * The list's "more filters" options, as it opens the map and loads a first page (the map's filter row
     * shows them).
     */
    val moreFilters = MutableLiveData<List<FilterDefaultDomain>>()

    /**
     * The list's selected filters, as they change (the map's address control hands their
     * addresses to the address dialog).
     */
    val filterItems = MutableLiveData<List<Any>>()

    // ── State ─────────────────────────────────────────────────────────────────

    val hasResults     = ObservableBoolean()
    val isLoadingMore  = ObservableBoolean()
    val isRefreshing   = ObservableBoolean()

    val isEmpty        = ObservableBoolean()

    val pageIndex      = ObservableInt()
    val pageCount      = ObservableInt()
    val isFavoriteOnly = ObservableBoolean()
    val selectedCount  = ObservableInt()
    /**
     * This is a plain var, not observable, so changing it notifies nothing.
     */
    var mapViewArea: FindShopsLocationDomain.MapViewArea? = null
    var areaListener: ((Any?) -> Unit)? = null

    /**
     * List rows for the where-is list that come from elsewhere: a next page of pharmacies, or the
     * cards the map dialog showed.
     */
    val locationData = MutableLiveData<List<Any>>()

    /**
     * The filter stays hidden until something sets this.
     */
    val showFilter = ObservableBoolean(false)

    private val _network = MutableLiveData<Boolean>()
    val networkEvent     = _network.toSingleEvent()

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    fun detachObservers(owner: LifecycleOwner) {
        // Every stream above must be listed here. One left out keeps its observers after the owner
        // detaches.
        cameraEvent.removeObservers(owner)
        shopData.removeObservers(owner)
        searchEvent.removeObservers(owner)
        pendingEvent.removeObservers(owner)
        routeDataAlias.removeObservers(owner)
        selectedEvent.removeObservers(owner)
        zoomDataAlias.removeObservers(owner)
        locationEvent.removeObservers(owner)
        filterEvent.removeObservers(owner)
        sortEvent.removeObservers(owner)
        addressEvent.removeObservers(owner)
        distanceEvent.removeObservers(owner)
        openEvent.removeObservers(owner)
        scheduleDataAlias.removeObservers(owner)
        ratingDataAlias.removeObservers(owner)
        cameraData.removeObservers(owner)
        addressData.removeObservers(owner)
        openData.removeObservers(owner)
        distanceData.removeObservers(owner)
        selectedData.removeObservers(owner)
        moreFilters.removeObservers(owner)
        filterItems.removeObservers(owner)
        locationData.removeObservers(owner)
        networkEvent.removeObservers(owner)
    }
}
