/*
 * Runs once the Google map is ready: it builds a MapManager for the map and the current key,
 * shares it with the view model, and attaches the fragment's observers to streams from the view
 * model, the shared view model and the map manager. Several state-model fields are mirrored into
 * the shared view model. Each is seeded with its current value before its changes are observed, so
 * the shared side starts in step. Other shared fields are watched in the other direction and call
 * fragment handlers. The initial filter load runs last, after every observer above is attached.
 */
package com.evladex.tabletki.where_is_feature.where_is

import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.GoogleMap
import com.evladex.tabletki.base.extensions.addPropertyChangedDisposable
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.observeLiveDataEvent
import com.evladex.tabletki.base.extensions.observeLiveDataQuietly
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.core.domain.FilterDefaultDomain
import com.evladex.tabletki.core.enums.WhereIsKey
import com.evladex.tabletki.core.enums.isDelivery
import com.evladex.tabletki.map_feature.map.MapManager

class InitMapCallback(private val fragment: WhereIsFragment) : (GoogleMap) -> Unit {
    override fun invoke(map: GoogleMap) {
        with(fragment) {
            // If both activity and context are null, the binding root's context is used instead.
            mapManager = MapManager(
                activity ?: context ?: binding.root.context,
                this,
                map,
                whereIsViewModel.stateModel.whereIsKey
            )
            // The view model gets this same instance, so the fragment and the view model both
            // drive one map.
            whereIsViewModel.mapManager = mapManager

            observeLiveDataEvent(whereIsViewModel.popup) { handleViewCommand(it) }

            // Any focus change on the root view, whether gained or lost, calls makeIdle, and both
            // listener arguments are ignored.
            binding.root.setOnFocusChangeListener { _, _ ->
                makeIdle()
            }

            observeLiveDataEvent(whereIsViewModel.shops) { observeShops(it) }
            whereIsViewModel.addPropertyChangedDisposable(whereIsViewModel.myLocation) {
                observeMyLocation(it)
            }

            /*Loading observe*/
            observeLiveDataEvent(whereIsViewModel.loading) { observeLoading(it) }

            whereIsViewModel.additionalFilterLive.observeLiveData(this) { observeAdditionalFilter(it) }

            whereIsViewModel.mapMarkers.observeLiveData(this) { observeText(it) }

            whereIsViewModel.viewStateLive.observeLiveData(this) { observeViewState(it) }

            observeLiveDataEvent(mapManager.liveData) { observeMapManagerLiveData(it) }

            observeLiveDataEvent(whereIsViewModel.skuByModifier) { observeSkuByModifier(it) }

            observeLiveDataEvent(whereIsViewModel.skuModifierLive) { observeSkuModifierLive(it) }

            whereIsViewModel.selectedFilters.observeLiveData(this) { observeSelectedFiltersChanged(it) }

            whereIsViewModel.progress.observeLiveData(this) { observeProgressChanged(it) }

            observeLiveDataEvent(whereIsViewModel.shopsRequest) { observeShopsRequest(it) }

            observeLiveDataEvent(whereIsViewModel.filtersSelection) { observeFiltersSelection(it) }

            observeLiveDataEvent(whereIsViewModel.stations) { observeStations(it) }

            whereIsSharedViewModel.locationLive.observeLiveData(this) { observeLocationLive(it) }

            // A null sort value is passed on as false.
            whereIsViewModel.addPropertyChangedDisposable(whereIsViewModel.stateModel.sortSelected) {
                observeSortSelected(it ?: false)
            }

            whereIsViewModel.cardsRepository.favoriteShopsSizeLiveData().observeLiveData(this) { observeFavouriteSize(it) }

            whereIsSharedViewModel.cityLive.observeLiveData(this) { observeCityLive(it) }

            whereIsSharedViewModel.filtersLive.observeLiveData(this) { observeFiltersLive(it) }

            whereIsSharedViewModel.sortLive.observeLiveData(this) { observeSortLive(it) }

            whereIsSharedViewModel.clearLive.observeLiveData(this) { observeClearAll(it) }

            // Resets the shared selected filters to null each time the map becomes ready, before
            // search results are observed.
            whereIsSharedViewModel.selectedFiltersLive.value = null
            whereIsSharedViewModel.searchLive.observeLiveData(this) { observeSearchLive(it) }

            observeLiveDataEvent(whereIsSharedViewModel.modifiersLive) { observeModifiersLive(it) }

            whereIsViewModel.toastEvent.observeLiveData(this) { observeToastMessage(it) }

            // A null addresses count is passed on as 0.
            whereIsViewModel.addPropertyChangedDisposable(whereIsViewModel.stateModel.addressesCount) {
                observeGeolatedPoints(it ?: 0)
            }

            // Each of the three option buttons first hides the additional message and then sets
            // its option: whole list on, whole list off (fractional only), or in stock on.
            binding.tvOnlyWholeList.setSafeOnClickListener {
                hideAdditionalMessage()
                whereIsViewModel.setWholeList(true)
            }

            binding.tvFractionalOnly.setSafeOnClickListener {
                hideAdditionalMessage()
                whereIsViewModel.setWholeList(false)
            }

            binding.tvAllInStock.setSafeOnClickListener {
                hideAdditionalMessage()
                whereIsViewModel.setInStock(true)
            }

            // These shared-view-model fields flow the other way, and a change to any of them calls
            // a fragment handler that is given no value.
            whereIsViewModel.addPropertyChangedDisposable(whereIsSharedViewModel.fractionalOnlyField) { fractionalOnlyChanged() }

            whereIsViewModel.addPropertyChangedDisposable(whereIsSharedViewModel.wholeListField) { wholeListChanged() }

            whereIsViewModel.addPropertyChangedDisposable(whereIsSharedViewModel.inStockField) {
                inStockChanged()
            }

            whereIsViewModel.addPropertyChangedDisposable(whereIsSharedViewModel.deliveryField) {
                deliveryChanged()
            }

            // The shared quantity is seeded with the current value, and a later null quantity is
            // passed to the handler as -1.
            whereIsSharedViewModel.skuQtyField.set(whereIsViewModel.stateModel.skuModifiersQty.get())
            whereIsViewModel.addPropertyChangedDisposable(whereIsViewModel.stateModel.skuModifiersQty) {
                skuQtyChanged(it ?: -1)
            }
            // The shared flag only records whether a SKU by modifier exists, not which one; for
            // example, null becomes false.
            whereIsSharedViewModel.hasSkuModifierField.set(whereIsViewModel.stateModel.skuByModifier.get() != null)
            whereIsViewModel.addPropertyChangedDisposable(whereIsViewModel.stateModel.skuByModifier) {
                hasSkuModifierChanged(it != null)
            }
            // Unlike the neighbouring fields, the enabled value is passed to its handler
            // unchanged, null included.
            whereIsSharedViewModel.fractionalEnabledField.set(whereIsViewModel.stateModel.fractionalFilterEnabled.get())
            whereIsViewModel.addPropertyChangedDisposable(whereIsViewModel.stateModel.fractionalFilterEnabled) {
                fractionalEnabledChanged(it)
            }
            whereIsViewModel.addPropertyChangedDisposable(whereIsSharedViewModel.addressesField) {
                addressesChanged()
            }

            // The trade-name flag is seeded the same way, and a later null is passed to the
            // handler as false.
            whereIsSharedViewModel.tradeNameField.set(whereIsViewModel.stateModel.showTradeNameFilter.get())
            whereIsViewModel.addPropertyChangedDisposable(whereIsViewModel.stateModel.showTradeNameFilter) {
                tradeNameChanged(it ?: false)
            }

            whereIsSharedViewModel.pharmacyLive.observeLiveData(this) { pharmacyChanged(it) }

            whereIsViewModel.addPropertyChangedDisposable(whereIsSharedViewModel.sortField) {
                sortChanged()
            }

            whereIsViewModel.addPropertyChangedDisposable(whereIsSharedViewModel.filterField) {
                filterChanged()
            }

            whereIsSharedViewModel.shopLive.observeLiveData(this) { observeOpenShop(it) }

            observeLiveDataEvent(whereIsViewModel.minPriceCard) { observePriceChanged(it) }

            // Results from other destinations arrive through the current back-stack entry's saved
            // state under these keys and are observed with the view lifecycle; if there is no
            // current entry, nothing is observed.
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Any?>("launchAnalogs")?.let { data ->
                data.observe(viewLifecycleOwner) { setAnalogs(it) }
            }

            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Any?>("launchWhereIsWithModifiers")?.let { data ->
                data.observe(viewLifecycleOwner) {
                    launchWhereIsWithModifiers(it)
                }
            }

            observeLiveDataQuietly(whereIsViewModel.comparePharmaciesLiveData)
            observeLiveDataQuietly(whereIsViewModel.comparePharmaciesSizeLiveData)

            whereIsViewModel.quantity.observeLiveData(this) { observeQuantity(it) }

            // This does the same key and flag update as DeliveryToggleCallback, but it does not
            // call updateState.
            whereIsViewModel.deliveryToggleEvent.observeLiveData(this) { isDelivery ->
                whereIsViewModel.stateModel.whereIsKey = if (isDelivery) {
                    WhereIsKey.SHOPPING_LIST_DELIVERY
                } else {
                    WhereIsKey.SHOPPING_LIST
                }
                whereIsViewModel.stateModel.isDelivery.set(whereIsViewModel.stateModel.whereIsKey.isDelivery())
            }

            // Card-product screens skip this load. MY_SHOPS starts with the single default filter
            // built from "more_filters", "6" and true, and every other key starts with an empty
            // list. The flag passed here is false, while FiltersCallback passes true.
            if (!whereIsViewModel.stateModel.isCardProduct()) {
                whereIsViewModel.loadSelectedFilters(
                    if (whereIsViewModel.stateModel.whereIsKey == WhereIsKey.MY_SHOPS) arrayListOf(
                        FilterDefaultDomain("more_filters", "6", true)
                    ) else arrayListOf(), false)
            }
        }
    }
}
