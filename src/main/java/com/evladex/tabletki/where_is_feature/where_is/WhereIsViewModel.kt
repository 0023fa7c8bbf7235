package com.evladex.tabletki.where_is_feature.where_is

import android.content.res.Resources
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.base.SingleEvent
import com.evladex.tabletki.base.location.LocationProvider
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.AdditionalFilterDomain
import com.evladex.tabletki.core.domain.AddressDomain
import com.evladex.tabletki.core.domain.ComparePharmacyDomain
import com.evladex.tabletki.core.domain.FilterDefaultDomain
import com.evladex.tabletki.core.domain.FindShopObjDomain
import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.core.domain.HintDomain
import com.evladex.tabletki.core.domain.INDEX_RADIUS_ALL_CITY
import com.evladex.tabletki.core.domain.LatLngObj
import com.evladex.tabletki.core.domain.MethodRuleDomain
import com.evladex.tabletki.core.domain.MyLocationDomain
import com.evladex.tabletki.core.domain.PostFindShopsListDomain
import com.evladex.tabletki.core.domain.SearchDomain.Companion.toFindShopObjDomain
import com.evladex.tabletki.core.domain.SectionDomain
import com.evladex.tabletki.core.domain.ShopCardDomain
import com.evladex.tabletki.core.domain.StationDomain
import com.evladex.tabletki.core.enums.WhereIsKey
import com.evladex.tabletki.core.enums.isShoppingList
import com.evladex.tabletki.core.models.DeliveryServiceFilter
import com.evladex.tabletki.core.repositories.AppSettingsRepository
import com.evladex.tabletki.core.repositories.CardsRepository
import com.evladex.tabletki.core.repositories.LocationRepository
import com.evladex.tabletki.core.repositories.OfflineRepository
import com.evladex.tabletki.core.repositories.ShoppingListRepository
import com.evladex.tabletki.map_feature.map.MapManager
import com.evladex.tabletki.map_feature.map.MarkerModel
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.WhereIsSharedViewModel
import com.evladex.tabletki.where_is_feature.where_is.adapter.model.EmptyListModel
import com.evladex.tabletki.where_is_feature.where_is.adapter.model.TextModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject
import com.evladex.tabletki.where_is_feature.where_is.removeItemFromCompare as deleteItemFromCompare

/**
 * The where-to-buy screen: the pharmacies that stock the searched products (or all / favourite
 * pharmacies), with the selected filters, the map markers and the compare list. The coroutine
 * bodies stand in the `where_is/` extension files (Load*, Get*, Clear*, Save*, Refresh*...).
 */
