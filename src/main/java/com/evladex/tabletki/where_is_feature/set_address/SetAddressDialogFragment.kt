/*
 * A full-screen dialog lets the user choose addresses, sections and metro stations for a city,
 * shown as removable chips above a tabbed pager, and hands the final choice to
 * WhereIsSharedViewModel. Every onCreateDialog call resets firstLoad and calls getMyAddresses,
 * which starts a chain of observers: myAddresses loads sections, sections load subways, and
 * subways build the pager fragments. The current selection lives in viewModel.selectedItemsData as
 * a list whose index 0 is the string marker "clear" whenever it has entries. onStationClick
 * toggles items in that list. A city change goes through setCity, and shouldHandleCityChange lets
 * the shared navigation observer skip the city this fragment just posted itself.
 */
package com.evladex.tabletki.where_is_feature.set_address

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.google.android.material.tabs.TabLayoutMediator
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.default_search_dialog.SearchDialogFragment
import com.evladex.tabletki.base.extensions.getRestoreStatePrefs
import com.evladex.tabletki.base.extensions.getSavedLanguage
import com.evladex.tabletki.base.extensions.hasLocationPermission
import com.evladex.tabletki.base.extensions.hideKeyboard
import com.evladex.tabletki.base.extensions.logEvent
import com.evladex.tabletki.base.extensions.navigateToDestination
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.observeLiveDataEvent
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.core.AnyList
import com.evladex.tabletki.core.domain.AddressDomain
import com.evladex.tabletki.core.domain.BaseCloneableDomain
import com.evladex.tabletki.core.domain.CityDomain
import com.evladex.tabletki.core.domain.LatLngObj
import com.evladex.tabletki.core.domain.MyLocationDomain
import com.evladex.tabletki.core.domain.StationDomain
import com.evladex.tabletki.core.domain.toAddressDomain
import com.evladex.tabletki.core.domain.toCityDomain
import com.evladex.tabletki.core.domain.toMyLocationDomain
import com.evladex.tabletki.core.repositories.DialogFragmentListener
import com.evladex.tabletki.map_feature.map.LifecycleBoundLocationManager
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.WhereIsSharedViewModel
import com.evladex.tabletki.where_is_feature.databinding.FragmentDialogSetAddressBinding
import com.evladex.tabletki.where_is_feature.set_address.pager_fragment.PagerFragmentExpAdapter
import com.evladex.tabletki.where_is_feature.set_address.pager_fragment.ViewPagerFragmentArgs
import com.evladex.tabletki.where_is_feature.set_address.pager_fragment.ViewPagerFragmentSharedViewModel
import com.evladex.tabletki.where_is_feature.set_address.selected_adapter.SetAddressSelectedFiltersAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Receives clicks from the pager pages, from the chip adapter and from the search dialog, and
 * turns each into a change to the view model's selection.
 */
