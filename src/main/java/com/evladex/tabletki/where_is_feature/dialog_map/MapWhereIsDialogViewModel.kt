/*
 * Backs a map dialog that shows either the pharmacies found for a product search or the
 * departments of delivery services, both as map markers. The shop path copies the stored
 * searchRequest with its search filter emptied and asks CardsRepository for marker locations or
 * for the cards of one branch or batch. The delivery path asks DeliveryRepository for services and
 * flattens their departments into markers and a department list. Both paths post to the same
 * markers LiveData and toggle the same isLoading flag, so the map shows whichever result was
 * posted last. searchRequest must be set before the shop calls, because they return early without
 * it.
 */
package com.evladex.tabletki.where_is_feature.dialog_map

import Strings.TextJoiner
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.base.SingleEvent
import com.evladex.tabletki.base.extensions.ObservableString
import com.evladex.tabletki.base.extensions.postIfNotNull
import com.evladex.tabletki.base.extensions.formatPrice
import com.evladex.tabletki.base.extensions.toSingleEvent
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.BranchInfoDomain
import com.evladex.tabletki.core.domain.CityDomain
import com.evladex.tabletki.core.domain.DeliveryDepartment
import com.evladex.tabletki.core.domain.DeliveryServicesBodyDomain
import com.evladex.tabletki.core.domain.DeliveryServicesDomain
import com.evladex.tabletki.core.domain.FindShopsLocationDomain
import com.evladex.tabletki.core.domain.LatLngObj
import com.evladex.tabletki.core.domain.MyLocationDomain
import com.evladex.tabletki.core.domain.ComparePharmacyDomain
import com.evladex.tabletki.core.domain.PostFindShopsListDomain
import com.evladex.tabletki.core.domain.ShopCardDomain
import com.evladex.tabletki.core.domain.toCityDomain
import com.evladex.tabletki.core.models.DeliveryServiceFilter
import com.evladex.tabletki.core.repositories.BranchInfoRepository
import com.evladex.tabletki.core.repositories.CardsRepository
import com.evladex.tabletki.core.repositories.DeliveryRepository
import com.evladex.tabletki.core.repositories.LocationRepository
import com.evladex.tabletki.map_feature.map.MarkerModel
import com.evladex.tabletki.where_is_feature.where_is.adapter.model.DeliveryDepartmentInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Takes its four repositories through the constructor and runs all requests in the scope provided
 * by BaseViewModel.
 */