class WhereIsViewModel(
    val locationRepository: LocationRepository,
    var resources: Resources?,
    val offlineRepository: OfflineRepository,
    cardRepository: CardsRepository,
    val shoppingListRepository: ShoppingListRepository,
    val appSettingsRepository: AppSettingsRepository
) : BaseViewModel(), KoinComponent {

    val cardsRepository: CardsRepository = cardRepository

    // Built by the fragment from its navigation arguments before anything loads.
    lateinit var stateModel: WhereIsStateModel
    var sharedViewModel: WhereIsSharedViewModel? = null
    var mapManager: MapManager? = null
    var methodRule: MethodRuleDomain? = null
    val lazyLocationProvider: Lazy<LocationProvider> = inject()

    // The radius chip a selected address gets when none is chosen.
    val radiusDefault: Double
        get() = locationRepository.getRadiusDefault()

    private var shopsJob: Job? = null

    // The screen's city or address; starts from the stored location.
    val myLocation = ObservableField<MyLocationDomain>(locationRepository.getMyLocation())

    // The products searched for (one per searched item).
    val shopObjectsSource = MutableLiveData<List<FindShopObjDomain>>()
    val shopObjects: LiveData<List<FindShopObjDomain>> = shopObjectsSource

    // The selected filter chips: addresses, stations, sections, product filters, radius, sort,
    // more_filters and social_programs defaults, and delivery service ids (String).
    val selectedFiltersSource = MutableLiveData<List<Any>>()
    val selectedFilters = selectedFiltersSource

    // List rows: titles, suggestions, cards and batch cards.
    val additionalFilterSource = MutableLiveData<List<Any>>()
    val additionalFilterLive: LiveData<List<Any>> = additionalFilterSource

    // Map markers.
    val mapMarkersSource = MutableLiveData<List<MarkerModel>>()
    val mapMarkers: LiveData<List<MarkerModel>> = mapMarkersSource

    // Delivery services of the last response, marked as selected by the current filter.
    val deliveryServicesSource = MutableLiveData<List<DeliveryServiceFilter>>()
    val deliveryServices: LiveData<List<DeliveryServiceFilter>> = deliveryServicesSource

    // The radius options of the radius dialog.
    val radiusOptions = MutableLiveData<List<FilterDefaultDomain>>()

    // The pharmacy with the lowest price.
    val minPriceCardSource = MutableLiveData<SingleEvent<ShopCardDomain.BatchCards>>()
    val minPriceCard = minPriceCardSource

    // Branch id of the pharmacy just added to the compare list, handed once (a recreated view
    // doesn't take it again).
    val toastSource = MutableLiveData<SingleEvent<String>>()
    val toastEvent: LiveData<SingleEvent<String>> = toastSource

    val titleLiveData = MutableLiveData("")
    val suggestionsVisible = MutableLiveData<Boolean>()
    val hintVisible = MutableLiveData<Boolean>()

    val comparePharmaciesLiveData: LiveData<List<ComparePharmacyDomain>> =
        cardsRepository.getComparePharmaciesLiveData()
    val comparePharmaciesSizeLiveData: LiveData<Int> = cardsRepository.comparePharmaciesSizeLiveData()

    val singlePharmacySearchEvent = MutableLiveData<SingleEvent<Boolean>>()
    val modifyDrugsEvent = MutableLiveData<SingleEvent<Boolean>>()
    val drugsPurposesEvent = MutableLiveData<SingleEvent<Boolean>>()
    val mainActionEvent = MutableLiveData<SingleEvent<Boolean>>()
    val openTradeNameEvent = MutableLiveData<SingleEvent<Boolean>>()
    val openSortEvent = MutableLiveData<SingleEvent<Boolean>>()
    val openRadiusEvent = MutableLiveData<SingleEvent<Boolean>>()
    val openModifiersEvent = MutableLiveData<SingleEvent<Boolean>>()
    val openFiltersEvent = MutableLiveData<SingleEvent<Boolean>>()
    // The radius chip tapped with no address or station chosen.
    val isAddressEmpty = MutableLiveData<Boolean>()

    /**
     * Reloads everything: the selection (as it stands, with the device's address), then as
     * reloadData does.
     */
    fun loadData() {
        initFilters(arrayListOf())
    }

    /**
     * Reloads everything for the selection as it stands: the request rule, the radius options,
     * the searched products for the screen's key (stateModel.searchDomain as the product filter
     * dialog left it), then the first page of pharmacies. Offline, the favourite pharmacies are
     * shown.
     */
    fun reloadData() {
        scope.launch {
            refreshMethodRule()
            getRadius()
            if (stateModel.isOffline.get()) {
                getOfflineShops()
                return@launch
            }
            val searchDomain = stateModel.searchDomain
            when {
                stateModel.whereIsKey.isShoppingList -> loadShoppingListShops()
                searchDomain != null -> {
                    titleLiveData.postValue(searchDomain.name ?: searchDomain.searchText ?: "")
                    shopObjectsSource.postValue(listOf(searchDomain.toFindShopObjDomain(false)))
                }
                stateModel.fromLinkModel != null ->
                    shopObjectsSource.postValue(stateModel.fromLinkModel?.searchFilter ?: emptyList())
                // All or favourite pharmacies: no product is searched.
                else -> shopObjectsSource.postValue(emptyList())
            }
            // Posted values reach the main thread first, so the request reads them.
            withContext(Dispatchers.Main) { loadShops(emptyList()) }
        }
    }

    /**
     * With reset the list is loaded again from its first page; otherwise the next page is
     * loaded, leaving out the pharmacies already shown.
     */
    fun refresh(reset: Boolean) {
        if (reset) loadShops(emptyList()) else loadShops(ArrayList(stateModel.branchIdsList))
    }

    /**
     * Requests the pharmacies for the current products and filters. branchIds are the pharmacies
     * already shown: a non-empty list asks for the next page.
     */
    fun loadShops(branchIds: List<String>) {
        loadShops(branchIds, searchParams())
    }

    private fun loadShops(branchIds: List<String>, params: PostFindShopsListDomain) {
        val request = params.copy(excludeBranchIds = branchIds)
        stateModel.additionalFilterDomain = request.additionalFilter
        sharedViewModel?.mapViewArea = stateModel.mapViewArea
        // A first page is the map's request too: while the map is open, its markers and its
        // "Фільтри" follow the list's choices
        if (branchIds.isEmpty()) {
            sharedViewModel?.moreFilters?.postValue(buildFilterList())
            sharedViewModel?.zoomDataAlias?.postValue(request)
        }
        // Once the allowed number of requests is reached, the next one waits the rule's delay.
        var captchaDelay = 0
        if (stateModel.requestCount >= (methodRule?.count ?: 0)) {
            stateModel.requestCount = 0
            captchaDelay = methodRule?.delay ?: 0
        }
        // Only the newest request may deliver results.
        shopsJob?.cancel()
        stateModel.isLoading.set(true)
        shopsJob = scope.launch {
            loadShopsAfterDelay(captchaDelay, request, branchIds)
            stateModel.isLoading.set(false)
        }
    }

    fun loadOfflineShops() {
        scope.launch { getOfflineShops() }
    }

    /**
     * The city and address of the device's position become the screen's, and the list follows
     * them.
     */
    fun loadLocationByCoordinates(latLng: LatLngObj) {
        scope.launch {
            getLocationByCoordinates(latLng)
            loadData()
        }
    }

    fun loadSelectedFilters(oldList: ArrayList<Any>, addressesChanges: Boolean) {
        scope.launch { getSelectedFiltersList(oldList, addressesChanges) }
    }

    /**
     * The addresses, stations and sections chosen in the address dialog (none for a new city)
     * replace those of the selection, which is saved, and the pharmacies are requested for it.
     */
    fun setAddresses(addresses: List<Any>) {
        scope.launch {
            // the selection as it stands is what the rebuild starts from
            selectedFilters.value?.let { saveSelectedFiltersList(ArrayList(it), this@WhereIsViewModel) }
            getSelectedFiltersList(ArrayList(addresses), true)
            withContext(Dispatchers.Main) { applySelectedFilters(ArrayList(selectedFilters.value ?: emptyList())) }
        }
    }

    fun saveSelectedFiltersList(list: ArrayList<Any>) {
        scope.launch { saveSelectedFiltersList(list, this@WhereIsViewModel) }
    }

    fun loadMinPricePharmacies() {
        val additionalFilter = searchParams().additionalFilter ?: return
        scope.launch { getMinPricePharmacies(additionalFilter) }
    }

    /**
     * The selection as it stands (else the saved one), the device's address (while the city
     * follows the position) and the given filters become the selected filters, which the chips
     * show, then everything is loaded.
     */
    fun initFilters(filters: ArrayList<FilterDefaultDomain>) {
        scope.launch {
            selectedFilters.value?.let { saveSelectedFiltersList(ArrayList(it), this@WhereIsViewModel) }
            getSelectedFiltersList(ArrayList(filters), false)
            withContext(Dispatchers.Main) {
                updateFiltersState(selectedFilters.value ?: emptyList())
                reloadData()
            }
        }
    }

    /**
     * Adds filters to the selection. A default filter replaces the one of the same key and value;
     * radius and sort hold one value each, so they replace any of their key. Unselected default
     * filters are dropped. The selection is saved and the pharmacies reloaded.
     */
    fun addFilters(filters: ArrayList<Any>) {
        val list = ArrayList(selectedFilters.value ?: emptyList())
        filters.forEach { filter ->
            when (filter) {
                is FilterDefaultDomain -> {
                    list.removeAll {
                        it is FilterDefaultDomain && it.key == filter.key &&
                                (it.value == filter.value || filter.key == "radius" || filter.key == "sort")
                    }
                    if (filter.isSelected) list.add(filter)
                }
                is AddressDomain -> {
                    list.removeAll { it is AddressDomain && it.id == filter.id }
                    list.add(filter)
                }
                else -> if (!list.contains(filter)) list.add(filter)
            }
        }
        applySelectedFilters(list)
    }

    /**
     * Removes one selected filter. A product filter is also taken out of the searched product.
     */
    fun removeFilter(filter: Any) {
        val list = ArrayList(selectedFilters.value ?: emptyList())
        list.removeAll {
            when (filter) {
                is FilterDefaultDomain -> it is FilterDefaultDomain && it.key == filter.key && it.value == filter.value
                is AddressDomain -> it is AddressDomain && it.id == filter.id
                is GetFilterItemDomain -> it is GetFilterItemDomain && it.key == filter.key && it.id == filter.id
                else -> it == filter
            }
        }
        if (filter is GetFilterItemDomain) {
            stateModel.searchDomain?.let { searchDomain ->
                searchDomain.filtersList.removeAll { it.key == filter.key && it.id == filter.id }
                shopObjectsSource.value = listOf(searchDomain.toFindShopObjDomain(false))
            }
        }
        applySelectedFilters(list)
    }

    /**
     * The product filters chosen in the product filter dialog replace those of the selection;
     * the addresses and other filters stay. The selection is saved; reloadData loads the list.
     */
    fun setFiltersSelectedList(filters: ArrayList<Any>) {
        val list = ArrayList(selectedFilters.value ?: emptyList())
        list.removeAll { it is GetFilterItemDomain }
        list.addAll(filters)
        selectedFiltersSource.value = list
        updateFiltersState(list)
        saveSelectedFiltersList(list)
    }

    private fun applySelectedFilters(list: ArrayList<Any>) {
        selectedFiltersSource.value = list
        updateFiltersState(list)
        saveSelectedFiltersList(list)
        loadShops(emptyList(), searchParams(filters = list))
    }

    // Mirrors the selection in the screen's flags.
    private fun updateFiltersState(list: List<Any>) {
        val defaults = list.filterIsInstance<FilterDefaultDomain>()
        val radius = defaults.firstOrNull { it.key == "radius" }
        stateModel.radiusSelected.set(radius != null)
        // The whole city ("-1") is named as the radius dialog names it.
        stateModel.radiusSelectedText.set(if (radius?.value == INDEX_RADIUS_ALL_CITY) resources?.getString(R.string.filter_by_radius_all_title) else radius?.value ?: "")
        defaults.firstOrNull { it.key == "sort" }?.value?.toIntOrNull()?.let { stateModel.sortSelected.set(it) }
        stateModel.allInStockSelected.set(defaults.any { it.key == "more_filters" && it.value == "7" })
        stateModel.fractionalOnlySelected.set(defaults.any { it.key == "more_filters" && it.value == "11" })
        stateModel.onlyWholeListSelected.set(defaults.any { it.key == "more_filters" && it.value == "12" })
        stateModel.addressesCount.set(list.count { it is AddressDomain || it is StationDomain || it is SectionDomain })
        stateModel.hasSelectedFilters.set(list.isNotEmpty())
        stateModel.hasMoreFilters.set(defaults.any { it.key == "more_filters" || it.key == "social_programs" })
    }

    /**
     * The compare button of a row already in the compare list (the adapter reports it so): the
     * pharmacy is taken out of the list.
     */
    fun clearQuery(branchId: String) {
        removeItemFromCompare(branchId)
    }

    /**
     * The minimum number of packs every searched product must have in stock; 0 means any.
     */
    fun setMinCount(count: Int) {
        val objects = shopObjects.value?.map { it.copy(minCount = count) }
        shopObjectsSource.value = objects
        stateModel.searchDomain?.minCount = count
        stateModel.quantitySelected.set(count > 0)
        stateModel.quantitySelectedText.set(if (count > 0) count.toString() else "")
    }

    /**
     * Adds the pharmacy to the compare list, or takes it out when it is there already.
     */
    fun changeCompare(pharmacy: ComparePharmacyDomain) {
        val inCompare = comparePharmaciesLiveData.value?.any { it.branchId == pharmacy.branchId } == true
        scope.launch {
            if (inCompare) removeItemFromCompare(pharmacy.branchId)
            else addPharmacyToCompareAndNotify(pharmacy)
        }
    }

    /**
     * Takes the pharmacy out of the compare list (a removal in the "added to compare" sheet).
     */
    fun removeItemFromCompare(branchId: String) {
        scope.launch { deleteItemFromCompare(branchId) }
    }

    /**
     * Switches between pickup and delivery. Shopping lists and card products have a delivery key
     * of their own; the pharmacies are reloaded.
     */
    fun setDelivery(delivery: Boolean) {
        if (stateModel.isDelivery.get() == delivery) return
        stateModel.whereIsKey = when (stateModel.whereIsKey) {
            WhereIsKey.SHOPPING_LIST, WhereIsKey.SHOPPING_LIST_DELIVERY ->
                if (delivery) WhereIsKey.SHOPPING_LIST_DELIVERY else WhereIsKey.SHOPPING_LIST
            WhereIsKey.CARD_PRODUCT, WhereIsKey.CARD_PRODUCT_DELIVERY ->
                if (delivery) WhereIsKey.CARD_PRODUCT_DELIVERY else WhereIsKey.CARD_PRODUCT
            else -> stateModel.whereIsKey
        }
        stateModel.isDelivery.set(delivery)
        loadShops(emptyList())
    }

    /**
     * The request for the current products and selection: addresses, stations and sections,
     * radius, sort, the more_filters values, social programs, promotion and delivery services
     * (the String entries).
     */
    fun searchParams(
        filters: List<Any> = selectedFilters.value ?: emptyList(),
        searchFilter: List<FindShopObjDomain>? = shopObjects.value
    ): PostFindShopsListDomain {
        val defaults = filters.filterIsInstance<FilterDefaultDomain>()
        val more = defaults.filter { it.key == "more_filters" }.mapNotNull { it.value }.toSet()
        val additionalFilter = AdditionalFilterDomain(
            // "-1" is the whole city: no radius.
            radius = defaults.firstOrNull { it.key == "radius" }?.value?.toDoubleOrNull()
                ?.takeIf { it > 0 } ?: 0.0,
            sortByDto = stateModel.sortSelected.get(),
            metroStations = filters.filterIsInstance<StationDomain>().map {
                AddressDomain(it.id, it.nameRu, it.nameUk, stationLatLng(it))
            },
            townSections = filters.filterIsInstance<SectionDomain>().map {
                AddressDomain(it.id, it.nameRu, it.nameUk, null)
            },
            customAddresses = filters.filterIsInstance<AddressDomain>(),
            works24h = "3" in more,
            openNow = "4" in more,
            favoriteShops = "6" in more || stateModel.whereIsKey == WhereIsKey.MY_SHOPS,
            inStock = "7" in more || stateModel.allInStockSelected.get(),
            fastPharmacy = "8" in more,
            allInOne = "9" in more,
            withGenerator = "10" in more,
            fractionalOnly = "11" in more || stateModel.fractionalOnlySelected.get(),
            onlyWholeList = "12" in more || stateModel.onlyWholeListSelected.get(),
            promotionCode = stateModel.promotionCode.get().takeIf { it > 0 },
            socialPrograms = defaults.filter { it.key == "social_programs" }.mapNotNull { it.value?.toIntOrNull() },
            deliveryServices = filters.filterIsInstance<String>()
        )
        return PostFindShopsListDomain(searchFilter, additionalFilter)
    }

    private fun stationLatLng(station: StationDomain): LatLngObj? {
        val lat = station.lat?.toDoubleOrNull() ?: return null
        val lng = station.lng?.toDoubleOrNull() ?: return null
        return LatLngObj(lat, lng)
    }

    /**
     * The options of the "more filters" dialog, each marked as selected when it is in the
     * selection: round the clock, open now, favourite pharmacies (when there are any), in stock,
     * fast, all in one, generator, fractional (when the answer allows it), the whole list (for
     * several products), and the social programs of the last answer.
     */
    fun buildFilterList(): ArrayList<FilterDefaultDomain> {
        val selected = (selectedFilters.value ?: emptyList()).filterIsInstance<FilterDefaultDomain>()
        fun isSelected(key: String, value: String) = selected.any { it.key == key && it.value == value }
        val values = arrayListOf("3", "4")
        if (stateModel.haveFavoriteShops) values.add("6")
        values.addAll(listOf("7", "8", "9", "10"))
        if (stateModel.fractionalFilterEnabled.get()) values.add("11")
        val list = arrayListOf<FilterDefaultDomain>()
        values.forEach { list.add(FilterDefaultDomain("more_filters", it, isSelected("more_filters", it))) }
        val count = stateModel.searchQuantity.get()
        if (count > 1) {
            list.add(FilterDefaultDomain("more_filters", "12", isSelected("more_filters", "12"), count.toString()))
        }
        stateModel.socialProgramsList.forEach {
            val code = it.code?.toString() ?: return@forEach
            list.add(FilterDefaultDomain("social_programs", code, isSelected("social_programs", code), it.title))
        }
        stateModel.hasMoreFilters.set(list.any { it.isSelected })
        return list
    }

    /**
     * The radius options, with the selected one marked.
     */
    fun getRadiusModel(): ArrayList<FilterDefaultDomain> {
        val current = (selectedFilters.value ?: emptyList())
            .filterIsInstance<FilterDefaultDomain>().firstOrNull { it.key == "radius" }?.value
        return ArrayList(radiusOptions.value?.map { it.copy(selected = it.value == current) } ?: emptyList())
    }

    internal fun getShopsCollector(
        branchIds: List<String>,
        postFindShopsListDomain: PostFindShopsListDomain
    ): suspend (Result<ShopCardDomain>) -> Unit {
        val handler = WhereIsShopsResultHandler(this, branchIds, postFindShopsListDomain)
        return { handler.handle(it) }
    }

    companion object {

        /**
         * Whether any more_filters option or social program narrows the search.
         */
        fun hasAdditionalFilters(additionalFilter: AdditionalFilterDomain?): Boolean =
            additionalFilter?.run {
                works24h || openNow || favoriteShops || inStock || onlyWholeList || fastPharmacy ||
                        allInOne || withGenerator || fractionalOnly || socialPrograms.isNotEmpty()
            } == true

        /**
         * The rows shown when no pharmacy has the products: a not-found title and the links that
         * may widen the search (city, address, analogs, similar products, filters, promotion,
         * quantity).
         */
        fun buildListItems(
            viewModel: WhereIsViewModel,
            postFindShopsListDomain: PostFindShopsListDomain,
            hintData: HintDomain?
        ): List<Any> {
            val state = viewModel.stateModel
            val links = mutableListOf<TextModel>()
            links.add(TextModel(TextModel.Types.NOT_FOUND_LINK, titleRes = R.string.change_city, action = TextModel.Action.SET_CITY))
            links.add(TextModel(TextModel.Types.NOT_FOUND_LINK, titleRes = R.string.change_address, action = TextModel.Action.SET_ADDRESS))
            if ((hintData?.analogsDataInfo?.count ?: 0) > 0) {
                links.add(
                    TextModel(
                        TextModel.Types.NOT_FOUND_LINK, null, R.string.analogs_present_msg,
                        " (${hintData?.analogsDataInfo?.count})", TextModel.Action.ANALOGS
                    )
                )
            }
            if ((hintData?.similarDataInfo?.count ?: 0) > 0) {
                links.add(TextModel(TextModel.Types.NOT_FOUND_LINK, titleRes = R.string.similar_products_msg, action = TextModel.Action.SIMILAR_PRODUCTS))
            }
            if (hasAdditionalFilters(postFindShopsListDomain.additionalFilter)) {
                links.add(TextModel(TextModel.Types.NOT_FOUND_LINK, titleRes = R.string.customize_product_filter_msg, action = TextModel.Action.MORE_FILTERS))
            }
            if (state.promotionCode.get() > 0) {
                links.add(TextModel(TextModel.Types.NOT_FOUND_LINK, titleRes = R.string.close_promotion, action = TextModel.Action.SALE))
            }
            if (postFindShopsListDomain.searchFilter?.any { (it.minCount ?: 0) > 0 } == true) {
                links.add(TextModel(TextModel.Types.NOT_FOUND_LINK, titleRes = R.string.change_quantity_text, action = TextModel.Action.CHANGE_QUANTITY))
            }
            return listOf(
                TextModel(TextModel.Types.TITLE_NOT_FOUND, titleRes = R.string.pharmacies_not_found),
                EmptyListModel(links)
            )
        }
    }
}
