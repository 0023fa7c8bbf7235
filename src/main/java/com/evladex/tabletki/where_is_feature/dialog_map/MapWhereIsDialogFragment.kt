/*
 * Shows where-is results on a Google map inside a dialog and keeps the map, the shop list under it
 * and the filter controls in step. onCreate reuses or creates the child map fragment before super
 * runs. onViewCreated waits for the map to be delivered, then builds the MapManager and calls
 * subscribeUi, which turns view-model results into adapter rows and map markers. Marker taps come
 * back through onClusterItemClick, which asks the view model for a shop or a department. That
 * answer arrives again through the shopCards or departmentInfo observers.
 */
package com.evladex.tabletki.where_is_feature.dialog_map

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.ClusterManager
import com.evladex.tabletki.base.SingleEvent
import com.evladex.tabletki.base.extensions.formatPrice
import com.evladex.tabletki.base.extensions.logEvent
import com.evladex.tabletki.base.extensions.navigateToDestination
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.observeLiveDataEvent
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.core.domain.AddressDomain
import com.evladex.tabletki.core.domain.ComparePharmacyDomain
import com.evladex.tabletki.core.domain.FilterDefaultDomain
import com.evladex.tabletki.core.domain.FindShopsLocationDomain
import com.evladex.tabletki.core.domain.LatLngObj
import com.evladex.tabletki.core.domain.StationDomain
import com.evladex.tabletki.core.enums.WhereIsKey
import com.evladex.tabletki.core.enums.isDelivery
import com.evladex.tabletki.core.enums.isShoppingList
import com.evladex.tabletki.map_feature.map.MapFragment
import com.evladex.tabletki.map_feature.map.MapManager
import com.evladex.tabletki.map_feature.map.MarkerModel
import com.evladex.tabletki.map_feature.map.SampleClusterItem
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.default_filters.DefaultFiltersDialogFragmentArgs
import com.evladex.tabletki.where_is_feature.where_is.adapter.ShopsAdapter
import com.evladex.tabletki.where_is_feature.where_is.adapter.base.updateBranchCompareState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MapWhereIsDialogFragment : BaseMapWhereIsDialogFragment(),
    ClusterManager.OnClusterItemClickListener<SampleClusterItem> {
    /**
     * Assigned in onCreate, so onViewCreated can already observe its map.
     */
    lateinit var mapFragment: MapFragment
    /**
     * Assigned only inside mapSubscribeUi, so any use before the map is delivered throws; the
     * isInitialized check in onViewCreated depends on this.
     */
    override lateinit var mapManager: MapManager


    override fun onCreate(savedInstanceState: Bundle?) {
        // Looking up the tag first reuses a map fragment the child manager restored, so the area
        // given to a new one applies only on first creation. For delivery the area is myLocation's
        // bounds, and either corner may be null; otherwise it is the shared view model's area.
        mapFragment = (childFragmentManager.findFragmentByTag("map_view") as? MapFragment)
            ?: MapFragment(
                area = if (whereIsKey.isDelivery) {
                    FindShopsLocationDomain.MapViewArea(
                        myLocation?.southWestLatLng,
                        myLocation?.northEastLatLng
                    )
                } else sharedViewModel.mapViewArea
            )
        // Replacing under the same tag keeps a single map fragment in mapWrapper, and
        // commitAllowingStateLoss lets the commit go through even after state was saved.
        childFragmentManager.beginTransaction().replace(R.id.mapWrapper, mapFragment, "map_view")
            .commitAllowingStateLoss()
        super.onCreate(savedInstanceState)
    }

    // Subscriptions are set up once the map is ready
    private val mapSubscribeUi = { map: GoogleMap ->
        mapManager = MapManager(
            activity ?: context ?: binding.root.context,
            this,
            googleMap = map,
            whereIsKey = whereIsKey,
            clickListener = this
        )
        observeLiveData(mapViewModel.comparePharmacyIds, this)
        subscribeUi()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map is observed only while no MapManager exists, so a recreated view whose manager
        // is still set does not build a second one or subscribe again.
        if (this::mapManager.isInitialized.not()) {
            observeLiveData(mapFragment.mapLiveDataAlias, this, mapSubscribeUi)
        }
        // The map's controls: the list closes the map (back to the list), the address opens the
        // address dialog, "Обрати радіус" the radius choice and "Фільтри" the more filters (all
        // answer the list)
        binding.tvMoreFilter.setSafeOnClickListener(MoreFiltersHandler(this))
        observeLiveDataEvent(mapViewModel.liveData, BaseMapWhereIsDialogFragmentSubscribeUi4(this))
        observeLiveDataEvent(mapViewModel.goMapLiveData, AddressClickHandler(this))
        // Each tap on the map container opens the radius dialog, but only once an address or
        // station filter is set.
        observeLiveDataEvent(mapViewModel.mapContainerClickLiveData) {
            // as the list's radius chip: only with an address or a station chosen
            if (sharedViewModel.filterItems.value.orEmpty().none { it is AddressDomain || it is StationDomain }) return@observeLiveDataEvent
            mapViewModel.scope.launch {
                // the list's radius options, the request's radius chosen ("-1": the whole city)
                val radius = mapViewModel.searchRequest?.additionalFilter?.radius?.takeIf { it > 0 } ?: -1.0
                // Each option is selected by comparing its value, parsed as a double, with the
                // radius. For example, a radius of 2.0 selects the option "2". An option whose
                // value is null or not numeric is never selected.
                val list = (mapViewModel.locationRepository.getRadius() + FilterDefaultDomain("radius", "-1", false))
                    .map { it.copy(selected = it.value?.toDoubleOrNull() == radius) }
                // String lookup and navigation run back on the main thread. The dialog gets
                // clone() of the request rather than the request itself.
                withContext(Dispatchers.Main) {
                    val args = DefaultFiltersDialogFragmentArgs.Builder(
                        "radius", getString(R.string.radius), list.toTypedArray(), mapViewModel.searchRequest?.clone()
                    ).build()
                    navigateToDestination(this@MapWhereIsDialogFragment, 2131820559, R.id.defaultFiltersDialogFragment, args.toBundle())
                }
            }
        }
    }

    override fun subscribeUi() {
        super.subscribeUi()
        // Avoid registering the map observers twice
        if (mapViewModel.shopCards.hasActiveObservers().not()) {
            observeLiveData(mapViewModel.notFound, this) {
                // Nothing was found, so the list is emptied and the map enabled. shouldRefresh is
                // set so that the next tap on an unselected marker is handled.
                if (it) {
                    mapManager.shouldRefresh = true
                    (binding.storesList.adapter as ShopsAdapter).replaceItems(listOf())
                    mapViewModel.mapEnabled.set(true)
                    mapManager.resetSelectedMarkers(true)
                }
            }
            observeLiveData(mapViewModel.shopCards, this) { batchCards ->
                val adapter = binding.storesList.adapter as ShopsAdapter
                // Rows are highlighted only when the batch holds more than one card.
                adapter.highlighted = batchCards.cards.size > 1
                adapter.replaceItems(batchCards.cards)
                // For all or my shops the title becomes the map label with a light-red marker
                // icon, and the map stays enabled while any card has reserving switched off.
                if (isAllOrMyShops) {
                    binding.titleText.text = resources.getString(R.string.map)
                    val mapIcon =
                        ResourcesCompat.getDrawable(resources, R.drawable.ic_map_marker_on, null)
                    binding.titleText.setCompoundDrawablesWithIntrinsicBounds(
                        mapIcon,
                        null,
                        null,
                        null
                    )
                    binding.titleText.compoundDrawables.forEach {
                        it?.let {
                            DrawableCompat.setTint(
                                it,
                                ResourcesCompat.getColor(
                                    resources,
                                    R.color.colorLightRed,
                                    null
                                )
                            )
                        }
                    }
                    mapViewModel.mapEnabled.set(batchCards.cards.any { it.reserveEnabled.not() })
                } else {
                    // In other cases the map is enabled only for exactly one card that has exactly
                    // one search filter with fewer than two skus, where null skus count as 0. For
                    // example, one card with one filter and one sku enables it, while two cards
                    // disable it.
                    mapViewModel.mapEnabled.set(if (batchCards.cards.size == 1) batchCards.cards.single().searchFilters?.size == 1 && (batchCards.cards.single().searchFilters?.get(
                            0
                        )?.skus?.size ?: 0) < 2 else false)
                }
                val markers = mutableListOf<MarkerModel>()
                // Cards without a location get no marker. A null minimum price gives an empty
                // label, and inBasket is set when any filter has an sku in the basket.
                batchCards.cards.forEach { card ->
                    card.location?.let {
                        markers.add(
                            MarkerModel(
                                card.id.toString(),
                                LatLngObj(it.latitude, it.longitude),
                                card.priceMin?.formatPrice(false)?.toString().orEmpty(),
                                card.searchFilterQuantity,
                                card.hidePrice,
                                isSelected = true,
                                inBasket = card.searchFilters?.firstOrNull {
                                    it.skus?.any { it.inBasket.get() } == true
                                } != null,
                                card.branch?.mobilePharmacy?.isMobilePharmacy == true,
                                batchNo = batchCards.batchNo
                            )
                        )
                    }
                }
                // A shopping list keeps whole batches, while other keys flatten the cards into one
                // list. Both grow on every emission, since cards is never cleared here.
                if (whereIsKey.isShoppingList) {
                    cards.add(batchCards)
                } else {
                    cards.addAll(batchCards.cards)
                }

                mapManager.updateMarkersAndRoute(markers)
            }
            // The rating value is passed as a string with the flag true; the schedule observer
            // below passes its value with false.
            observeLiveData(sharedViewModel.ratingDataAlias, this) {
                val adapter = binding.storesList.adapter as? ShopsAdapter
                adapter?.updateBranchCompareState(it?.toString(), true)
            }
            observeLiveData(sharedViewModel.scheduleDataAlias, this) {
                val adapter = binding.storesList.adapter as? ShopsAdapter
                adapter?.updateBranchCompareState(it, false)
            }
            // Department info replaces the list with that single item.
            observeLiveData(mapViewModel.departmentInfo, this) { infoWithMarkers ->
                val adapter = binding.storesList.adapter as ShopsAdapter
                adapter.replaceItems(listOf(infoWithMarkers))
                // This is true exactly when the key is not DELIVERY.
                mapViewModel.mapEnabled.set(true.takeIf { whereIsKey != WhereIsKey.DELIVERY } == true)
                binding.titleText.text = binding.root.resources.getString(R.string.delivery_less_1_k_uah)
                binding.titleText.setCompoundDrawables(null, null, null, null)

                val markers = mutableListOf<MarkerModel>()
                val id = infoWithMarkers.departmentId
                val location = infoWithMarkers.location
                // A marker is built only when both id and location are present; otherwise an empty
                // list is passed on.
                if (id != null && location != null) {
                    markers.add(
                        MarkerModel(
                            id,
                            location,
                            "",
                            "",
                            false,
                            true,
                            false,
                            false,
                            null,
                            infoWithMarkers.dotColor,
                            infoWithMarkers.icon
                        )
                    )
                }
                mapManager.updateMarkersAndRoute(markers)
            }
        }
    }

    /**
     * Passing a compared pharmacy updates its row and then the view model.
     */
    override fun onCompareItemChanged(pharmacyDomain: ComparePharmacyDomain) {
        // the row's toggle shows the state the tap leaves, as the where-is list's rows do once their compare is done
        (binding.storesList.adapter as? ShopsAdapter)?.updateBranchCompareState(pharmacyDomain.branchId, mapViewModel.comparePharmacyIds.value?.contains(pharmacyDomain.branchId) != true)
        mapViewModel.changeCompare(pharmacyDomain)
    }

    /**
     * A null query leaves the schedule data unchanged.
     */
    override fun onQueryCleared(query: String?) {
        query?.let { sharedViewModel.scheduleData.value = it }
    }

    /**
     * Returning true marks a marker tap as consumed; every other path returns false.
     */
    override fun onClusterItemClick(item: SampleClusterItem?): Boolean {
        // A null item empties the list, enables the map and resets the selected markers.
        if (item == null) {
            (binding.storesList.adapter as ShopsAdapter).replaceItems(listOf())
            mapViewModel.mapEnabled.set(true)
            mapManager.resetSelectedMarkers(true)
        }
        if (item != null) {
            val marker = item.markerModel
            // Only an unselected marker is handled, and only while shouldRefresh is set. Clearing
            // it means later taps are ignored until something sets it again, which in this file
            // only the notFound observer does.
            if (marker.isSelected.not() && mapManager.shouldRefresh) {
                context?.logEvent("Pharmacy_Flag_Click", javaClass.simpleName)
                mapManager.shouldRefresh = false
                mapManager.resetSelectedMarkers(false)
                // Delivery asks for the department by marker id and delivery service; other keys
                // ask for the shop by marker id and batch number.
                return if (whereIsKey.isDelivery) {
                    mapViewModel.showDepartmentInfo(
                        marker.id,
                        marker.deliveryServiceId
                    )
                    true
                } else {
                    mapViewModel.showShop(marker.id, marker.batchNo)
                    true
                }
            }
        }
        return false
    }


}