class MapWhereIsDialogViewModel(
    val locationRepository: LocationRepository,
    val cardsRepository: CardsRepository,
    val branchInfoRepository: BranchInfoRepository,
    val deliveryRepository: DeliveryRepository
) : BaseViewModel() {

    val countInBasket = cardsRepository.getCountInBasketObservable()
    val mapEnabled = ObservableField(true)
    /**
     * Holds the running showShop request so that a new call cancels the previous one before it can
     * post stale cards.
     */
    var shopJob: Job? = null
    /**
     * Holds the running getDeliveryLocations request so that repeated filter changes cancel the
     * earlier load.
     */
    private var deliveryJob: Job? = null
    /**
     * Template for every shop request; each call works on a copy made with searchFilter replaced
     * by an empty list, and then sets branchId or batchNo on that copy.
     */
    var searchRequest: PostFindShopsListDomain? = null
    /**
     * Supplies fallback map bounds when a locations response has no mapViewArea;
     * getLocationByCoordinates replaces it when the resolved city id differs.
     */
    var city: CityDomain? = null
    var myLocation: MyLocationDomain? = null
    var isFromCardProduct = false
    // the list's chosen "more filters" options, which the filter row's dialog marks
    var selectedFilters = arrayListOf<Any>()

    private val mutableCityName = MutableLiveData<String>()
    val cityName: LiveData<String> = mutableCityName


    /**
     * Shared by the shop and delivery paths, so a delivery load replaces pharmacy markers and the
     * reverse.
     */
    private val mutableMarkers = MutableLiveData<List<MarkerModel>>()
    val markers = mutableMarkers

    private val mutableShopCards = MutableLiveData<ShopCardDomain.BatchCards>()
    val shopCards = mutableShopCards

    private val mutableDepartmentInfo = MutableLiveData<DeliveryDepartmentInfo>()
    val departmentInfo = mutableDepartmentInfo

    private val mutableNotFound = MutableLiveData<Boolean>()
    val notFound = mutableNotFound

    val mutableSelectedShop = MutableLiveData<Any>()
    val selectedShop = mutableSelectedShop

    private val mutableDeliveryInfo = MutableLiveData<Any>()
    val deliveryInfo = mutableDeliveryInfo

    private val mutableDirections = MutableLiveData<Any>()
    val directions = mutableDirections

    private val mutableFilterCount = MutableLiveData<Int>()
    val filterCount = mutableFilterCount

    private val mutableDeliveryFilters = MutableLiveData<List<DeliveryServiceFilter>>()
    val deliveryFilters = mutableDeliveryFilters

    private val mutableDeliveryLogos = MutableLiveData<MutableList<String>>()
    val deliveryLogos = mutableDeliveryLogos.toSingleEvent()

    /**
     * Entries are held as Any; getDeliveryLocations counts only the String entries, both for chip
     * state and for request ids.
     */
    var selectedDeliveryIds = arrayListOf<Any>()
    val mapViewArea = ObservableField<FindShopsLocationDomain.MapViewArea>()
    val isLoading = ObservableBoolean()
    val hasActiveFilters = ObservableBoolean()

    /**
     * Together with filterMinCount, this marks the count filter as active only when it is enabled
     * and the minimum is above zero.
     */
    var isCountFilterEnabled = ObservableBoolean()
    val filterMinCount = ObservableInt(0)
    val selectedIndex = ObservableInt(0)
    val shopCount = ObservableInt()
    /**
     * Read through .value at the moment of use; while it is still null, cards get a null compare
     * state and changeCompare treats the pharmacy as not compared.
     */
    val comparePharmacyIds = cardsRepository.getComparePharmacyIdsLiveData()
    /**
     * Full list of known delivery services; it drives the filter chips and becomes the request ids
     * when nothing is selected.
     */
    val deliveryServiceFilters = arrayListOf<DeliveryServiceFilter>()
    val searchQuery = ObservableString()

    // the map screen's clicks, as its binding (FragmentDialogMapBindingImpl) emits them
    @JvmField val liveData = MutableLiveData<SingleEvent<Boolean>>()
    @JvmField val openStoreListLiveData = MutableLiveData<SingleEvent<Boolean>>()
    @JvmField val mapContainerClickLiveData = MutableLiveData<SingleEvent<Boolean>>()
    @JvmField val breadCrumbsLiveData = MutableLiveData<SingleEvent<Boolean>>()
    @JvmField val goMapLiveData = MutableLiveData<SingleEvent<Boolean>>()

    /**
     * Posted with the same departments list instance that getDeliveryLocations clears and refills
     * on each load.
     */
    val mutableDepartments = MutableLiveData<List<DeliveryDepartment>>()
    val departments = arrayListOf<DeliveryDepartment>()

    /**
     * Loads marker locations for the current search, optionally narrowed to one batch, and updates
     * hasActiveFilters from the additional filter flags before the request starts.
     */
    fun getShopsLocation(batchNo: String?) {

        val postShopObj = searchRequest?.copy(searchFilter = emptyList())

        // A non-empty batch number replaces the branch target, so branchId is cleared on the copy.
        if (!batchNo.isNullOrEmpty()) {
            postShopObj?.branchId = null
            postShopObj?.batchNo = batchNo
        }
        postShopObj ?: return
        // hasActiveFilters changes only when the request carries an additionalFilter; otherwise it
        // keeps its previous value.
        postShopObj.additionalFilter?.let { additionalFilter ->
            hasActiveFilters.set(
                (isCountFilterEnabled.get() && (postShopObj.searchFilter?.firstOrNull()?.minCount ?: 0) > 0) ||
                        additionalFilter.run { (works24h || openNow || favoriteShops || inStock || onlyWholeList || fastPharmacy || allInOne || withGenerator || fractionalOnly) } ||
                        (filterMinCount.get() > 0 && isCountFilterEnabled.get())
            )
        }

        // Set before launching and reset after any result, successful or not.
        isLoading.set(true)
        scope.launch {
            flow {
                emit(
                    cardsRepository.postFindShopsLocation(postShopObj)
                )
            }.collectLatest {
                if (it is Result.Success) {
                    val markers = arrayListOf<MarkerModel>()
                    // When the server sends no area, the city's corner coordinates are used; if
                    // city is null, both corners are null.
                    val mapFiltersArea =
                        it.result.mapViewArea ?: FindShopsLocationDomain.MapViewArea(
                            city?.southWestLatLng,
                            city?.northEastLatLng
                        )
                    mapViewArea.set(mapFiltersArea)
                    it.result.locations?.forEach { location ->
                        markers.add(
                            MarkerModel(
                                location.id!!, location.location!!,
                                location.priceSumMin?.formatPrice(false).orEmpty(),
                                location.searchFilterQuantity, location.hidePrice,
                                false, location.inCart, location.isMobilePharmacy
                            )
                        )
                    }
                    mutableMarkers.postValue(markers)
                }
                isLoading.set(false)
            }
        }
    }

    /**
     * Fetches the cards for one pharmacy: a non-empty batchNo wins and clears branchId; otherwise
     * batchNo is cleared and the given branchId is used.
     */
    fun showShop(branchId: String?, batchNo: String?) {
        val postShopObj = searchRequest?.copy(searchFilter = emptyList())

        if (!batchNo.isNullOrEmpty()) {
            postShopObj?.branchId = null
            postShopObj?.batchNo = batchNo
        } else {
            postShopObj?.batchNo = null
            postShopObj?.branchId = branchId
        }
        postShopObj ?: return

        shopJob?.cancel()
        shopJob = scope.launch {
            flow {
                emit(
                    cardsRepository.getBatchNeighborhood(postShopObj)
                )
            }.collectLatest {
                if (it is Result.Success) {
                    // Only the first batch of the response is shown; an empty batch list leads to
                    // notFound.
                    val batch = it.result.batchCards.firstOrNull()
                    batch?.cards?.forEach { card ->
                        var schedule = ""
                        // Builds a multi-line schedule: the first day is taken as is, and each
                        // later day is appended through TextJoiner.join with a newline separator.
                        card.branch?.schedule?.forEach { day ->
                            schedule += if (schedule.isNotEmpty()) TextJoiner.join(
                                "\n",
                                day
                            ) else day
                        }
                        card.branch?.workSchedule = schedule
                        // Compare state is matched on the card id against the ids currently held
                        // by the compare LiveData.
                        card.branch?.isInCompare = comparePharmacyIds.value?.contains(card.id)
                    }
                    // notFound is posted both for a response without batches and for any
                    // non-success result.
                    if (batch == null) {
                        mutableNotFound.postValue(true)
                    } else {
                        mutableShopCards.postIfNotNull(batch)
                    }
                } else mutableNotFound.postValue(true)
            }
        }
    }


    // adds the pharmacy to the price comparison or takes it out of it, as the where-is list does
    fun changeCompare(pharmacy: ComparePharmacyDomain) {
        // The add-or-remove choice is made from the LiveData value before the coroutine starts.
        val inCompare = comparePharmacyIds.value?.contains(pharmacy.branchId) == true
        scope.launch {
            if (inCompare) cardsRepository.deletePharmacyFromCompare(pharmacy.branchId)
            else cardsRepository.addPharmacyToCompare(pharmacy)
        }
    }

    /**
     * Failures of the favorites write are only logged and are not reported to the view.
     */
    fun saveShopToFavorites(branchInfoDomain: BranchInfoDomain) {
        scope.launch {
            try {
                branchInfoRepository.saveShopToFavorites(branchInfoDomain)
            } catch (exception: Exception) {
                Timber.tag("error").e("printStackTrace: " + exception.stackTrace)
            }
        }
    }

    fun deleteShopFromFavorites(branchInfoDomain: BranchInfoDomain) {
        scope.launch {
            try {
                // Nothing is deleted when the branch has no id.
                branchInfoDomain.id?.let {
                    branchInfoRepository.deleteShopFromFavorites(it)
                }
            } catch (exception: Exception) {
                Timber.tag("error").e("printStackTrace: " + exception.stackTrace)
            }
        }
    }

    /**
     * Reloads delivery departments for the selected services, posting chip states first and then
     * markers, logos and the department list.
     */
    fun getDeliveryLocations() {
        deliveryJob?.cancel()
        deliveryJob = scope.launch {
            // Clearing inside the coroutine, after the previous job is cancelled, keeps one load's
            // departments from mixing with another's.
            departments.clear()
            isLoading.set(true)
            // Chip states are copies of every known filter; for example, with filters A, B, C and
            // selected ids ["B", 5], only B is marked selected and 5 is ignored because it is not
            // a String.
            val selectedFilters = arrayListOf<DeliveryServiceFilter>()
            deliveryServiceFilters.forEach {
                val isSelected = selectedDeliveryIds.any { id -> id is String && id == it.id }
                selectedFilters.add(it.copy(isSelected = isSelected))
            }
            mutableDeliveryFilters.postValue(selectedFilters)
            flow {
                // When no String ids are selected, every known service id is requested instead.
                val ids = selectedDeliveryIds.filterIsInstance<String>().ifEmpty {
                    deliveryServiceFilters.map { it.id.toString() } //get all services
                }
                val model = DeliveryServicesBodyDomain(ids)
                emit(deliveryRepository.getDeliveryServices(model))
            }.collectLatest {
                if (it is Result.Success) {
                    val services = arrayListOf<DeliveryServicesDomain.DeliveryService>()
                    val markers = arrayListOf<MarkerModel>()
                    it.result.deliveryServices.forEach { service ->
                        services.add(service.copy(deliveryDepartmentsData = listOf()))
                        service.deliveryDepartmentsData.forEach { data ->
                            data.deliveryDepartments.forEach { department ->
                                departments.add(department.copy(serviceId = service.id))
                                // A marker is made only when a department has both an id and a
                                // location, while the department list keeps every department.
                                department.id?.let { id ->
                                    department.location?.let { location ->
                                        markers.add(
                                            MarkerModel(
                                                id, location, "", "",
                                                false, false, false, false,
                                                dotColor = service.dotColor,
                                                iconUrl = service.logo,
                                                deliveryServiceId = service.id
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // Holds one logo per returned service, in response order.
                    val logos = arrayListOf<String>()
                    services.forEach {
                        logos.add(it.logo.toString())
                    }
                    mutableDeliveryLogos.postValue(logos)
                    mutableMarkers.postValue(markers)
                    mutableDepartments.postValue(departments)
                }
                // Reset after any result, including a failed one.
                isLoading.set(false)
            }
        }
    }

    /**
     * Resolves the tapped point to an address and stores it as myLocation, updating city when the
     * point falls in another city.
     */
    fun getLocationByCoordinates(latLng: LatLngObj) {
        scope.launch {
            flow {
                emit(
                    locationRepository.getLocationByCoordinates(
                        latLng.latitude.toString(),
                        latLng.longitude.toString()
                    )
                )
            }.collectLatest {
                if (it is Result.Success) {
                    // Keeping the same-city object preserves its bounds, which getShopsLocation
                    // uses as its fallback area.
                    if (city?.id != it.result.cityId) {
                        city = it.result.toCityDomain()
                    }
                    // The stored location carries the exact queried point, not a coordinate from
                    // the response.
                    it.result.addressLatLng = latLng
                    myLocation = it.result
                }
            }
        }
    }

    /**
     * Requests one department of one service; a null departmentId sends no department ids, and a
     * null service id still yields a one-element id list.
     */
    fun showDepartmentInfo(departmentId: String?, deliveryServiceId: String?) {
        scope.launch {
            flow {
                val ids = listOfNotNull(departmentId)
                val deliveryIds = listOf(deliveryServiceId ?: "")

                val model = DeliveryServicesBodyDomain(
                    ids = deliveryIds,
                    idsWhs = ids
                )
                emit(deliveryRepository.getDeliveryServices(model))
            }.collectLatest {
                if (it is Result.Success) {
                    var info: DeliveryDepartmentInfo? = null
                    it.result.deliveryServices.forEach { service ->
                        service.deliveryDepartmentsData.firstOrNull()?.deliveryDepartments?.firstOrNull { department -> department.id == departmentId }
                            ?.let { department ->
                                info = DeliveryDepartmentInfo(
                                    department.id,
                                    service.id,
                                    service.name,
                                    department.name,
                                    department.number,
                                    service.logo,
                                    department.schedule,
                                    service.dotColor,
                                    department.location,
                                    service.costDescription,
                                    service.dateTimeDescription
                                )
                            }
                    }
                    // notFound is posted when no service holds the department; a failed result
                    // posts nothing.
                    if (info == null) {
                        mutableNotFound.postValue(true)
                    } else {
                        mutableDepartmentInfo.postIfNotNull(info!!)
                    }
                }
            }
        }
    }
}
