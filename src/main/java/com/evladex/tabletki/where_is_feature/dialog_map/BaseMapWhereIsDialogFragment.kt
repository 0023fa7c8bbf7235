/*
 * Shows where-is results on a map, configured from navigation arguments and an activity-scoped
 * shared view model. onCreateView copies location and flags into the map view model, sets up the
 * binding and a shops adapter, then takes one of two paths. Delivery modes load delivery points,
 * and plain DELIVERY also gets tabs and a department search. Other modes load shop markers from
 * the shared search request. Subclasses supply mapManager and call subscribeUi, so markers flow
 * from the view model onto the map. Adapter callbacks send basket actions to a quantity dialog,
 * favorites to the view model, and a chosen department back to the previous screen.
 */
package com.evladex.tabletki.where_is_feature.dialog_map

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.tabs.TabLayout
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.BaseDialogFragmentJob
import com.evladex.tabletki.base.BaseDialogFragmentListener
import com.evladex.tabletki.base.SingleEvent
import com.evladex.tabletki.base.analytics.AddToCartEvent
import com.evladex.tabletki.base.analytics.AnalyticsDomain
import com.evladex.tabletki.base.custom_views.SelectedView
import com.evladex.tabletki.base.default_search_dialog.SearchAdapter
import com.evladex.tabletki.base.extensions.getSavedLanguage
import com.evladex.tabletki.base.extensions.hideKeyboard
import com.evladex.tabletki.base.extensions.showKeyboard
import com.evladex.tabletki.base.extensions.logAnalyticsEvent
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.navigateToDestination
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.postSingleEvent
import com.evladex.tabletki.core.domain.BasketListingKey
import com.evladex.tabletki.core.domain.BranchInfoDomain
import com.evladex.tabletki.core.domain.Card
import com.evladex.tabletki.core.domain.DeliveryDepartment
import com.evladex.tabletki.core.domain.LatLngObj
import com.evladex.tabletki.core.domain.MyLocationDomain
import com.evladex.tabletki.core.domain.PostFindShopsListDomain
import com.evladex.tabletki.core.domain.SearchFilter
import com.evladex.tabletki.core.domain.ShopCardDomain
import com.evladex.tabletki.core.domain.Sku
import com.evladex.tabletki.core.domain.toCityDomain
import com.evladex.tabletki.core.enums.WhereIsKey
import com.evladex.tabletki.core.enums.isDelivery
import com.evladex.tabletki.core.enums.isShoppingList
import com.evladex.tabletki.core.models.DeliveryServiceFilter
import com.evladex.tabletki.map_feature.map.MapManager
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.WhereIsSharedViewModel
import com.evladex.tabletki.where_is_feature.chose_quantity_sku.ChoseQuantitySkuDialogFragmentArgs
import com.evladex.tabletki.where_is_feature.databinding.FragmentDialogMapBinding
import com.evladex.tabletki.where_is_feature.where_is.adapter.ShopsAdapter
import com.evladex.tabletki.where_is_feature.where_is.adapter.base.AdapterListener
import com.evladex.tabletki.where_is_feature.where_is.adapter.base.toChoseQuantityModel
import com.evladex.tabletki.where_is_feature.where_is.adapter.model.TextModel
import com.evladex.tabletki.where_is_feature.where_is.dialogs.OrderDescriptionBottomSheet

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

