/*
 * Holds the state of an address-picking dialog: it loads saved addresses, city districts and
 * subway lines from LocationRepository into LiveData, turns them into ItemGroup pages for a view
 * pager, and tracks the items the user has picked in one shared selection list. buildFragments
 * makes one ViewPagerFragment per non-empty source, keyed 0, 1 and 2, and updatePagerItems pushes
 * regenerated groups under the same keys to the pager's shared view model, so checked states
 * follow the selection. Every repository call runs in a coroutine on scope and reports only
 * through LiveData, so callers must observe the results rather than read them right after the
 * call. Coordinates from the device or a map are resolved into MyLocationDomain values, either for
 * the user's own position or for a chosen address.
 */
package com.evladex.tabletki.where_is_feature.set_address

import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.base.LiveEvent
import com.evladex.tabletki.base.SingleEvent
import com.evladex.tabletki.base.extensions.postIfNotNull
import com.evladex.tabletki.base.extensions.toSingleEvent
import com.evladex.tabletki.base.location.LocationProvider
import com.evladex.tabletki.base.recycler_view.models.ItemGroup
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.AddressDomain
import com.evladex.tabletki.core.domain.CityDomain
import com.evladex.tabletki.core.domain.LatLngObj
import com.evladex.tabletki.core.domain.MyLocationDomain
import com.evladex.tabletki.core.domain.PostFindShopsListDomain
import com.evladex.tabletki.core.domain.SectionDomain
import com.evladex.tabletki.core.domain.StationDomain
import com.evladex.tabletki.core.domain.SubwaysDomain
import com.evladex.tabletki.core.repositories.LocationRepository
import com.evladex.tabletki.where_is_feature.set_address.base.StationModel
import com.evladex.tabletki.where_is_feature.set_address.pager_fragment.ViewPagerFragment
import com.evladex.tabletki.where_is_feature.set_address.pager_fragment.ViewPagerFragmentArgs
import com.evladex.tabletki.where_is_feature.set_address.pager_fragment.ViewPagerFragmentSharedViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

