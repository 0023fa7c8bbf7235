/*
 * Shows a bottom sheet listing pharmacy branches, either one branch from the navigation args or
 * the cards of a batch, optionally above a lite map with one marker per located card. onCreate
 * adds the map child fragment, and onViewCreated calls initMap. initMap waits for the map to be
 * ready, builds a MapManager and its markers, wires the zoom buttons and fills the RecyclerView
 * with a ShopsAdapter. When the view model delivers new shop cards, the batch list from the args
 * is refilled in place and initMap runs again, while the view model's map area moves the camera
 * and hides the skeleton. Adapter callbacks send basket, filter, favourite and link actions to
 * navigation, the shared activity view model or the map manager.
 */
package com.evladex.tabletki.where_is_feature.dialog_map

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.BaseDialogFragmentJob
import com.evladex.tabletki.base.BaseDialogFragmentListener
import com.evladex.tabletki.base.SingleEvent
import com.evladex.tabletki.base.analytics.AddToCartEvent
import com.evladex.tabletki.base.analytics.AnalyticsDomain
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.extensions.formatPrice
import com.evladex.tabletki.base.extensions.logAnalyticsEvent
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.navigateToDestination
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.recycler_view.LinerLayoutItemDecoration
import com.evladex.tabletki.core.domain.BasketListingKey
import com.evladex.tabletki.core.domain.BranchInfoDomain
import com.evladex.tabletki.core.domain.Card
import com.evladex.tabletki.core.domain.ComparePharmacyDomain
import com.evladex.tabletki.core.domain.PostFindShopsListDomain
import com.evladex.tabletki.core.domain.FindShopsLocationDomain.MapViewArea
import com.evladex.tabletki.core.domain.LatLngObj
import com.evladex.tabletki.core.domain.SearchFilter
import com.evladex.tabletki.core.domain.ShopCardDomain.BatchCards
import com.evladex.tabletki.core.domain.Sku
import com.evladex.tabletki.core.enums.isDelivery
import com.evladex.tabletki.core.enums.isShoppingList
import com.evladex.tabletki.map_feature.map.MapLiteFragment
import com.evladex.tabletki.map_feature.map.MapManager
import com.evladex.tabletki.map_feature.map.MarkerModel
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.WhereIsSharedViewModel
import com.evladex.tabletki.where_is_feature.chose_products.ChooseProductsBottomSheetArgs
import com.evladex.tabletki.where_is_feature.chose_quantity_sku.ChoseQuantitySkuDialogFragmentArgs
import com.evladex.tabletki.where_is_feature.databinding.BottomSheetMapBinding
import com.evladex.tabletki.where_is_feature.where_is.adapter.ShopsAdapter
import com.evladex.tabletki.where_is_feature.where_is.adapter.base.AdapterListener
import com.evladex.tabletki.where_is_feature.where_is.adapter.base.toChoseQuantityModel
import com.evladex.tabletki.where_is_feature.where_is.adapter.base.updateBranchCompareState
import com.evladex.tabletki.where_is_feature.where_is.adapter.model.TextModel
import com.evladex.tabletki.where_is_feature.where_is.dialogs.OrderDescriptionBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class MapBottomSheetDialogFragment : BaseDialogFragment(), AdapterListener, BaseDialogFragmentListener {

    /**
     * Assigned in onCreateView; onCreate also reads whether it is initialized when deciding
     * whether to add the map fragment.
     */
    private lateinit var binding: BottomSheetMapBinding
    /**
     * Initialized only when showMap is true and the key is not delivery, either by creating the
     * fragment or by finding it by tag after a restore, so every use of it sits behind that same
     * condition or an isInitialized check.
     */
    private lateinit var mapFragment: MapLiteFragment
    /**
     * Stays null until the map live data first emits in initMap; later callers use a safe call,
     * except the zoom buttons, which use !! inside try blocks.
     */
    private var mapManager: MapManager? = null


    /**
     * Toggled by the ivZoom click; false means the map frame is at its collapsed height.
     */
    private var isMapExpanded = false
    private val mapViewModel: MapWhereIsDialogViewModel by viewModel()
    private val sharedViewModel: WhereIsSharedViewModel by activityViewModels()

    private val args: MapBottomSheetDialogFragmentArgs by navArgs()
    /**
     * Starts true and is read only in initMap to set the binding's visible flag; nothing here
     * changes it.
     */
    private val mapVisible = ObservableField(true)

    override fun onCreate(savedInstanceState: Bundle?) {

        // The map child fragment is added only while this instance has not inflated its view yet
        // and the child manager has no saved copy to restore.
        if (!::binding.isInitialized && savedInstanceState == null)
            // The map exists only for showMap with a non-delivery key; initMap and the restore
            // branch below test the same condition.
            if (args.showMap && !args.whereIsKey.isDelivery) {
                var mapViewArea: MapViewArea? = null
                var location: LatLngObj? = null
                try {
                    // Two or more cards frame the camera with an area from the first card's
                    // location to the last; zero or one card passes a single point, which may be
                    // null. For example, with 3 cards the area is built from cards[0] and cards[2]
                    // and location stays null.
                    if ((batchCards?.cards?.size ?: 0) > 1) {
                        mapViewArea = MapViewArea(
                            batchCards?.cards?.firstOrNull()?.location,
                            batchCards?.cards?.lastOrNull()?.location
                        )
                    } else {
                        location = batchCards?.cards?.firstOrNull()?.location
                    }
                } catch (err: Exception) {
                    // Any exception here is only logged, and the map is still created with
                    // whatever was set, both values null at worst.
                    Timber.tag("error").e("printStackTrace: ${err.stackTrace}")
                }
                // The shop frame height is passed as the map fragment's padding.
                val padding = resources.getDimensionPixelOffset(R.dimen.shop_frame_height)
                mapFragment = MapLiteFragment(padding, mapViewArea, location)
                // commitAllowingStateLoss lets the add go through even after the state was saved,
                // at the cost of losing it from that saved state.
                childFragmentManager.beginTransaction()
                    .add(
                        R.id.frameContainer,
                        mapFragment,
                        "map_view"
                    )
                    .commitAllowingStateLoss()
            }
        super.onCreate(savedInstanceState)
        // On a restore, the child manager recreates the map under the "map_view" tag, so the field
        // is rebound to that instance; if none is found, the field stays uninitialized.
        if (savedInstanceState != null && args.showMap && !args.whereIsKey.isDelivery)
            (childFragmentManager.findFragmentByTag("map_view") as? MapLiteFragment)?.let {
                mapFragment = it
            }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The guard is needed because mapFragment is uninitialized when the map is hidden or a
        // restore found no tagged fragment; the map writes its own state into this fragment's
        // bundle.
        if (::mapFragment.isInitialized)
            mapFragment.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; initMap and the observers in onViewCreated use this binding.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.bottom_sheet_map,
            container, false
        )
        return binding.root
    }


    override fun onStart() {
        super.onStart()
        // Applied on every start; it does nothing when the fragment has no dialog.
        dialog?.window?.setWindowAnimations(R.style.BottomSheetAnimation)
    }

    /**
     * Called from onViewCreated and again on each shopCards emission, so it re-registers the map
     * observer, replaces the click listeners and rebuilds the adapter every time.
     */
    private fun initMap() {
        if (args.showMap && !args.whereIsKey.isDelivery) {
            // For batches of more than one card, it shows the shimmer skeleton and asks the view
            // model for shop locations; the resulting mapViewArea later moves the camera and hides
            // the skeleton in onViewCreated.
            observeLiveData(mapFragment.mapLiveDataAlias, this) {
                if ((batchCards?.cards?.size ?: 0) > 1) {
                    binding.mapSkeleton.startShimmerAnimation()
                    binding.mapSkeleton.setVisibleIf(true)
                    mapViewModel.getShopsLocation(batchCards?.batchNo)
                }
                // A new MapManager is built on every emission, replacing any earlier one.
                mapManager = MapManager(activity ?: context ?: binding.root.context, this, it)
                val list = ArrayList<MarkerModel>()
                batchCards?.cards?.forEach { card ->
                    card.location?.apply {
                        // A marker counts as in the basket when any SKU of any search filter on
                        // that card has inBasket set; null filter or SKU lists count as false.
                        val anyInBasket =
                            card.searchFilters?.any { filter -> filter.skus?.any { sku -> sku.inBasket.get() } == true } == true
                        list.add(
                            MarkerModel(
                                card.id.toString(),
                                this,
                                card.priceMin.formatPrice(false),
                                card.searchFilterQuantity,
                                card.hidePrice,
                                false,
                                anyInBasket,
                                card.branch?.mobilePharmacy?.isMobilePharmacy == true
                            )
                        )
                    }
                }
                // Cards without a location add no marker; with an empty list, clMap still becomes
                // visible.
                mapManager!!.addMarkers(null, list, null)
                binding.clMap.setVisibleIf(true)
            }
            binding.ivZoom.setSafeOnClickListener {
                val layoutParams: ViewGroup.LayoutParams = binding.frameContainer.layoutParams
                val size = resources.getDimensionPixelSize(R.dimen.shop_frame_height)
                // Expanding sets the frame to 3 × chose_filter_height and gives the map that
                // height; collapsing sets the frame to 1 × chose_filter_height and gives the map
                // shop_frame_height. For example, with chose_filter_height at 100 px, expanding
                // gives 300 px.
                if (!isMapExpanded) {
                    layoutParams.height =
                        3 * resources.getDimensionPixelSize(R.dimen.chose_filter_height)
                    binding.ivZoom.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_back_to_list,
                            null
                        )
                    )
                    mapFragment.setMapHeight(layoutParams.height)
                } else {
                    layoutParams.height =
                        resources.getDimensionPixelSize(R.dimen.chose_filter_height)
                    binding.ivZoom.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_arrow_down_up,
                            null
                        )
                    )
                    mapFragment.setMapHeight(size)
                }
                // Reassigning layoutParams makes the view request a new layout; changing the
                // height field alone would not.
                binding.frameContainer.layoutParams = layoutParams
                isMapExpanded = !isMapExpanded
            }
            // Multi-card batches zoom to the area last stored by the view model and do nothing
            // while it is null; single-card batches zoom around the first card's location.
            // Exceptions, including !! on a null map manager, are logged instead of thrown.
            binding.ivZoomIn.setSafeOnClickListener {
                try {
                    if ((batchCards?.cards?.size ?: 0) > 1) {
                        mapViewModel.mapViewArea.get()?.apply {
                            mapManager!!.zoomInToArea(this)
                        }
                    } else {
                        batchCards?.cards?.firstOrNull()?.location?.apply {
                            mapManager!!.zoomInToPoint(this)
                        }
                    }
                } catch (err: Exception) {
                    Timber.tag("error").e("printStackTrace: ${err.stackTrace}")
                }
            }

            // Same choice between area and point as zoom-in, using the zoom-out calls.
            binding.ivZoomOut.setSafeOnClickListener {
                try {
                    if ((batchCards?.cards?.size ?: 0) > 1) {
                        mapViewModel.mapViewArea.get()?.apply {
                            mapManager!!.zoomOutToArea(this)
                        }
                    } else {
                        batchCards?.cards?.firstOrNull()?.location?.apply {
                            mapManager!!.zoomOutToPoint(this)
                        }
                    }
                } catch (err: Exception) {
                    Timber.tag("error").e("printStackTrace: ${err.stackTrace}")
                }
            }
        }
        binding.apply {
            setVisibleFlag(mapVisible.get())
            textView.setOnClickListener { dismiss() }
            recyclerView.apply {
                val offset = resources.getDimensionPixelOffset(R.dimen.item_decoration_margin)
                // The count check keeps one decoration even though initMap runs more than once.
                if (itemDecorationCount == 0)
                    addItemDecoration(LinerLayoutItemDecoration(offset, true))
                val list = ArrayList<Any>()

                // A single branch from the args takes precedence, and the batch cards are then not
                // listed.
                if (args.branch != null)
                    list.add(args.branch!!)
                else batchCards?.apply {
                    cards?.forEach {
                        // each branch gets its own schedule text, one line per entry
                        var schedule = ""
                        it.branch?.apply {
                            this.schedule?.apply {
                                forEach {
                                    // For example, entries "8-20" and "9-18" join as "8-20\n9-18".
                                    schedule =
                                        schedule + if (schedule.isEmpty()) it else "\n" + it
                                }
                            }
                            // The joined text is written to the card's branch, which mutates the
                            // card objects from the args in place; a branch with a null schedule
                            // gets an empty string.
                            it.branch?.apply {
                                workSchedule = schedule
                            }
                        }
                    }
                    // Null cards leave the list empty.
                    cards?.let { list.addAll(it) }
                }

                // The compact layout follows showMap, and hasFavorite is set only for delivery
                // keys.
                adapter = ShopsAdapter(
                    list, this@MapBottomSheetDialogFragment,
                    args.showPhotoSku,
                    args.fromCardProduct,
                    showCallButton = false,
                    showSchedule = true,
                    compact = args.showMap,
                    hasFavorite = args.whereIsKey.isDelivery,
                )
            }
            // Applies the visibility flag set above at once instead of on the next frame.
            executePendingBindings()
        }

    }

    override fun onQueryCleared(query: String?) {
        // A null query is ignored.
        query?.apply { sharedViewModel.scheduleData.value = this }
    }

    override fun onQueryChanged(query: String) {}

    override fun onLinkClicked(url: String?) {}

    /**
     * links is forwarded as branchId and key as distance, with an empty fromKey, to the about-shop
     * dialog.
     */
    override fun onLinkPairSelected(links: String, key: String) {
        val bundle = Bundle().apply {
            putString("branchId", links)
            putString("distance", key)
            putString("fromKey", "")
        }
        navigateToDestination(this, R.navigation.where_is_navigation, R.id.aboutShopDialogFragment, bundle)
    }

    override fun onCompareItemChanged(pharmacyDomain: ComparePharmacyDomain) {
        mapViewModel.changeCompare(pharmacyDomain)
    }

    /**
     * Removes the branch from favourites and posts false to filterEvent.
     */
    override fun onBranchDetailsRequested(branchDomain: BranchInfoDomain) {
        mapViewModel.deleteShopFromFavorites(branchDomain)
        sharedViewModel.filterEvent.postValue(false)
    }

    /**
     * Saves the branch to favourites and posts true to filterEvent.
     */
    override fun onBranchSelected(branchDomain: BranchInfoDomain) {
        mapViewModel.saveShopToFavorites(branchDomain)
        sharedViewModel.filterEvent.postValue(true)
    }

    override fun onClearRequested() {

    }

    /**
     * Intentionally empty; batch adds are not handled here.
     */
    override fun onBatchAddToBasket(batchCards: BatchCards, key: BasketListingKey?) {}

    override fun onSkuBasketChanged(sku: Sku, branchKey: String?) {
        // && binds tighter than ||, so the dialog shows when the SKU has an order description, or
        // has a next open time and cannot be delivered, or is a mobile pharmacy. For example, an
        // empty description with canBeDelivered true adds the SKU directly.
        if (!sku.orderDescription.isNullOrEmpty() || !sku.nextOpenDateTime.isNullOrEmpty() && !sku.canBeDelivered || sku.isMobilePharmacy) {
            // Mobile pharmacies get order_message with "*" replaced by the description, or by
            // nothing when it is null; otherwise a description uses order_message_text, and
            // failing that shop_closed with the opening time. Confirming the dialog adds the SKU.
            showDialogFragment(
                OrderDescriptionBottomSheet((
                        if (sku.isMobilePharmacy)
                            resources.getString(R.string.order_message)
                                .replace("*", sku.orderDescription.orEmpty())
                        else if (!sku.orderDescription.isNullOrEmpty()) {
                            resources.getString(R.string.order_message_text)
                                .replace("*", sku.orderDescription.toString())
                        } else {
                            resources.getString(
                                R.string.shop_closed,
                                sku.getShopTimeOpenedFormatted(resources)
                            )
                        })) {
                    addSkuToBasket(sku, branchKey)
                }, "OrderDescriptionBottomSheet"
            )
        } else addSkuToBasket(sku, branchKey)
    }

    override fun showPopUpById(titleId: Int, drawableId: Int) {
        super.showPopUp(resources.getString(titleId), drawableId)
    }

    override fun showPopUp(message: String, drawableId: Int) {
        super.showPopUp(message, drawableId)
    }

    /**
     * Logs a cart click every time but logs an AddToCartEvent only when the SKU is not yet in the
     * basket. It then stores branchKey as the shared search text, highlights the marker and opens
     * the quantity dialog.
     */
    private fun addSkuToBasket(sku: Sku, branchKey: String?) {
        context?.logEvent2("Cart_Click", "MapBottomSheetDialogFragment")
        if (!sku.inBasket.get())
            context?.logAnalyticsEvent(
                AddToCartEvent(
                    args.whereIsKey.isShoppingList,
                    products = listOf(AnalyticsDomain.Product.fromSku(sku))
                )
            )
        sharedViewModel.searchText.set(branchKey)
        if (branchKey != null) {
            mapManager?.updateSelectedMarker(branchKey)
        }
        val chooseQuantitySkuModel =
            sku.toChoseQuantityModel(branchKey, args.whereIsKey.isDelivery, args.listingKey)
        navigateToDestination(
            this,
            R.navigation.where_is_navigation,
            R.id.chooseQuantitySkuDialogFragment,
            ChoseQuantitySkuDialogFragmentArgs.Builder(
                chooseQuantitySkuModel,
                args.fromCardProduct
            )
                .build().toBundle()
        )
        // After navigating, shop info is requested for the single branch or the batch.
        requestShopInfo()
    }

    override fun onFilterApplied(filter: SearchFilter, isRequiredDrug: Boolean, branchId: String?) {
        // A null branchId does nothing; navigation errors are only logged.
        branchId?.apply {
            try {
                findNavController().navigate(
                    R.id.chooseProductsBottomSheet,
                    ChooseProductsBottomSheetArgs.Builder(filter, isRequiredDrug, branchId)
                        .setListingKey(args.listingKey).build().toBundle()
                )
            } catch (err: Exception) {
                Timber.tag("error").e("printStackTrace: ${err.stackTrace}")
            }
        }
    }

    override fun onLocationSelected(location: LatLngObj?) {
        location ?: return
        try {
            // Coordinates appear both as the centre and as the query, e.g. 50.45,30.52 gives
            // "geo:50.45,30.52?q=50.45,30.52"; if no app handles the intent, the error is logged.
            val gmmIntentUri =
                Uri.parse(
                    "geo:" + location.latitude
                            + "," + location.longitude + "?q=" + location.latitude + ","
                            + location.longitude
                )
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            startActivity(mapIntent)
        } catch (err: ActivityNotFoundException) {
            Timber.tag("error").e("printStackTrace: ${err.stackTrace}")
        }
    }

    override fun onDestroy() {
        // Observers are detached before super tears the fragment down.
        sharedViewModel.detachObservers(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Set on resume and cleared on pause, so the field points at this fragment only between
        // those two calls.
        BaseDialogFragmentJob.secondaryListener = this@MapBottomSheetDialogFragment
    }

    override fun onPause() {
        super.onPause()
        BaseDialogFragmentJob.secondaryListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMap()
        // New shop cards replace the contents of the args' card list, but only when that list is
        // an ArrayList; the batch number then goes to searchQuery and initMap rebuilds the map and
        // list.
        observeLiveData(mapViewModel.shopCards, this) {
            if (batchCards != null)
                (batchCards!!.cards as? ArrayList<Card>)?.apply {
                    clear()
                    addAll(it.cards)
                }
            sharedViewModel.searchQuery.set(it.batchNo)
            initMap()
        }
        observeLiveData(sharedViewModel.zoomDataAlias, this) {
            // Stored only when the zoom data is a PostFindShopsListDomain; any other value sets
            // searchRequest to null.
            mapViewModel.searchRequest = it as? PostFindShopsListDomain
        }

        // Another destination can set "updateBranchMarker" on this back stack entry; the key then
        // selects the marker, becomes the search text and triggers a shop info request.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("updateBranchMarker")
            ?.observe(
                viewLifecycleOwner
            ) { branchKey ->
                mapManager?.updateSelectedMarker(branchKey)
                sharedViewModel.searchText.set(branchKey)
                requestShopInfo()
            }
        // A null area is ignored, and so is a null map manager, which leaves the skeleton
        // shimmering. The skeleton is stopped in a coroutine on the main dispatcher, so those view
        // calls run on the main thread.
        viewLifecycleOwner.addOnPropertyChanged(mapViewModel.mapViewArea) { mapViewArea ->
            mapViewArea.get()?.let { area ->
                mapManager?.apply {
                    moveCameraToBounds(area)
                    CoroutineScope(Dispatchers.Main).launch {
                        binding.mapSkeleton.stopShimmerAnimation()
                        binding.mapSkeleton.setVisibleIf(false)
                    }
                }
            }
        }
        // Rating data marks the branch's compare state true in the adapter, and schedule data
        // below marks it false.
        observeLiveData(sharedViewModel.ratingDataAlias, this) { branchId ->
            val adapter = binding.recyclerView.adapter as? ShopsAdapter
            adapter?.updateBranchCompareState(branchId?.toString(), true)
        }

        observeLiveData(sharedViewModel.scheduleDataAlias, this) { branchId ->
            val adapter = binding.recyclerView.adapter as? ShopsAdapter
            adapter?.updateBranchCompareState(branchId, false)
        }
    }

    /**
     * Read from the args on each access; the shopCards observer and the schedule loop both mutate
     * the object it returns.
     */
    private val batchCards: BatchCards?
        get() = args.batchCards


    /**
     * A single branch takes precedence over a batch; with neither, nothing is requested.
     */
    private fun requestShopInfo() {
        when {
            (args.branch != null) -> mapViewModel.showShop(args.branch?.id, null)
            (batchCards != null) -> mapViewModel.showShop(null, batchCards?.batchNo)
        }
    }

    /**
     * Intentionally empty; text model actions are not handled here.
     */
    override fun onTextModelAction(
        types: TextModel.Types,
        action: TextModel.Action,
        modelPosition: Int?
    ) {
    }

}