class SetAddressDialogFragment : BaseDialogFragment(), PagerFragmentExpAdapter.OnItemClickListener,
    SetAddressSelectedFiltersAdapter.OnItemClickListener, DialogFragmentListener {

    private val navArgs by navArgs<SetAddressDialogFragmentArgs>()
    /**
     * Snapshot of the selection at creation, built in onCreate, which the reset button is compared
     * against; it is never changed afterwards.
     */
    private val selectedItems = arrayListOf<Any>()
    private val viewModel: SetAddressViewModel by viewModel()
    private val whereIsSharedViewModel by activityViewModels<WhereIsSharedViewModel>()
    private val pagerSharedViewModel by activityViewModels<ViewPagerFragmentSharedViewModel>()
    lateinit var binding: FragmentDialogSetAddressBinding
    private var city: CityDomain? = null
    /**
     * Set when location permission is requested, and cleared by the first location fix it lets
     * through.
     */
    private var pendingLocationUpdate: Boolean = false
    /**
     * Set to false just before this fragment posts to the shared navigation channel, so its own
     * observer skips that one post and then re-arms.
     */
    private var shouldHandleCityChange = true
    /**
     * Makes sure the autocomplete observer is attached only once, on the first focus of the
     * address field.
     */
    private var autoCompleteObserved = false

    private lateinit var mDialog: Dialog

    /**
     * Comes from the navigation arguments and is changed in place: the marker is inserted into it
     * and setCity clears it.
     */
    private val selectedList: AnyList
        get() = navArgs.selectedList

    @SuppressLint("FragmentLiveDataObserve", "InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Binding, dialog and all observers are built once per fragment instance; later calls
        // reuse them, so observers are never registered twice.
        if (!::binding.isInitialized || !::mDialog.isInitialized) {
            val inflater = LayoutInflater.from(context)
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_set_address, null, false)
            mDialog = Dialog(requireContext(), R.style.FullScreenDialog)
            mDialog.setContentView(binding.root)

            // Makes the first myAddresses result fetch sections instead of replaying a pending
            // address.
            viewModel.firstLoad = true
            viewModel.viewPagerFragmentSharedViewModel = pagerSharedViewModel
            this.city = navArgs.city
            binding.viewModel = viewModel
            // The pager starts with no pages; fragmentsLiveData replaces this list once the load
            // chain finishes.
            val fragments = arrayListOf<Any>()
            val adapter = SetAddressViewPagerAdapter(this)
            adapter.fragments = fragments
            binding.pager.adapter = adapter
            TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
                // titled by the page's own index: a tab with no data is left out, so later pages move up
                when ((adapter.fragments[position] as Fragment).arguments?.let { ViewPagerFragmentArgs.fromBundle(it).fragmentIndex } ?: position) {
                    0 -> tab.text = getString(R.string.address)
                    1 -> tab.text = getString(R.string.section_filter)
                    2 -> tab.text = getString(R.string.metro)
                }
            }.attach()
            viewModel.geoLocation = navArgs.lastLocation
            viewModel.myAddresses = navArgs.postFindShopsListDomain
            // The marker is added only if it is missing, so a reused argument list never holds two
            // markers.
            if (selectedList.isNotEmpty()) {
                if (!selectedList.contains("clear")) selectedList.add(0, "clear")
                viewModel.selectedItemsData.postValue(selectedList)
            }
            val chipsLayoutManager = ChipsLayoutManager.newBuilder(context)
                .setChildGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
                .setScrollingEnabled(false)
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                .withLastRow(false)
                .build()
            binding.regionsList.layoutManager = chipsLayoutManager
            binding.regionsList.addItemDecoration(SpacingItemDecoration(15, 15))
            val regionAdapter = SetAddressSelectedFiltersAdapter()
            regionAdapter.items = listOf()
            regionAdapter.listener = this
            binding.regionsList.adapter = regionAdapter
            // The search dialog gets this fragment, which implements DialogFragmentListener,
            // together with a query callback and the results event to show. A picked
            // MyLocationDomain comes back through dismissDialog.
            binding.etSetAddress.setSafeOnClickListener {
                SearchDialogFragment(
                    this,
                    { viewModel.searchAddress(it) },
                    viewModel.searchResultsEvent
                ).show(childFragmentManager, SearchDialogFragment::class.java.name)
            }
            binding.city = city
            binding.executePendingBindings()
            // Hints show the Ukrainian name when the saved language is "uk" and the Russian name
            // otherwise.
            binding.etSetAddress.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus && !autoCompleteObserved) {
                    autoCompleteObserved = true
                    observeLiveDataEvent(viewModel.autoCompleteResultData) {
                        (binding.etSetAddress as AutoCompleteTextView).setAdapter(
                            ArrayAdapter(requireContext(), R.layout.item_hint, it.map { if (requireContext().getSavedLanguage() == "uk") it.addressNameUk else it.addressNameRu })
                        )
                    }
                }
            }
            // Both a scroll-state change and a page selection refresh the pager items.
            binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    viewModel.updatePagerItems()
                }

                override fun onPageSelected(position: Int) {
                    viewModel.updatePagerItems()
                }

            })
            // This event ends the dialog: it posts the camera data and then pops the back stack in
            // both branches. With nothing selected, an empty list is posted only when the event
            // value is true.
            observeLiveDataEvent(viewModel.pagesLiveData) {
                hideKeyboard()
                if (viewModel.selectedItemsLiveData.value.isNullOrEmpty()) {
                    if (it) whereIsSharedViewModel.cameraData.postValue(arrayListOf<Any>())
                } else {
                    context?.logEvent(
                        "Address_Changed",
                        this@SetAddressDialogFragment.javaClass.simpleName
                    )
                    viewModel.selectedItemsLiveData.value!!.let { returnedItems ->
                        val items = returnedItems as ArrayList
                        // drop the leading "clear" entry
                        items.removeAt(0)
                        whereIsSharedViewModel.cameraData.postValue(items)
                        // If the current geolocation address is among the chosen items, it is
                        // saved as one of the user's addresses.
                        if (items.find { (it as? AddressDomain)?.id == viewModel.geoLocation?.addressId } != null) {
                            viewModel.saveMyAddress(viewModel.geoLocation)
                        }
                    }
                }
                popBackStackSafe()
            }
            // Opens the city list with the current city under the key "city"; with no city set,
            // nothing happens.
            observeLiveDataEvent(viewModel.resultLiveData) {
                context?.logEvent("Town_Click", javaClass.simpleName)
                city?.let {
                    navigateToDestination(
                        this,
                        2131820559,
                        R.id.citiesFragment,
                        Bundle().apply { putParcelable("city", it) }
                    )
                }
            }
            // Last link of the load chain: subways loaded means every data source is ready to
            // build the pages.
            viewModel.subwaysLiveData.observeLiveData(this) {
                viewModel.buildFragments()
            }
            // Sections are followed by subways for the same city; with no city id the chain stops
            // here.
            viewModel.sectionsLiveData.observeLiveData(this) {
                city?.id?.let {
                    viewModel.getSubways(it)
                }
            }
            viewModel.fragmentsLiveData.observeLiveData(this) { list ->
                (binding.pager.adapter as SetAddressViewPagerAdapter).fragments = list
                (binding.pager.adapter as SetAddressViewPagerAdapter).notifyDataSetChanged()
                viewModel.updatePagerItems()
            }
            // Refreshes the chips on every selection change. containsAll in both directions
            // compares the two lists as sets, ignoring order and duplicates. For example, a
            // snapshot of ["clear", A] and a current list of ["clear", A, B] enable the reset
            // button, and the button is dimmed to 0.3 when it is disabled.
            viewModel.selectedItemsLiveData.observeLiveData(this) {
                (binding.regionsList.adapter as SetAddressSelectedFiltersAdapter).items = it.toList()
                binding.regionsList.adapter?.notifyDataSetChanged()
                binding.resetButton.isEnabled = !selectedItems.containsAll(it) || !it.containsAll(selectedItems)
                binding.resetButton.alpha = if (binding.resetButton.isEnabled) 1f else 0.3f
                viewModel.isNoneSelected.set(it.isNotEmpty())
                viewModel.updatePagerItems()
            }
            // With a city id, the first result fetches sections and later results replay
            // pendingAddress through onStationClick and then clear it. Without a city id, the
            // pages are built straight away with no sections or subways.
            viewModel.myAddressesLiveData.observeLiveData(this) {
                if (!city?.id.isNullOrEmpty()) {
                    if (viewModel.firstLoad) {
                        city?.let {
                            it.id?.let {
                                viewModel.getSections(it)
                            }
                        }
                        viewModel.firstLoad = false
                    } else {
                        viewModel.pendingAddress?.let { onStationClick(it) }
                        viewModel.pendingAddress = null
                    }
                } else {
                    viewModel.buildFragments()
                }
            }
            // A detected location in another city switches to that city without writing the
            // repository, and setCity then posts the city to the shared channel. The selection is
            // then replaced with just the marker and the detected address.
            viewModel.geoLocationLiveData.observeLiveData(this) {
                if (it.cityId != null && it.cityId != city?.id) setCity(
                    CityDomain(
                        id = it.cityId,
                        nameRu = it.cityNameRu,
                        nameUk = it.cityNameUk,
                        northEastLatLng = it.northEastLatLng,
                        southWestLatLng = it.southWestLatLng
                    ), changeRepo = false, notify = false
                )
                viewModel.selectedItemsData.postValue(
                    arrayListOf(
                        "clear", AddressDomain(
                            it.addressId,
                            it.addressNameRu,
                            it.addressNameUk,
                            it.addressLatLng
                        )
                    )
                )
                whereIsSharedViewModel.addressData.postValue(it)
            }
            // An address picked from search is saved; focus and keyboard are cleared first so the
            // field does not reopen the search.
            viewModel.addressLocationLiveData.observeLiveData(this) {
                binding.root.clearFocus()
                hideKeyboard()
                viewModel.saveMyAddress(it)
            }
            activity?.let {
                // Cities chosen elsewhere arrive here. After a post made by setCity, the observer
                // skips one event and re-arms.
                ViewModelProvider(it).get(BaseSharedViewModel::class.java).navigationEvent.observeLiveData(this) { newCity ->
                    if (shouldHandleCityChange)
                        setCity(newCity!!, changeRepo = true, notify = true)
                    else shouldHandleCityChange = true
                }
            }
            pagerSharedViewModel.selectedDataEvent.observeLiveData(this) {
                onStationClick(it!!)
            }
            pagerSharedViewModel.myLocationRequestEvent.observeLiveData(this) {
                getMyLocation()
            }
            // Apply only dismisses the dialog; the result is delivered through pagesLiveData.
            binding.applyButton.setOnClickListener {
                it.clearFocus()
                mDialog.dismiss()
            }
            binding.rootLayout.setOnClickListener { binding.root.clearFocus() }
        }
        // Runs on every creation, including reuse of an existing dialog, so each showing reloads
        // the addresses from the first step.
        viewModel.firstLoad = true
        viewModel.getMyAddresses()
        mDialog.show()
        return mDialog
    }

    /**
     * Switching city clears both the view model selection and the argument list, then restarts the
     * load chain. When changeRepo is true, the city is also written to the repository. When notify
     * is false, the city is broadcast on the shared navigation channel and shouldHandleCityChange
     * suppresses the echo. Calls that come from that channel pass notify true, so they do not post
     * again.
     */
    private fun setCity(city: CityDomain, changeRepo: Boolean, notify: Boolean) {
        if (changeRepo) viewModel.repository.setCity(city.toMyLocationDomain())
        viewModel.clearSelected()
        selectedList.clear()
        this.city = city
        binding.city = city
        viewModel.firstLoad = true
        viewModel.getMyAddresses()
        if (!notify) {
            activity?.let {
                shouldHandleCityChange = false
                ViewModelProvider(it).get(BaseSharedViewModel::class.java)._navigation.postValue(city)
            }
        }
    }

    /**
     * Toggles an item in the selection. A MyLocationDomain is first turned into an AddressDomain,
     * switching city if it belongs to another one. Addresses count as the same when their ids
     * match, and other items when they are equal. For example, with ["clear", A(id 5)], clicking
     * an address with id 5 removes it. Nothing happens while selectedItemsData has no value.
     */
    override fun onStationClick(data: Any) {
        context?.logEvent(
            "Address_Adding",
            "SetAddressDialogFragment"
        )
        var item = data
        if (data is MyLocationDomain) {
            if (data.cityId != city?.id) setCity(data.toCityDomain(), changeRepo = true, notify = false)
            item = data.toAddressDomain()
        }
        if (item is AddressDomain || item is StationDomain) viewModel.repository.setEnabledUpdateCity()
        viewModel.selectedItemsData.value?.let {
            // The marker goes in first so it sits at index 0, where the pages observer removes it.
            if (it.isEmpty()) it.add("clear")
            val contains = if (item is AddressDomain) it.any { (it as? AddressDomain)?.id == item.id }
            else it.contains(item)

            if (!contains) it.add(item)
            else viewModel.removeSelected(item)
            viewModel.selectedItemsData.postValue(it)
        }
    }

    /**
     * Without permission, a request is made and the next fix is marked as wanted.
     * requestPermissions does not block, so the check that follows usually still fails. That
     * failure sends the call to the location manager path, whose first fix is resolved to an
     * address only while pendingLocationUpdate is set, and updates are then stopped.
     */
    override fun getMyLocation() {
        if (activity?.let { hasLocationPermission(it) } != true) {
            activity?.let {
                ActivityCompat.requestPermissions(
                    it,
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ),
                    102
                )
                pendingLocationUpdate = true
            }
        }
        // Stores an empty value for the city-update time preference before every location lookup.
        activity?.let { getRestoreStatePrefs(it) }?.edit()?.putString("enable_update_city_time", "")?.apply()
        if (activity?.let { hasLocationPermission(it) } == true) {
            viewModel.getLastLocation()
        } else {
            val locationController = activity?.let { LifecycleBoundLocationManager(it, this, true) }
            locationController?.locationData?.observeLiveData(this) {
                if (pendingLocationUpdate) {
                    pendingLocationUpdate = false
                    viewModel.getLocationByCoordinates(LatLngObj(it.latitude, it.longitude))
                }
                locationController.removeLocationUpdates()
                locationController.trackingEnabled = false
            }
        }
    }

    /**
     * Builds the reset snapshot before the dialog exists: a marker, then clones of each
     * BaseCloneableDomain item. Items that cannot be cloned, such as a marker string already in
     * the list, are skipped, so the snapshot holds at most one marker.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (selectedList.isNotEmpty()) {
            selectedItems.add(0, "clear")
        }
        selectedList.forEach {
            (it as? BaseCloneableDomain)?.clone()?.let { selectedItems.add(it) }
        }
    }

    /**
     * A chip tap removes that item from the selection.
     */
    override fun onItemClick(data: Any) {
        context?.logEvent(
            "Address_Removing",
            "SetAddressDialogFragment"
        )
        viewModel.removeSelected(data)
    }

    /**
     * The clear chip re-enables city updating in the repository and empties the selection.
     */
    override fun onClearClick() {
        viewModel.repository.setEnabledUpdateCity()
        viewModel.clearSelected()
    }

    /**
     * Only a MyLocationDomain from the search dialog is acted on; any other result, including
     * null, is ignored.
     */
    override fun dismissDialog(data: Any?) {
        if (data is MyLocationDomain)
            viewModel.addressLocationLiveData.postValue(data)
    }
}