@Suppress("UNCHECKED_CAST")
abstract class BaseMapWhereIsDialogFragment : BaseDialogFragment(),
    AdapterListener,
    SelectedView.SelectedViewListener,
    BaseDialogFragmentListener, SearchAdapter.OnItemClickListener {
    /**
     * Supplied by the subclass; removeShopFromMap reads and edits its markers directly, so it must
     * be set before that runs.
     */
    abstract var mapManager: MapManager

    /**
     * Obtained through Koin for this fragment, so each dialog instance keeps its own map state.
     */
    val mapViewModel: MapWhereIsDialogViewModel by viewModel()

    val navArgs: MapWhereIsDialogFragmentArgs by navArgs()

    /**
     * Scoped to the activity, so it carries the list screen's search state in and results back out
     * through sortEvent, selectedData and locationData.
     */
    val sharedViewModel: WhereIsSharedViewModel by activityViewModels()

    /**
     * Read by the zoomDataAlias observer together with shouldFetchShops; if either is true, an
     * emission reloads the markers.
     */
    var isFirstLoad = true

    /**
     * Null when no last location was passed; then the view model's city stays null and the address
     * line shows the change-address text.
     */
    val myLocation: MyLocationDomain?
        get() = navArgs.lastLocationDomain

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDialogMapBinding

    /**
     * removeShopFromMap sets this to false, so this flag alone no longer lets later search
     * emissions reload the markers.
     */
    var shouldFetchShops = true

    val whereIsKey: WhereIsKey
        get() = navArgs.whereIsKey

    private val isFromCardProduct: Boolean
        get() = whereIsKey == WhereIsKey.CARD_PRODUCT


    /**
     * Holds items of any type; removeShopFromMap drops the Card whose branch matches, and
     * onDismiss posts the whole list to the shared view model.
     */
    val cards = ArrayList<Any>()


    /**
     * True only for ALL_SHOPS and MY_SHOPS, and the shops adapter shows schedules only then.
     */
    val isAllOrMyShops: Boolean
        get() = whereIsKey == WhereIsKey.ALL_SHOPS || whereIsKey == WhereIsKey.MY_SHOPS


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentDialogMapBinding.inflate(inflater, container, false)

        // Set before the binding receives the view model, so the first bindings and loads already
        // see the city, location and flags.
        mapViewModel.city = myLocation?.toCityDomain()
        mapViewModel.myLocation = myLocation
        mapViewModel.isFromCardProduct = isFromCardProduct
        mapViewModel.isCountFilterEnabled = sharedViewModel.showFilter

        binding.apply {

            // Three cases each pick their own label: DELIVERY itself, any other key where
            // isDelivery holds, and every remaining key.
            val ratingTextText =
                if (whereIsKey == WhereIsKey.DELIVERY) resources.getString(2132018246) else if (whereIsKey.isDelivery
                ) resources.getString(2132018434) else resources.getString(2132017321)
            ratingText.setText(ratingTextText)
            /* don't need it for delivery*/
            tvMoreFilter.setVisibleIf(!whereIsKey.isDelivery)

            // The address row and the basket shortcut are hidden in every delivery mode, like the
            // extra-filter link above.
            llAddress.setVisibleIf(!whereIsKey.isDelivery)
            // the address line shows the map's address (its city without one); a tap opens the address dialog
            addressText.text = myLocation?.run { if (requireContext().getSavedLanguage() == "uk") addressNameUk ?: cityNameUk
                else addressNameRu ?: cityNameRu } ?: getString(R.string.change_address)
            itemBasket.setVisibleIf(!whereIsKey.isDelivery)

            // These binding variables are filled from the shared view model, so the dialog opens
            // in the state the list screen is in.
            isEmptyVisible = sharedViewModel.hasResults
            isProgressVisible = sharedViewModel.isLoadingMore
            isListVisible = sharedViewModel.isRefreshing
            isMapVisible = sharedViewModel.isEmpty
            selectedTab = sharedViewModel.pageIndex
            isRadiusVisible = sharedViewModel.showFilter
            radiusValue = sharedViewModel.pageCount
            isSearchEnabled = sharedViewModel.isFavoriteOnly
            viewModel = mapViewModel

            // compact is always true here; the other flags come from the arguments and the key,
            // e.g. showAddress holds when the dialog was opened from another dialog or from a
            // product card.
            storesList.adapter = ShopsAdapter(
                items = arrayListOf(),
                adapterListener = this@BaseMapWhereIsDialogFragment,
                showPhone = navArgs.isShowPhotoSku,
                showAddress = navArgs.isFromDialog || isFromCardProduct,
                compact = true,
                showSchedule = isAllOrMyShops,
                showCallButton = whereIsKey.isShoppingList,
                hasFavorite = whereIsKey.isDelivery,
            )


            // Sends a global basket event and then closes the dialog. Dismissing while allowing
            // state loss lets this work even after the state has been saved.
            itemBasket.setSafeOnClickListener {
                ActivityJob.sendEvent("key_basket")
                dismissAllowingStateLoss()
            }

            // Applies the pending bindings at once, so the views show the values set above before
            // the first frame.
            executePendingBindings()
        }

        // Delivery modes replace the filter list with the enabled services from the arguments.
        // Clearing first keeps a recreated view from adding the same services twice.
        if(whereIsKey.isDelivery){
            mapViewModel.deliveryServiceFilters.apply {
                clear()
                addAll(navArgs.enabledDeliveryServices?.toList().orEmpty())
            }
            // The preselected service from the arguments, if there is one, starts out selected.
            navArgs.deliveryServiceId?.let {mapViewModel.selectedDeliveryIds.add(it)}
            
            if(whereIsKey == WhereIsKey.DELIVERY){
                binding.apply {
                    citiesList.adapter = SearchAdapter(arrayListOf(), this@BaseMapWhereIsDialogFragment)

                    tabLayout.apply {
                        setVisibleIf(true)
                        removeAllTabs()
                        addTab(newTab().setText(2132017872).setId(1))
                        addTab(newTab().setText(2132017915))
                        // Selecting either tab clears the search text and reloads the locations.
                        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                            override fun onTabSelected(tab: TabLayout.Tab) {
                                etSearch.text?.clear()
                                mapViewModel.getDeliveryLocations()
                            }
                            override fun onTabUnselected(tab: TabLayout.Tab?) {}
                            override fun onTabReselected(tab: TabLayout.Tab?) {}
                        })
                        clSearchDepartments.setVisibleIf(true)
                        context?.let { it.showKeyboard(etSearch) }

                        // Each change of searchQuery reloads the locations, so typing drives what
                        // the department list shows.
                        viewLifecycleOwner.addOnPropertyChanged(mapViewModel.searchQuery) {
                            mapViewModel.getDeliveryLocations()
                        }

                        // Each new department list replaces the adapter's items; the cast holds
                        // because citiesList got a SearchAdapter just above.
                        mapViewModel.mutableDepartments.observeLiveData(this@BaseMapWhereIsDialogFragment){ departments ->
                            (citiesList.adapter as SearchAdapter).replaceItems(departments)
                        }
                        // Initial load, so the list is filled before the user types anything.
                        mapViewModel.getDeliveryLocations()
                    }
                }

            }
            // the list's delivery modes load the same points (FilterListHandler's reload, whose views this map lacks)
            else mapViewModel.getDeliveryLocations()
        }
        else{
            // the search request of the list: the first one loads the markers, later ones reload them
            // while shouldFetchShops is set
            sharedViewModel.zoomDataAlias.observeLiveData(this) { model ->
                if (isFirstLoad || shouldFetchShops) {
                    // The safe cast gives null when the emitted model is not a
                    // PostFindShopsListDomain, and the load then runs without a search request.
                    mapViewModel.searchRequest = model as? PostFindShopsListDomain
                    // Copies only filters whose selected is exactly true, so a null counts as
                    // unselected. A missing filter list gives an empty one.
                    mapViewModel.selectedFilters = ArrayList(sharedViewModel.moreFilters.value.orEmpty().filter { it.selected == true })
                    mapViewModel.getShopsLocation(null) // render markers
                }
            }
        }

        return binding.root
    }

    /**
     * Observes the view model once the map is ready: its markers go onto the map.
     */
    open fun subscribeUi() {
        // This fragment serves as the lifecycle owner and is also handed to the handler that
        // receives marker updates.
        observeLiveData(mapViewModel.markers, this, BaseMapWhereIsDialogFragmentSubscribeUi2(this))
    }

    override fun onClearRequested() {}
    override fun onLinkPairSelected(first: String, second: String) {}

    override fun onQueryChanged(query: String) {}
    /**
     * Every text-model action, whatever its type or position, only posts a one-shot selected-shop
     * event.
     */
    override fun onTextModelAction(type: TextModel.Types, action: TextModel.Action, position: Int?) {
        mapViewModel.mutableSelectedShop.postValue(SingleEvent<Boolean>(true))
    }


    /**
     * Selecting a branch saves it to favorites through the map view model.
     */
    override fun onBranchSelected(domain: BranchInfoDomain) {
        mapViewModel.saveShopToFavorites(domain)
    }

    override fun onLinkClicked(url: String?) {}
  
    /**
     * Resolves the string resource first, then shows it with the base popup.
     */
    override fun showPopUpById(resourceId: Int, duration: Int) {
        val text = resources.getString(resourceId)
        super.showPopUp(text, duration)
    }

    override fun showPopUp(title: String, duration: Int) {
        super.showPopUp(title, duration)
    }

    /**
     * A null location does nothing. Otherwise it opens a geo: URI that repeats the coordinates as
     * a query, e.g. 50.45,30.52 gives geo:50.45,30.52?q=50.45,30.52. Without an app to handle it,
     * the ActivityNotFoundException is logged and nothing opens.
     */
    override fun onLocationSelected(location: LatLngObj?) {
        location ?: return
        try {
            val uri =
                Uri.parse("geo:${location.latitude},${location.longitude}?q=${location.latitude},${location.longitude}")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.tag("error").e("printStackTrace: ${e.stackTrace}")
        }
    }

    /**
     * Logs the cart click, and logs an add-to-cart analytics event only when the SKU is not yet in
     * the basket. It then opens the quantity dialog with a model built from the SKU, branch,
     * delivery flag and listing key.
     */
    private fun showChoseQuantityDialog(sku: Sku, branchId: String?) {

        context?.logEvent2("Cart_Click", javaClass.simpleName)

        if (sku.inBasket.get().not()) {
            context?.logAnalyticsEvent(
                AddToCartEvent(
                    whereIsKey.isShoppingList,
                    listOf(AnalyticsDomain.Product.fromSku(sku))
                )
            )
        }

        val args = ChoseQuantitySkuDialogFragmentArgs.Builder(
            sku.toChoseQuantityModel(
                branchId,
                whereIsKey.isDelivery,
                navArgs.listingKey
            ),
            isFromCardProduct
        ).build()

        navigateToDestination(
            this,
            2131820559,
            R.id.chooseQuantitySkuDialogFragment,
            args.toBundle()
        )

        // Stores the branch id in the shared search text after navigation has been requested.
        sharedViewModel.searchText.set(branchId)
    }

    /**
     * Clears shouldFetchShops, empties the shops list and re-enables the map. It then removes the
     * marker whose id equals the branch id and redraws, drops the matching Card, and posts the
     * branch as a sort event. A null branch id skips the marker step, but it still matches a Card
     * whose branch or branch id is null.
     */
    private fun removeShopFromMap(domain: BranchInfoDomain) {
        shouldFetchShops = false
        (binding.storesList.adapter as ShopsAdapter).replaceItems(emptyList())
        mapViewModel.mapEnabled.set(true)

        domain.id?.let { id ->
            mapManager.apply {
                markers.find {
                    it.markerModel.id == id
                }?.let {
                    markers.remove(it)
                    updateListOfMarkers()
                }
            }
        }

        cards.find {
            it is Card && it.branch?.id == domain.id
        }?.let {
            cards.remove(it)
        }

        sharedViewModel.sortEvent.postValue(domain)
    }

    override fun onSkuBasketChanged(sku: Sku, branchId: String?) {

        // A notice sheet comes first when the SKU has an order description, is a mobile pharmacy,
        // or has a next opening time but can't be delivered. Accepting the sheet opens the
        // quantity dialog; in all other cases the dialog opens directly.
        if (sku.orderDescription.isNullOrEmpty().not() ||
            (sku.nextOpenDateTime.isNullOrEmpty().not() && !sku.canBeDelivered) ||
            sku.isMobilePharmacy
        ) {

            val message: String

            // Order matters: the mobile pharmacy case wins over a plain order description. Both
            // texts replace their * with the description, which is empty for a mobile pharmacy
            // without one. The last case formats the shop's opening time into the message.
            when {
                sku.isMobilePharmacy -> {
                    val orderDescription = resources.getString(2132018111)
                    message = orderDescription.replace("*", sku.orderDescription?.toString().orEmpty())
                }
                sku.orderDescription.isNullOrEmpty().not() -> {
                    val orderDescription = resources.getString(2132018110)
                    message = orderDescription.replace("*", sku.orderDescription.toString())
                }
                else -> {
                    message = resources.getString(2132018163, sku.getShopTimeOpenedFormatted(resources))
                }
            }

            showDialogFragment(
                OrderDescriptionBottomSheet(
                    description = message,
                    onAccept = { showChoseQuantityDialog(sku, branchId) },
                ),
                "OrderDescriptionBottomSheet"
            )

        } else {
            showChoseQuantityDialog(sku, branchId)
        }
    }
    
    /**
     * In DELIVERY mode the item must be a DeliveryServiceFilter. Its id is added if the item is
     * unselected and removed if it is selected, judged by its state before the change, and then
     * the locations reload. An item without an id only reloads. Other modes post a copy to the
     * shared view model.
     */
    override fun onSelectionChanged(item: Any?) {
        if(whereIsKey == WhereIsKey.DELIVERY){
            val deliveryService = item as DeliveryServiceFilter
            deliveryService.id?.let {
                if(deliveryService.isSelected.not()) mapViewModel.selectedDeliveryIds.add(it)
                else mapViewModel.selectedDeliveryIds.remove(it)
            }
            mapViewModel.getDeliveryLocations()
        }else{
            val data = (item as DeliveryServiceFilter).copy()
            sharedViewModel.selectedData.postValue(data)
        }
    }

    override fun onTextClick(text: String) {}

    override fun onFilterApplied(searchFilter: SearchFilter, implicitChange: Boolean, itemId: String?) {}

    /**
     * The shared view model outlives this dialog, so this fragment's observers are detached from
     * it before destruction.
     */
    override fun onDestroy() {
        sharedViewModel.detachObservers(this)
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // send the list of cards background to be shown from each card
        sharedViewModel.locationData.postValue(cards)
        super.onDismiss(dialog)
    }

    /**
     * The static primary listener points at this dialog only while it is resumed, so it gets no
     * events in the background.
     */
    override fun onPause() {
        super.onPause()
        BaseDialogFragmentJob.primaryListener = null
    }

    override fun onResume() {
        super.onResume()
        BaseDialogFragmentJob.primaryListener = this
    }

    override fun onStart() {
        super.onStart()
        // The window animation is set in onStart, because the dialog's window exists by then.
        dialog?.window?.setWindowAnimations(2132083987)
    }

    /**
     * Opens the map bottom sheet with a copy of the batch cards and this dialog's flags. When no
     * listingKey is given, it falls back to the one from the arguments.
     */
    override fun onBatchAddToBasket(batchCards: ShopCardDomain.BatchCards, listingKey: BasketListingKey?) {
        navigateToDestination(
            this,
            2131820559,
            R.id.mapBottomSheetDialogFragment,
            Bundle().apply {
                putParcelable("batchCards", batchCards.copy())
                putBoolean("fromCardProduct", isFromCardProduct)
                putBoolean("isFromDialog", navArgs.isFromDialog)
                putBoolean("showPhotoSku", navArgs.isShowPhotoSku)
                putBoolean("showMap", true)
                putSerializable("whereIsKey", whereIsKey)
                putSerializable("listingKey", listingKey ?: navArgs.listingKey)
            }
        )
    }

    /**
     * Only delivery departments are handled. The keyboard is hidden, the pair of service id and
     * department id goes into the previous back stack entry's saved state, and the dialog pops.
     * With no previous entry nothing is stored, but the dialog still pops.
     */
    override fun onItemClick(data: Any) {
        when(data) {
            is DeliveryDepartment -> {
                hideKeyboard()
                findNavController().previousBackStackEntry?.savedStateHandle?.set(DELIVERY_DEPARTMENT, Pair(data.serviceId, data.id))
                popBackStackSafe()
            }
        }
    }

    /**
     * Removes the branch from favorites. When the current search is limited to favorite shops, the
     * branch also leaves the map and the list. A null request or filter counts as not limited to
     * favorites.
     */
    override fun onBranchDetailsRequested(domain: BranchInfoDomain) {
        mapViewModel.deleteShopFromFavorites(domain)
        val searchRequest = mapViewModel.searchRequest
        if(searchRequest?.additionalFilter?.favoriteShops == true){
            removeShopFromMap(domain)
        }
    }

    companion object {
        /**
         * Key under which onItemClick hands the chosen department back to the previous screen.
         */
        const val DELIVERY_DEPARTMENT = "deliveryDepartment"
    }
}