class SetAddressViewModel(private val locationRepository: LocationRepository) : BaseViewModel(),
    KoinComponent {

    /**
     * The repository, for the dialog's own city and update-city calls.
     */
    val repository: LocationRepository
        get() = locationRepository

    /**
     * The search the where-is list was opened with (the dialog's postFindShopsListDomain argument).
     */
    var myAddresses: PostFindShopsListDomain? = null

    /**
     * Koin's inject delegate resolves the provider lazily, on first use in getLastLocation.
     */
    private val locationProvider: LocationProvider by inject()

    var loadingJob: Job? = null
    /**
     * Must be assigned before updatePagerItems runs; reading a lateinit property before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewPagerFragmentSharedViewModel: ViewPagerFragmentSharedViewModel
    /**
     * Set only by getLocationByCoordinates when it is called without an address, to the resolved
     * position of the user.
     */
    var geoLocation: MyLocationDomain? = null
    /**
     * Set by saveMyAddress just before the address list is reloaded, whether or not the address
     * had to be saved first.
     */
    var pendingAddress: MyLocationDomain? = null

    private val _geoLocationData: MutableLiveData<MyLocationDomain> = MutableLiveData()
    val geoLocationLiveData: MutableLiveData<MyLocationDomain>
        get() = _geoLocationData

    private val _addressLocationData: MutableLiveData<MyLocationDomain?> = MutableLiveData()
    val addressLocationLiveData: MutableLiveData<MyLocationDomain?>
        get() = _addressLocationData

    var firstLoad = true

    val isSearching = ObservableField(false)
    private val _searchResultsData: MutableLiveData<List<MyLocationDomain>> = MutableLiveData()
    val searchResultsEvent: LiveEvent<List<MyLocationDomain>> =
        _searchResultsData.toSingleEvent()

    /**
     * The same search results, once each, as suggestions under the address field.
     */
    val autoCompleteResultData: LiveData<SingleEvent<List<MyLocationDomain>>> =
        _searchResultsData.map { SingleEvent(it) }

    private val _myAddressesLiveData: MutableLiveData<List<MyLocationDomain>> = MutableLiveData()
    val myAddressesLiveData: MutableLiveData<List<MyLocationDomain>>
        get() = _myAddressesLiveData

    private val _subwaysLiveData: MutableLiveData<List<SubwaysDomain>> = MutableLiveData()
    val subwaysLiveData: MutableLiveData<List<SubwaysDomain>>
        get() = _subwaysLiveData

    private val _sectionsLiveData: MutableLiveData<List<SectionDomain>> = MutableLiveData()
    val sectionsLiveData: LiveData<List<SectionDomain>>
        get() = _sectionsLiveData

    private val _fragmentsLiveData: MutableLiveData<List<Fragment>> = MutableLiveData()
    val fragmentsLiveData: LiveData<List<Fragment>>
        get() = _fragmentsLiveData

    var searchQuery = ""

    val isNoneSelected = ObservableField(false)
    val isButtonVisible = ObservableField(true)
    val isSingleTab = ObservableField(false)

    /**
     * Closing the dialog: true applies the chosen items, false closes with none (the binding's
     * close and apply clicks post it).
     */
    private val _pagesLiveData: MutableLiveData<SingleEvent<Boolean>> = MutableLiveData()
    /**
     * pagesLiveData and pagesData expose the same LiveData, the first read-only for observers and
     * the second so the binding can post to it.
     */
    val pagesLiveData: LiveData<SingleEvent<Boolean>>
        get() = _pagesLiveData
    val pagesData: MutableLiveData<SingleEvent<Boolean>>
        get() = _pagesLiveData

    /**
     * The city click (the binding's reset click posts it).
     */
    private val _resultLiveData: MutableLiveData<SingleEvent<Boolean>> = MutableLiveData()
    val resultLiveData: LiveData<SingleEvent<Boolean>>
        get() = _resultLiveData
    val resultData: MutableLiveData<SingleEvent<Boolean>>
        get() = _resultLiveData

    /**
     * Starts as an empty list, so isSelectedId returns false rather than hitting its null branch
     * until something is added.
     */
    private val _selectedItemsLiveData: MutableLiveData<ArrayList<Any>> =
        MutableLiveData(arrayListOf())
    val selectedItemsLiveData: MutableLiveData<ArrayList<Any>>
        get() = _selectedItemsLiveData
    val selectedItemsData: MutableLiveData<ArrayList<Any>>
        get() = _selectedItemsLiveData

    /**
     * Matches by id against sections, cities and stations only; any other kind of selected item,
     * such as an AddressDomain, never counts, and a null selection list gives false.
     */
    fun isSelectedId(itemId: String): Boolean {
        return _selectedItemsLiveData.value?.any {
            when (it) {
                is SectionDomain -> it.id == itemId
                is CityDomain -> it.id == itemId
                is StationDomain -> it.id == itemId
                else -> false
            }
        } ?: false
    }

    /**
     * When the list is non-empty, ifEmpty returns that same instance, so the list held by the
     * LiveData is emptied in place before being posted again.
     */
    fun clearSelected() {
        val currentList = _selectedItemsLiveData.value
            ?.ifEmpty { arrayListOf() }
            ?: arrayListOf()
        currentList.clear()
        _selectedItemsLiveData.postValue(currentList)
    }

    /**
     * map is used only to walk the list; each element is added as a side effect. Any element that
     * is not an address, district or subway line throws IllegalArgumentException, so only these
     * three source lists may be passed.
     */
    private fun toItemGroups(list: List<Any>) = ArrayList<ItemGroup>().apply {
        list.map {
            when (it) {
                is MyLocationDomain -> {
                    // An address with a null addressId is never checked, which covers the empty
                    // entry that getMyAddresses puts first.
                    add(
                        ItemGroup(
                            parent = it,
                            childList = listOf(),
                            isChecked = it.addressId?.let { id ->
                                isSelectedId(id)
                            } == true,
                            isSelectable = true
                        )
                    )
                }
                is SubwaysDomain -> {
                    // Each station becomes a child row whose selected flag is null when the
                    // station has no id, otherwise whether that id is in the selection.
                    add(
                        ItemGroup(
                            parent = it,
                            childList = it.stations.map { station ->
                                StationModel(
                                    station = station,
                                    selected = station.id?.let { id ->
                                        isSelectedId(id)
                                    }
                                )
                            },
                            // a line with a chosen station stays open when the pages are rebuilt
                            initiallyExpandedFlag = it.stations.any { station -> station.id?.let { id -> isSelectedId(id) } == true },
                            isChecked = it.id?.let { id -> isSelectedId(id) } == true,
                            isSelectable = true
                        )
                    )
                }
                is SectionDomain -> {
                    add(
                        ItemGroup(
                            parent = it,
                            childList = listOf(),
                            // a chosen district shows chosen: its chip's selected state follows isExpanded
                            isExpanded = it.id?.let { id -> isSelectedId(id) } == true,
                            isSelectable = true
                        )
                    )
                }
                else -> throw IllegalArgumentException("onBindChildViewHolder: Invalid view type")
            }
        }
    }

    /**
     * Because the work is launched, the function returns before the list is posted; observers of
     * myAddressesLiveData get it later.
     */
    fun getMyAddresses() {
        var list: List<MyLocationDomain> = emptyList()
        scope.launch {
            try {
                val addresses = arrayListOf<MyLocationDomain>()
                addresses.addAll(locationRepository.getMyAddresses())
                // empty entry ends up first after reversing
                addresses.add(MyLocationDomain(null))
                // The saved addresses also come out in reverse order: saved [A, B] becomes [A, B,
                // empty] and then [empty, B, A].
                addresses.reverse()
                list = addresses
                _myAddressesLiveData.postValue(addresses)
            } catch (ex: Exception) {
                // A failed load only logs, and the previous address list stays in place.
                Timber.tag("error").e("printStackTrace: ${ex.stackTrace}")
            }
        }
    }

    /**
     * Reads the current values of the three LiveData, so it reflects only results that have
     * already been delivered to them; postValue from the loaders takes effect on the main thread
     * later.
     */
    fun buildFragments() {
        val fragments: ArrayList<Fragment> = arrayListOf()

        if (_myAddressesLiveData.value?.isNotEmpty() == true) {
            fragments.add(
                0,
                ViewPagerFragment().apply {
                    // The second builder argument is the same page key that updatePagerItems uses
                    // for this source.
                    arguments =
                        ViewPagerFragmentArgs.Builder(
                            toItemGroups(list = _myAddressesLiveData.value!!).toTypedArray(),
                            0
                        ).build().toBundle()
                }
            )
        }

        if (_sectionsLiveData.value?.isNotEmpty() == true) {
            fragments.add(
                fragments.size,
                ViewPagerFragment().apply {
                    arguments =
                        ViewPagerFragmentArgs.Builder(
                            toItemGroups(list = _sectionsLiveData.value!!).toTypedArray(),
                            1
                        ).build().toBundle()
                }
            )
        }

        if (_subwaysLiveData.value?.isNotEmpty() == true) {
            // The subway page goes after whichever pages come before it. If building it throws,
            // the exception is caught and logged, and the subway tab is left out.
            try {
                fragments.add(
                    fragments.size,
                    ViewPagerFragment().apply {
                        arguments =
                            ViewPagerFragmentArgs.Builder(
                                toItemGroups(list = _subwaysLiveData.value!!).toTypedArray(),
                                2
                            ).build().toBundle()
                    }
                )
            } catch (ex: Exception) {
                Timber.tag("error").e("printStackTrace: ${ex.stackTrace}")
            }
        }

        _fragmentsLiveData.postValue(fragments)
        // True when zero or one page was built, for example when only saved addresses are loaded.
        isSingleTab.set(fragments.size <= 1)
    }

    /**
     * Emits one single-entry map per non-empty source, keyed 0 for addresses, 1 for districts and
     * 2 for subway lines, in that order. Because toItemGroups rereads the selection, calling this
     * after the selection changes refreshes the checked and expanded states on the open pages.
     */
    fun updatePagerItems() {
        val list: ArrayList<Map<Int, List<ItemGroup>>> = arrayListOf()

        if (_myAddressesLiveData.value?.isNotEmpty() == true)
            list.add(mapOf(0 to toItemGroups(_myAddressesLiveData.value!!)))

        if (_sectionsLiveData.value?.isNotEmpty() == true)
            list.add(mapOf(1 to toItemGroups(_sectionsLiveData.value!!)))

        if (_subwaysLiveData.value?.isNotEmpty() == true)
            list.add(mapOf(2 to toItemGroups(_subwaysLiveData.value!!)))

        viewPagerFragmentSharedViewModel.parentListData.postValue(list)
    }

    fun removeSelected(item: Any?) {
        if (item is AddressDomain) {
            // Removing an address turns on the enabled-update-city setting when it is unset or
            // blank.
            val enabledUpdateCity = locationRepository.getEnabledUpdateCity()
            if (enabledUpdateCity == null || enabledUpdateCity.isBlank())
                locationRepository.setEnabledUpdateCity()
        }

        val currentList = _selectedItemsLiveData.value
            ?.ifEmpty { arrayListOf() }
            ?: arrayListOf()

        if (item is AddressDomain) {
            // Addresses are matched by id rather than by equality, so an instance other than the
            // one stored in the list still removes the stored entry; other items are removed by
            // equals.
            val existingItem = currentList.find {
                (it as? AddressDomain)?.id == item.id
            }
            if (existingItem != null) {
                currentList.remove(existingItem)
            }
        } else {
            currentList.remove(item)
        }
        // If one item or none remains after removal, the list is emptied: removing one of three
        // leaves two, while removing one of two leaves one, which is then cleared.
        if (currentList.size <= 1) currentList.clear()
        _selectedItemsLiveData.postValue(currentList)
    }

    /**
     * Null data does nothing. An address whose addressId already appears in the loaded list is not
     * saved again; in both cases pendingAddress is set and the list is reloaded.
     */
    fun saveMyAddress(data: MyLocationDomain?) {
        if (data != null) {
            val list = _myAddressesLiveData.value?.filter {
                it.addressId == data.addressId
            }
            if (!list.isNullOrEmpty()) {
                pendingAddress = data
                getMyAddresses()
            } else {
                scope.launch {
                    try {
                        // If saving throws, pendingAddress is left unchanged and no reload
                        // happens, because the error is caught and only logged.
                        locationRepository.saveObjectToMyAddresses(data)
                        pendingAddress = data
                        getMyAddresses()
                    } catch (ex: Exception) {
                        Timber.tag("error").e("printStackTrace: ${ex.stackTrace}")
                    }
                }
            }
        }
    }

    fun setGeoAddress() {
        scope.launch {
            flow {
                emit(locationRepository.getAddressByCoordinates("null","null"))
            }.collectLatest { data ->
                data is Result.Success
            }
        }
    }

    /**
     * Passing an address switches the repository call to its isCard mode and sends the result to
     * addressLocationLiveData; without one, the result goes to geoLocationLiveData. Results other
     * than Result.Success post nothing.
     */
    fun getLocationByCoordinates(latLng: LatLngObj, addressDomain: AddressDomain? = null) {
        scope.launch {
            flow {
                emit(
                    locationRepository.getLocationByCoordinates(
                        lat = latLng.latitude.toString(),
                        lng = latLng.longitude.toString(),
                        isCard = addressDomain != null
                    )
                )
            }.collectLatest { data ->
                if (data is Result.Success)
                    // Combines the result's city id, city names and bounds with the address's own
                    // names, id and coordinates.
                    if (addressDomain != null) _addressLocationData.postValue(
                        MyLocationDomain(
                            data.result.cityId,
                            addressDomain.nameRu,
                            addressDomain.nameUk,
                            addressDomain.id,
                            data.result.northEastLatLng,
                            data.result.southWestLatLng,
                            addressDomain.latLng,
                            data.result.cityNameRu,
                            data.result.cityNameUk
                        )
                    ) else {
                        // The requested coordinates overwrite the result's addressLatLng, so the
                        // stored position is exactly the one that was asked for.
                        data.result.addressLatLng = latLng
                        geoLocation = data.result
                        _geoLocationData.postValue(geoLocation)
                    }
            }
        }
    }

    fun getLastLocation() {
        scope.launch {
            // When the provider returns no location, nothing is requested or posted.
            locationProvider.getUserLastLocationAsync(true)?.let {
                getLocationByCoordinates(
                    LatLngObj(
                        it.latitude,
                        it.longitude
                    )
                )
            }
        }
    }

    /**
     * Only a successful result reaches sectionsLiveData; a later buildFragments or
     * updatePagerItems call is needed before the districts page reflects it.
     */
    fun getSections(cityId: String) {
        scope.launch {
            flow {
                emit(locationRepository.getSections(cityId))
            }.collectLatest { data ->
                if (data is Result.Success) _sectionsLiveData.postIfNotNull(data.result)
            }
        }
    }

    /**
     * A successful result replaces the subway lines used for the third page.
     */
    fun getSubways(cityId: String) {
        scope.launch {
            flow {
                emit(locationRepository.getSubways(cityId))
            }.collectLatest { data ->
                if (data is Result.Success) _subwaysLiveData.postIfNotNull(data.result)
                else if (data is Result.Error) {
                }
            }
        }
    }

    fun searchAddress(search: String) {
        scope.launch {
            flow {
                emit(locationRepository.getAddress(search))
            }.collectLatest { data ->
                if (data is Result.Success) _searchResultsData.postIfNotNull(data.result)
                // Runs for every result, successful or not, so the searching flag always drops
                // once the repository answers; successful results reach both searchResultsEvent
                // and autoCompleteResultData through the same LiveData.
                isSearching.set(false)
            }
        }
    }
}
