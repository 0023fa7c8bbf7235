/*
 * Shows the pharmacies for a product search, a shopping list or the user's shops, with a lite map
 * above a paged shop list, filter chips and a compare sheet. The map child is added in onCreate.
 * The binding, WhereIsStateModel (built from the navigation arguments), ShopsAdapter and skeleton
 * are made once in onCreateView and kept across view recreation. onViewCreated then ties LiveData
 * from this page's view model and the activity-scoped shared view models to handler objects.
 * updateSate picks how the list first loads. Row callbacks from AdapterListener lead to
 * navigation, dialogs or view-model calls.
 */
package com.evladex.tabletki.where_is_feature.where_is

import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.TagAndBundleHelpers
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.perf.FirebasePerformance
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.base.analytics.AddToCartEvent
import com.evladex.tabletki.base.analytics.AnalyticsDomain
import com.evladex.tabletki.base.analytics.ScreenViewDomain
import com.evladex.tabletki.base.extensions.getRestoreStatePrefs
import com.evladex.tabletki.base.extensions.getSavedLanguage
import com.evladex.tabletki.base.extensions.hasLocationPermission
import com.evladex.tabletki.base.extensions.logAnalyticsEvent
import com.evladex.tabletki.base.extensions.logEvent
import com.evladex.tabletki.base.extensions.navigateToDestination
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.observeLiveDataEvent
import com.evladex.tabletki.base.extensions.postSingleEvent
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisible
import com.evladex.tabletki.base.recycler_view.BaseRecyclerViewAdapter
import com.evladex.tabletki.base.recycler_view.LinerLayoutItemDecoration
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.core.domain.BasketListingKey
import com.evladex.tabletki.core.domain.BranchInfoDomain
import com.evladex.tabletki.core.domain.CityDomain
import com.evladex.tabletki.core.domain.ComparePharmacyDomain
import com.evladex.tabletki.core.domain.FilterDefaultDomain
import com.evladex.tabletki.core.domain.FindShopsLocationDomain
import com.evladex.tabletki.core.domain.LatLngObj
import com.evladex.tabletki.core.domain.SearchFilter
import com.evladex.tabletki.core.domain.Sku
import com.evladex.tabletki.core.domain.TagList
import com.evladex.tabletki.core.domain.mapKey
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.enums.WhereIsKey
import com.evladex.tabletki.core.enums.isShoppingList
import com.evladex.tabletki.core.models.DeliveryServiceFilter
import com.evladex.tabletki.map_feature.map.MapLiteFragment
import com.evladex.tabletki.map_feature.map.MapManager
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.ShoppingListSharedViewModel
import com.evladex.tabletki.where_is_feature.WhereIsSharedViewModel
import com.evladex.tabletki.where_is_feature.chose_quantity_sku.ChoseQuantitySkuDialogFragmentArgs
import com.evladex.tabletki.where_is_feature.databinding.FragmentWhereIsBinding
import com.evladex.tabletki.where_is_feature.default_filters.DefaultFiltersDialogFragmentArgs
import com.evladex.tabletki.where_is_feature.default_filters.DefaultFiltersDialogListener
import com.evladex.tabletki.where_is_feature.default_filters.FiltersModel
import com.evladex.tabletki.where_is_feature.default_filters.AnyValueFormatter
import com.evladex.tabletki.where_is_feature.default_filters.adapter.OnItemClickListenerFilters
import androidx.core.os.bundleOf
import com.evladex.tabletki.where_is_feature.where_is.adapter.ShopsAdapter
import com.evladex.tabletki.where_is_feature.where_is.adapter.base.AdapterListener
import com.evladex.tabletki.where_is_feature.where_is.adapter.base.toChoseQuantityModel
import com.evladex.tabletki.where_is_feature.where_is.adapter.model.TextModel
import com.evladex.tabletki.where_is_feature.where_is.dialog.WhereIsDialogFragmentDirections
import com.evladex.tabletki.where_is_feature.where_is.dialogs.OrderDescriptionBottomSheet
import com.evladex.tabletki.core.domain.ShopCardDomain.BatchCards
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Takes the list rows' callbacks as AdapterListener and the filters dialog's result through
 * setCountFilters. Chip taps and clears arrive through onSelectionChanged and onClearClick. As an
 * offset listener it is registered in onResume and removed in onPause, so onOffsetChanged only
 * runs while the page is resumed.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
class WhereIsFragment: BaseFragment(), AdapterListener, DefaultFiltersDialogListener, OnItemClickListenerFilters, AppBarLayout.OnOffsetChangedListener{
    /**
     * Passed as the graph argument to each navigateToDestination call in this class, together with
     * the destination id of that call.
     */
    val navId = 2131820559

    /**
     * Koin gives this view model the fragment's scope, while the two shared view models below come
     * from the activity. Values set on those (searchText, zoomDataAlias, moreFilters, filterItems)
     * are therefore seen by the other fragments of the same activity.
     */
    val whereIsViewModel: WhereIsViewModel by viewModel()
    private val shoppingListViewModel: ShoppingListSharedViewModel by activityViewModels()
    val whereIsSharedViewModel: WhereIsSharedViewModel by activityViewModels()
    /**
     * Read only on the first pass through onCreateView; a reused binding keeps the state built
     * from these arguments.
     */
    val navArgs by navArgs<WhereIsFragmentArgs>()
    /**
     * Built on first access from the fragment's context. Its main row dismisses it and reloads the
     * list through refresh(true). The clear-selection row only dismisses it.
     */
    private val popUp: PopupWindow by lazy {
        PopupWindow(context).apply {
            contentView = (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)
                ?.inflate(R.layout.popup_view, null)
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            isFocusable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            contentView.findViewById<RelativeLayout>(R.id.ll_main_join).setOnClickListener {
                popUp.dismiss()
                whereIsViewModel.refresh(true)
            }
            contentView.findViewById<RelativeLayout>(R.id.ll_clear_selection).setOnClickListener {
                popUp.dismiss()
            }
        }
    }
    /**
     * Whether this is initialized decides, in both onCreate and onCreateView, whether the one-time
     * setup runs.
     */
    lateinit var binding: FragmentWhereIsBinding

    /**
     * When true, onCreateView clicks ivGeo at the end of setup, so the map dialog opens as soon as
     * the page is built.
     */
    var fromDialog = false
    // Set once this page observes the shopping list's errorData (which loads its pharmacies), so
    // that updateSate, run again on each change of the list, adds no second observer.
    private var listObserved = false
    /**
     * Assigned only in onCreate's first-time branch; onCreateView observes its mapLiveData to
     * obtain the map.
     */
    private lateinit var mapFragment: MapLiteFragment
    /**
     * Assigned when the map child posts its map. Code that runs earlier checks isInitialized
     * before touching it.
     */
    lateinit var mapManager: MapManager
    /**
     * Placeholder rows drawn over rvShops from the item_shop layout, with ShopsAdapter as the real
     * adapter behind them.
     */
    lateinit var skeleton: RecyclerViewSkeletonScreen
    private lateinit var adapter: ShopsAdapter

    /**
     * Taken from the activity's ViewModelProvider in onViewCreated, so it is the same instance
     * other screens of that activity use.
     */
    lateinit var baseSharedViewModel: BaseSharedViewModel

    /**
     * Runs from the floating button's click, and so also from action 12 of onTextModelAction. It
     * shows the list placeholders and the map shimmer, then asks the view model for shops with an
     * empty id list.
     */
    fun showSkeleton() {
        skeleton.show()
        binding.mapSkeleton.startShimmerAnimation()
        binding.mapSkeleton.setVisible(true)
        whereIsViewModel.loadShops(emptyList())
    }

    // The list's placeholders, until the pharmacies for the searched products arrive.
    fun showLoading() {
        skeleton.show()
    }

    /**
     * Toggles the modifier pop-up next to an anchor text view. With show false it only dismisses.
     * Otherwise it sets the text and whether the main row is clickable, then places the pop-up
     * above the anchor.
     */
    fun showPopUp(show: Boolean, text: String, view: TextView, offset: Int, gravity: Int, enabled: Boolean) {
        if (show) {
            popUp.contentView.findViewById<TextView>(2131363471).text = text
            popUp.contentView.findViewById<RelativeLayout>(R.id.ll_main_join).isEnabled = enabled
            var xOffset = offset
            // Any requested orientation other than portrait scales the horizontal offset by 15, so
            // the offset of 1 used for tvModifierShow becomes 15 pixels.
            if (activity?.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                xOffset *= 15
            }
            // The starting values are overwritten by getLocationOnScreen, which writes the
            // anchor's screen x and y into the array.
            val location = intArrayOf(view.x.toInt(), view.y.toInt())
            view.getLocationOnScreen(location)
            // Measuring with UNSPECIFIED specs fills in measuredHeight before the window is shown,
            // which the y position below needs. For example, an anchor at y 800 and 40 high, with
            // a row 60 high, gives y = 800 - 60 - 40 = 700.
            popUp.contentView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            try {
                // Places the pop-up above the anchor view
                popUp.showAtLocation(
                    view, gravity, location[0] + xOffset,
                    location[1] - popUp.contentView.findViewById<RelativeLayout>(R.id.ll_clear_selection).measuredHeight - view.height
                )
            } catch (e: Exception) {
                // Only the exception's stack array is written to the log; the pop-up then stays
                // hidden.
                Timber.tag("error").e("printStackTrace: " + e.stackTrace)
            }
        } else {
            popUp.dismiss()
        }
    }

    /**
     * A row's basket button lands here. Some SKUs first show a bottom sheet with a message, and
     * its confirm action opens the quantity dialog. All other SKUs go straight to the quantity
     * dialog.
     */
    override fun onSkuBasketChanged(sku: Sku, branchId: String?) {
        // Since && binds tighter than ||, the sheet shows for a non-empty orderDescription, for a
        // SKU with nextOpenDateTime that cannot be delivered, or for a mobile pharmacy.
        if (!sku.orderDescription.isNullOrEmpty() || !sku.nextOpenDateTime.isNullOrEmpty() && !sku.canBeDelivered || sku.isMobilePharmacy) {
            // The message is chosen in this order. A mobile pharmacy gets its text with "*"
            // replaced by the description, or by an empty string when there is none. Otherwise a
            // non-empty description fills the "*" of end_of_work_some_day. Otherwise end_of_work
            // is formatted with the shop's opening time.
            val orderDescription = if (sku.isMobilePharmacy) {
                resources.getString(R.string.about_mobile_pharmacy).replace("*", (sku.orderDescription ?: "").toString())
            } else if (!sku.orderDescription.isNullOrEmpty()) {
                resources.getString(R.string.end_of_work_some_day).replace("*", sku.orderDescription.toString())
            } else {
                resources.getString(R.string.end_of_work, sku.getShopTimeOpenedFormatted(resources))
            }
            showDialogFragment(OrderDescriptionBottomSheet(orderDescription) {
                openChoseQuantity(sku, branchId)
            }, "OrderDescriptionBottomSheet")
        } else {
            openChoseQuantity(sku, branchId)
        }
    }

    /**
     * Only NOT_FOUND_LINK and SUGGESTION rows are handled; actions from any other row type are
     * ignored.
     */
    override fun onTextModelAction(type: TextModel.Types, action: TextModel.Action, position: Int?) {
        if (type == TextModel.Types.NOT_FOUND_LINK || type == TextModel.Types.SUGGESTION) {
            // Branches follow the ordinals of TextModel.Action; ordinal 0 (NONE) does nothing
            when (action.ordinal) {
                // Cases 1 and 2 post a one-shot event for observers and hide the suggestions.
                1 -> {
                    whereIsViewModel.modifyDrugsEvent.postSingleEvent(true)
                    whereIsViewModel.suggestionsVisible.postValue(false)
                }
                2 -> {
                    whereIsViewModel.drugsPurposesEvent.postSingleEvent(true)
                    whereIsViewModel.suggestionsVisible.postValue(false)
                }
                3 -> {
                    // The modifier dialog opens only when hint data carries a non-empty value, and
                    // only when the current destination is neither the analogs dialog nor the map
                    // dialog. This keeps a second dialog from stacking on those. runCatching
                    // swallows any navigation failure.
                    if ((!whereIsViewModel.stateModel.hintData?.analogsDataInfo?.value.isNullOrEmpty()) && findNavController().currentDestination?.label != "SearchAnalogsSimpleDialog"
                        && findNavController().currentDestination?.label != "MapWhereIsDialogFragment") {
                        kotlin.runCatching {
                            // A missing screen type, value or minimum price falls back to DEFAULT,
                            // an empty string and 0f.
                            findNavController().navigate(WhereIsDialogFragmentDirections.ToModifierDialog(whereIsViewModel.stateModel.modifiers.toTypedArray(), whereIsViewModel.stateModel.hintData?.analogsDataInfo?.screenViewType ?: ScreenViewType.DEFAULT, whereIsViewModel.stateModel.hintData?.analogsDataInfo?.value ?: "", whereIsViewModel.stateModel.hintData?.analogsDataInfo?.priceMin?.toFloat() ?: 0f))
                        }
                    }
                }
                4 -> {
                    // Same as case 3, but for the similar-products hint data instead of the
                    // analogs.
                    if ((!whereIsViewModel.stateModel.hintData?.similarDataInfo?.value.isNullOrEmpty()) && findNavController().currentDestination?.label != "SearchAnalogsSimpleDialog"
                        && findNavController().currentDestination?.label != "MapWhereIsDialogFragment") {
                        kotlin.runCatching {
                            findNavController().navigate(WhereIsDialogFragmentDirections.ToModifierDialog(whereIsViewModel.stateModel.modifiers.toTypedArray(), whereIsViewModel.stateModel.hintData?.similarDataInfo?.screenViewType ?: ScreenViewType.DEFAULT, whereIsViewModel.stateModel.hintData?.similarDataInfo?.value ?: "", whereIsViewModel.stateModel.hintData?.similarDataInfo?.priceMin?.toFloat() ?: 0f))
                        }
                    }
                }
                5 -> {
                    // The posted event is observed by WhereIsFragmentSubscribeUi4 in
                    // onViewCreated.
                    whereIsViewModel.singlePharmacySearchEvent.postSingleEvent(true)
                }
                6 -> {
                    // Opens the filters dialog under the "more_filters" key. applyFilters later
                    // branches on that same key when the result comes back.
                    val defaultTitle = resources.getString(R.string.more_filters)
                    openDefaultFilters("more_filters", defaultTitle, whereIsViewModel.buildFilterList())
                }
                7 -> {
                    whereIsViewModel.stateModel.onlyWholeListSelected.set(false)
                }
                8 -> {
                    whereIsViewModel.stateModel.promotionCode.set(0)
                }
                9 -> {
                    // With the quantity filter on, the user picks a minimum count. Without it, 0
                    // is posted to the shopping list's addToListEvent.
                    if (whereIsViewModel.stateModel.shouldShowQuantityFilter.get()) {
                        showNumberPicker()
                    } else {
                        shoppingListViewModel.addToListEvent.postValue(0)
                    }
                }
                10 -> {
                    ActivityJob.showDialogScreen(ActivityJob.DialogScreenViewType.NotifyWhenAppears, position)
                }
                11 -> {
                    // Opens a custom list screen for the fixed id below, headed by the
                    // R.string.stoped_sku text.
                    ActivityJob.launchFragment(
                        ScreenViewType.CUSTOMLIST,
                        "60000000-0000-0000-0000-000000000000",
                        null,
                        headerTitle = resources.getString(R.string.stoped_sku)
                    )
                }
                12 -> {
                    // Runs the floating button's click handler, which shows the placeholders and
                    // loads an empty id list, and then reloads with refresh(true).
                    binding.floatingBtn.callOnClick()
                    whereIsViewModel.refresh(true)
                }
                else -> {
                }
            }
        }
    }


    /**
     * Opens the quantity dialog for a SKU, returning at once if that dialog is already the current
     * destination so a double tap does not stack two.
     */
    fun openChoseQuantity(sku: Sku, branchId: String?) {

        if (findNavController().currentDestination?.label == "ChoseQuantitySkuDialogFragment") {
            return
        }

        context.logEvent("Cart_Click", "WhereIsFragment")


        // The add-to-cart analytics event is sent only for a SKU not yet in the basket.
        if(!sku.inBasket.get()){
            context?.logAnalyticsEvent(AddToCartEvent(whereIsViewModel.stateModel.whereIsKey.isShoppingList, listOf(AnalyticsDomain.Product.fromSku(sku))))
        }

        // Touches mapManager only when there is a branch to highlight and the map has reported
        // ready, which is when mapManager is assigned.
        if (branchId != null && ::mapManager.isInitialized) {
            mapManager.updateSelectedMarker(branchId)
        }

        // The model carries the branch, whether delivery is on and the listing key. The
        // card-product flag goes into the dialog's arguments next to it.
        val model = sku.toChoseQuantityModel(branchId, whereIsViewModel.stateModel.isDelivery.get(), whereIsViewModel.stateModel.listingKey)


        val bundle = ChoseQuantitySkuDialogFragmentArgs.Builder(model, whereIsViewModel.stateModel.isCardProduct()).build().toBundle()

        navigateToDestination(this, navId, 2131362200, bundle)
    }

    /**
     * Records a search screen view, typed as favourite pharmacies for MY_SHOPS and as pharmacies
     * otherwise. Then it opens the in-pharmacy search dialog.
     */
    override fun onQueryChanged(newQuery: String) {
        context.logEvent("Pharmacy_Search_Click", "WhereIsFragment")
        ActivityJob.sendScreenView(ScreenViewDomain(if (whereIsViewModel.stateModel.whereIsKey == WhereIsKey.MY_SHOPS) ScreenViewDomain.Type.FavoritePharmacies else ScreenViewDomain.Type.Pharmacies, ScreenViewDomain.Screen.Search))
        // The query text travels under the "branchId" key, together with the delivery flag and the
        // listing key.
        val bundle = TagAndBundleHelpers.bundleOfString("branchId", newQuery)
        bundle.putBoolean("withDelivery", whereIsViewModel.stateModel.isDelivery.get())
        bundle.putSerializable("listingKey", whereIsViewModel.stateModel.listingKey)
        ActivityJob.showDialogScreen(ActivityJob.DialogScreenViewType.SearchInPharmacy, bundle)
    }

    override fun onQueryCleared(branchId: String?) {
        // A null branch id leaves the query as it is.
        branchId?.let { whereIsViewModel.clearQuery(it) }
    }

    override fun onBranchSelected(myBranchDomain: BranchInfoDomain) {
    }

    override fun onBranchDetailsRequested(branchInfo: BranchInfoDomain) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The fragment instance keeps its binding across view recreation. The map child is created
        // and added only on the first onCreate, in place of one restored from saved state. It is
        // added before super.onCreate, and commitAllowingStateLoss lets the add go through even
        // after state has been saved.
        if(!::binding.isInitialized){
            // The map starts on the last known location's bounds. With no location both corners
            // are null.
            val domain = whereIsViewModel.myLocation.get()
            mapFragment = MapLiteFragment(
                resources.getDimensionPixelOffset(R.dimen.empty_marker_offset),
                FindShopsLocationDomain.MapViewArea(
                    domain?.southWestLatLng,
                    domain?.northEastLatLng
                )
            )
            childFragmentManager.beginTransaction().replace(R.id.map, mapFragment, "map_view").commitAllowingStateLoss()
        }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val args = Bundle()
        mapFragment.onSaveInstanceState(args)
    }

    /**
     * Mirrors the menu visibility into the screen state. Any Throwable from that assignment is
     * swallowed, so this callback never fails.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        try {
            whereIsViewModel.stateModel.isVisibleToUser = menuVisible
        } catch (e: Throwable) {
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Times the whole view creation, including the one-time setup, under a Firebase
        // Performance trace.
        val trace = FirebasePerformance.startTrace("onCreateView WhereIsFragment")

        if (!::binding.isInitialized) {

            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_where_is, container, false)


            // Set before anything loads, so the view model can reach the activity-scoped shared
            // state.
            whereIsViewModel.sharedViewModel = whereIsSharedViewModel

            fromDialog = navArgs.openMap

            context.logEvent("Pharmacies")

            // permissionChanged is true unless an activity exists and location permission is
            // granted. For example, with no activity the let gives null, null == true is false,
            // and the negation gives true.
            whereIsViewModel.stateModel = WhereIsStateModel(
                navArgs.showPhotoSku,
                navArgs.searchDomain,
                navArgs.key,
                navArgs.listingKey,
                navArgs.fromLinkModel,
                ObservableInt(navArgs.promotionCode),
                navArgs.socialProgramItem,
                permissionChanged = !(activity?.let { hasLocationPermission(it) } == true),
                modifiers = navArgs.modifiers?.toList() ?: emptyList()
            )

            // The view model builds its strings from these resources, such as for buildFilterList.
            whereIsViewModel.resources = resources

            binding.setViewModel(whereIsViewModel)

            // Observed with the fragment as owner, so this runs for each map the child posts while
            // the fragment lives. Each one builds a new MapManager.
            mapFragment.mapLiveData.observeLiveData(this) {
                mapManager = MapManager(requireContext(), this, it, whereIsViewModel.stateModel.whereIsKey)
                // The view model and the fragment share this one MapManager; its location manager
                // hands the device's position to the list.
                whereIsViewModel.mapManager = mapManager
                observeLiveDataEvent(mapManager.liveData, LocationHandler(this))
            }

            val createUITrace = FirebasePerformance.startTrace("createUI WhereIsFragmnet")

            // Clears the shared search text so an earlier screen's query does not carry into this
            // list.
            whereIsSharedViewModel.searchText.set("")

            binding.rvShops.addItemDecoration(LinerLayoutItemDecoration(resources.getDimensionPixelOffset(R.dimen.margin_normal), true))

            // Check is from CardProduct and set to adapter
            // The adapter takes its flags in this order: photo SKUs, the map at the end (card
            // product), the shop-list keys, the shopping list, and the delivery services row.
            adapter = ShopsAdapter(
                items =  arrayListOf<Any>(),
                adapterListener = this,
                showPhone = whereIsViewModel.stateModel.showPhotoSku,
                showAddress = whereIsViewModel.stateModel.isCardProduct() || whereIsViewModel.stateModel.searchDomain != null,
                showSchedule =  (whereIsViewModel.stateModel.whereIsKey == WhereIsKey.ALL_SHOPS || whereIsViewModel.stateModel.whereIsKey == WhereIsKey.MY_SHOPS),
                showCallButton = whereIsViewModel.stateModel.whereIsKey.isShoppingList,
                isOffline = whereIsViewModel.stateModel.isOffline,
                compact = false,
                hasFavorite = whereIsViewModel.stateModel.isDelivery.get()
            )

            // Shows the placeholders at once, before any shops have loaded.
            skeleton = Skeleton.bind(binding.rvShops)
                .adapter(adapter)
                .angle(0)
                .frozen(false)
                .load(R.layout.item_shop)
                .shimmer(true)
                .duration(1000)
                .color(R.color.colorGray)
                .show()

            ((binding.appBar.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? AppBarLayout.Behavior)
                ?.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                        return false
                    }
                })

            val recyclerView = binding.rvShops
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val floatingBtn = binding.floatingBtn
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The scroll-to-top button shows once the first visible row is past position
                    // 0; at the very top it is hidden.
                    floatingBtn.setVisible(layoutManager.findFirstVisibleItemPosition() > 0)
                    // its word goes with it: hidden in the list's layout pass, the button's size isn't laid anew, nor the word's
                    binding.root.findViewById<View>(R.id.whereScrollUpWord).visibility = floatingBtn.visibility
                }
            })

            binding.floatingBtn.setSafeOnClickListener {
                showSkeleton()
            }


            // The saved language "uk" picks the Ukrainian city name; any other value picks the
            // Russian one.
            val cityName = if (activity?.getSavedLanguage() == "uk") {
                whereIsViewModel.myLocation.get()?.cityNameUk
            } else {
                whereIsViewModel.myLocation.get()?.cityNameRu
            }

            // With no known city name, neither the city listener nor the city prompt runs.
            if (cityName != null) {
                // areaListener may be null, and then nothing is registered. Otherwise its callback
                // reloads the list.
                whereIsSharedViewModel.areaListener?.invoke {
                    whereIsViewModel.loadData()
                }
                // The prompt's change-city button opens the city dialog; its close button just
                // rebinds on the UI thread.
                ActivityJob.setUpPermissionLayout(cityName, {
                    WhereIsFragmentSubscribeUi4(this)(true)
                }
            ){
                    runOnUiSetup()
                }
            }

            // Opens the map dialog without a selected branch.
            binding.ivGeo.setSafeOnClickListener {
                showMapDialogFragment(null)
            }

            // The quantity chip and the number picker's OK button both end in setMinCount and
            // refresh(true).
            binding.tvQuantity.setSafeOnClickListener {
                showNumberPicker()
            }
            binding.tvComparePrices.setSafeOnClickListener {
                whereIsViewModel.refresh(true)
            }
            binding.tvMinPrice.setSafeOnClickListener {
                whereIsViewModel.refresh(true)
            }
            binding.ivModifierInfo.setSafeOnClickListener {
                popUp.dismiss()
            }
            binding.tvModifierShow.setSafeOnClickListener {
                // Passes the opposite of isShowing, so each tap flips the pop-up between shown and
                // hidden, anchored to the chip itself.
                showPopUp(!popUp.isShowing, binding.tvModifierShow.text.toString(), binding.tvModifierShow, 1, Gravity.NO_GRAVITY, true)
            }
            createUITrace.stop()

            // Chooses the first load path from the state just built.
            updateSate()

            if (fromDialog) {
                // Uses the same click handler as the geo button, so the map dialog guards apply
                // here too.
                binding.ivGeo.callOnClick()
            }
        } else {
            // A reused binding keeps its state and only reloads the data.
            whereIsViewModel.loadData()
        }

        // The binding's LiveData expressions follow the fragment's lifecycle, not the view's.
        binding.setLifecycleOwner(this)

        trace.stop()

        return binding.root
    }


    /**
     * Opens a pharmacy's details with its id and distance, and an empty "fromKey".
     */
    override fun onLinkPairSelected(branchId: String, distance: String) {
        context.logEvent("Pharmacy_info_Click", "WhereIsFragment")
        val bundle = Bundle()
        bundle.putString("branchId", branchId)
        bundle.putString("distance", distance)
        bundle.putString("fromKey", "")
        navigateToDestination(this, navId, 2131361807, bundle)
    }

    /**
     * In dialog and card-product flows the saved selected list is dropped from the restore-state
     * prefs, so it is not restored later. The offset listener is paired with the add in onResume.
     */
    override fun onPause() {
        super.onPause()
        if (whereIsViewModel.stateModel.isFromDialog || whereIsViewModel.stateModel.isCardProduct() || whereIsViewModel.stateModel.whereIsKey == WhereIsKey.CARD_PRODUCT_DELIVERY) {
            activity?.getRestoreStatePrefs()?.edit()?.remove(TAG_SELECTED_LIST)?.apply()
        }

        binding.appBar.removeOnOffsetChangedListener(this)
    }

    override fun onCompareItemChanged(pharmacyDomain: ComparePharmacyDomain) {
        whereIsViewModel.changeCompare(pharmacyDomain)
    }

    override fun onResume() {
        super.onResume()

        binding.appBar.addOnOffsetChangedListener(this)
    }

    /**
     * Drops the same prefs entry as onPause, for the same flows.
     */
    override fun onStop() {
        super.onStop()
        if (whereIsViewModel.stateModel.isFromDialog || whereIsViewModel.stateModel.isCardProduct() || whereIsViewModel.stateModel.whereIsKey == WhereIsKey.CARD_PRODUCT_DELIVERY) {
            activity?.getRestoreStatePrefs()?.edit()?.remove(TAG_SELECTED_LIST)?.apply()
        }
    }

    /**
     * Every observer here is bound to viewLifecycleOwner. It is dropped when the view goes, then
     * added again for the next view while the binding and adapter are reused.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let { activity ->
            baseSharedViewModel = ViewModelProvider(activity).get(BaseSharedViewModel::class.java)

            baseSharedViewModel.updateSkuListData.observeLiveData(viewLifecycleOwner) {
                // A change to SKU data anywhere in the activity redraws all rows, for example
                // their basket state.
                adapter.notifyDataSetChanged()
            }

            // The network event, the selection event and the filter event each reload the list.
            // The first two use refresh(true); the filter event uses loadData.
            whereIsSharedViewModel.networkEvent.observeLiveData(viewLifecycleOwner) {
                whereIsViewModel.refresh(true)
            }

            whereIsSharedViewModel.filterEvent.observeLiveData(viewLifecycleOwner) {
                whereIsViewModel.loadData()
            }

            whereIsSharedViewModel.selectedEvent.observeLiveData(viewLifecycleOwner) {
                whereIsViewModel.refresh(true)
            }

            whereIsSharedViewModel.selectedData.observeLiveData(viewLifecycleOwner) {
                (it as? TagList)?.let(FilterTagSelection(this@WhereIsFragment))
            }

            // The city chosen in the city dialog (which stored it) reloads the list
            baseSharedViewModel.navigationEvent.observeLiveData(viewLifecycleOwner) { (it as? CityDomain)?.let(CityCallback(this@WhereIsFragment)) }

            // The product filter dialog's result (the trade-name chip opens it) reloads the list
            baseSharedViewModel.pendingEvent.observeLiveData(viewLifecycleOwner, SearchDomainCallback(this@WhereIsFragment))
        }

        // The list's first page and its next pages, the compare list (read when the sheet of the
        // pharmacies added to compare opens), a pharmacy that sheet takes out, the "more filters",
        // sort, radius and trade-name filter dialogs, and the comparison that sheet's button asks for.
        viewLifecycleOwner.observeLiveData(whereIsViewModel.additionalFilterLive, ShopsListHandler(this))
        viewLifecycleOwner.observeLiveData(whereIsSharedViewModel.locationData, ShopsListUpdate(this))
        viewLifecycleOwner.observeLiveData(whereIsViewModel.comparePharmaciesLiveData)
        viewLifecycleOwner.observeLiveDataEvent(whereIsViewModel.toastEvent) {
            CompareNavigation(this)(it)
            // the pharmacy just added to compare shows as compared in its row
            BranchCompareUpdate(this)(it)
        }
        viewLifecycleOwner.observeLiveData(whereIsSharedViewModel.scheduleData, RemoveFromCompareHandler(this))
        viewLifecycleOwner.observeLiveDataEvent(whereIsViewModel.openFiltersEvent, OnOthersFiltersClick(this))
        viewLifecycleOwner.observeLiveDataEvent(whereIsViewModel.openSortEvent, SortFilterClickHandler(this))
        viewLifecycleOwner.observeLiveDataEvent(whereIsViewModel.openRadiusEvent, RadiusFilterClickHandler(this))
        viewLifecycleOwner.observeLiveDataEvent(whereIsViewModel.openTradeNameEvent, OnProductFiltersClick(this))
        // "Show on the map"; the searched products' count; the favourite pharmacies' count (the
        // "more filters" dialog offers them only when there are some).
        viewLifecycleOwner.observeLiveDataEvent(whereIsViewModel.mainActionEvent, OnMapClick(this))
        viewLifecycleOwner.observeLiveData(whereIsViewModel.shopObjects, FindShopsCountHandler(this))
        viewLifecycleOwner.observeLiveData(whereIsViewModel.cardsRepository.favoriteShopsSizeLiveData(), ShopCountChange(this))
        // The compare dialog opens with no arguments; it reads the shared state instead.
        viewLifecycleOwner.observeLiveData(whereIsSharedViewModel.openEvent) { navigateToDestination(this, navId, R.id.comparePriceDialog, null) }
        // The not-found list's links open the city and the address dialogs; the addresses chosen
        // reload the list.
        viewLifecycleOwner.observeLiveDataEvent(whereIsViewModel.singlePharmacySearchEvent, WhereIsFragmentSubscribeUi4(this))
        viewLifecycleOwner.observeLiveDataEvent(whereIsViewModel.modifyDrugsEvent, AddressClickHandler(this))
        // The camera event's value is cast unchecked to List<Any> before it becomes the address
        // list.
        viewLifecycleOwner.observeLiveData(whereIsSharedViewModel.cameraEvent) { whereIsViewModel.setAddresses(it as List<Any>) }
        // The selection as it changes, for the map's address control.
        viewLifecycleOwner.observeLiveData(whereIsViewModel.selectedFilters) { whereIsSharedViewModel.filterItems.value = it }

        // Each change of the shopping list runs updateSate again. Its last branch uses
        // listObserved so it attaches the errorData observer only once.
        shoppingListViewModel.listUpdateEvent.observeLiveData(viewLifecycleOwner) {
            updateSate()
        }

        // Flushes pending bindings on the UI thread once the observers are in place.
        runOnUiSetup()
    }
    override fun onDestroyView() {
        // Observers are removed from both shared view models before super tears the view down.
        shoppingListViewModel.removeObservers(viewLifecycleOwner)
        whereIsSharedViewModel.detachObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onFilterApplied(searchFilter: SearchFilter, isMapSearch: Boolean, cacheKey: String?) {

    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, offset: Int) {
        // An offset of 0 means the app bar is fully expanded with the map in view. Any collapse,
        // such as -1, marks the map hidden.
        whereIsSharedViewModel.mapVisible.set(offset == 0)
    }

    fun runOnUiSetup() {
        // With no activity attached nothing runs. Otherwise the binding's pending changes are
        // applied on the main thread.
        activity?.runOnUiThread {
            binding.executePendingBindings()
        }
    }

    override fun onLinkClicked(source: String?) {
        activity?.logEvent("Map_Location_Click", "WhereIsFragment")
        // The link's source goes to the map dialog as its branch id.
        showMapDialogFragment(source)
    }

    /**
     * Opens the batch basket screen for several cards at once, with showMap always true. The
     * listing key falls back to the screen's key when the row gives none. Any exception from
     * navigation is logged and the tap does nothing.
     */
    override fun onBatchAddToBasket(batchCards: BatchCards, listingKey: BasketListingKey?) {
        try {
            val controller = findNavController()
            val bundle = Bundle()
            // A copy of the cards is put into the bundle, not the row's own instance.
            bundle.putParcelable("batchCards", batchCards.copy())
            bundle.putBoolean("fromCardProduct", whereIsViewModel.stateModel.isCardProduct())
            bundle.putBoolean("isFromDialog", whereIsViewModel.stateModel.isFromDialog)
            bundle.putBoolean("showPhotoSku", whereIsViewModel.stateModel.showPhotoSku)
            bundle.putBoolean("showMap", true)
            bundle.putSerializable("whereIsKey", whereIsViewModel.stateModel.whereIsKey)
            bundle.putSerializable("listingKey", listingKey ?: whereIsViewModel.stateModel.listingKey)
            controller.navigate(2131362748, bundle)
        } catch (e: Exception) {
            Timber.tag("error").e("printStackTrace: " + e.stackTrace)
        }
    }

    override fun onLocationSelected(location: LatLngObj?) {

    }

    /**
     * A delivery service chip toggles on its current state: unselected adds its id as a filter,
     * selected removes it. A null id does nothing. Any other chip value is removed as the whole
     * object.
     */
    override fun onSelectionChanged(data: Any) {
        when (data) {
            is DeliveryServiceFilter -> {
                data.id?.let {
                    if (!data.isSelected) {
                        whereIsViewModel.addFilters(arrayListOf(it))
                    } else {
                        whereIsViewModel.removeFilter(it)
                    }
                }
            }
            else -> {
                whereIsViewModel.removeFilter(data)
            }
        }
    }

    /**
     * Opens the default filters dialog with the key that applyFilters later branches on. A clone
     * of the link model goes along, or null when there is none.
     */
    fun openDefaultFilters(key: String, title: String, itemsToAdd: ArrayList<FilterDefaultDomain>) {
        val postFindShopsList = whereIsViewModel.stateModel.fromLinkModel
        val bundle = DefaultFiltersDialogFragmentArgs(DefaultFiltersDialogFragmentArgs.Builder(key, title, itemsToAdd.toTypedArray(), postFindShopsList?.clone()).arguments).toBundle()
        navigateToDestination(this, navId, 2131362307, bundle)
    }

    fun showMapDialogFragment(branchId: String?) {
        // Does nothing when the current destination is the offline main screen or the map dialog
        // itself, so repeat taps do not stack map dialogs.
        if (findNavController().currentDestination?.label == "OfflineMainFragment") return
        if (findNavController().currentDestination?.label == "MapWhereIsDialogFragment") return


        // The listener is set on the parent fragment. Whatever the map dialog reports under
        // "mapResult" reloads the list.
        parentFragment?.setFragmentResultListener("mapResult") { _, _ ->
            whereIsViewModel.loadData()
        }
        // The map dialog loads its markers for the list's search request, and its filter row
        // offers the list's "more filters" options, which it reads here.
        whereIsSharedViewModel.zoomDataAlias.value = whereIsViewModel.searchParams()
        whereIsSharedViewModel.moreFilters.value = whereIsViewModel.buildFilterList()
        val myLocationDomain = whereIsViewModel.myLocation.get()
        // Without a known location the shared values are still set, but the map dialog is not
        // opened.
        if (myLocationDomain != null) {
            val searchDomain = whereIsViewModel.stateModel.searchDomain
            // The map's arguments under the keys MapWhereIsDialogFragmentArgs reads; the product and
            // the branch may be null here.
            val args = bundleOf(
                "fromCardProductObj" to searchDomain, "lastLocationDomain" to myLocationDomain,
                "isFromDialog" to whereIsViewModel.stateModel.isFromDialog, "branchId" to branchId,
                "showPhotoSku" to whereIsViewModel.stateModel.showPhotoSku, "whereIsKey" to whereIsViewModel.stateModel.whereIsKey,
                "enabledDeliveryServices" to whereIsViewModel.deliveryServices.value?.toTypedArray(),
                "listingKey" to whereIsViewModel.stateModel.listingKey.mapKey())
            navigateToDestination(this, navId, R.id.mapWhereIsDialogFragment, args)
        }
    }

    /**
     * Shows a 0 to 100 count picker without wraparound. It starts at the first shop's minCount, or
     * 0 when there are no shops. Without an activity it returns at once.
     */
    fun showNumberPicker() {
        val dialog = Dialog(activity ?: return).apply {
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            setContentView(R.layout.number_picker_dialog)
        }

        val btnSet = dialog.findViewById<Button>(R.id.dialog_btn_ok)!!
        val numberPicker = dialog.findViewById<NumberPicker>(R.id.number_picker)!!

        numberPicker.maxValue = 100
        numberPicker.minValue = 0
        numberPicker.wrapSelectorWheel = false
        numberPicker.value = whereIsViewModel.shopObjects.value?.firstOrNull()?.minCount ?: 0

        val anyLabel = resources.getString(R.string.setCount)
        try {
            // Clears the input filters of the picker's first child, which is cast to EditText. If
            // that child is not an EditText the cast fails and the error is only logged.
            val edit = numberPicker.getChildAt(0) as EditText
            edit.filters = arrayOf()
        } catch (e: Exception) {
            Timber.tag("error").e("printStackTrace: " + e.stackTrace)
        }
        // Rows are drawn by AnyValueFormatter, built from the R.string.setCount text and the
        // number 3.
        numberPicker.setFormatter(AnyValueFormatter(anyLabel, 3))


        btnSet.setSafeOnClickListener {
            // The picked count is stored, the list reloads with refresh(true), and only then does
            // the dialog close.
            whereIsViewModel.setMinCount(numberPicker.value)
            whereIsViewModel.refresh(true)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Routes the filters dialog's result to applyFilters under the key of the dialog's model.
     */
    override fun setCountFilters(item: FiltersModel, items: ArrayList<FilterDefaultDomain>) = applyFilters(item.filterKey, items)

    /**
     * Applies a filters dialog result to the screen state, logs the chosen options and hands the
     * list to the view model. For example, key "sort" with one item whose value is "2" sets
     * sortSelected to 2 and then adds that item.
     */
    fun applyFilters(key: String?, list: List<Any>) {
        val filterTrace = FirebasePerformance.startTrace("showResults WhereIsFragment")

        if (key == "more_filters") {
            // The entries are collected first and removed afterwards, so the selection is not
            // changed while forEach walks it. The removal happens in place and only when the
            // selection is an ArrayList.
            val filtersToRemove = ArrayList<FilterDefaultDomain>()
            whereIsViewModel.selectedFilters.value?.let { currentItems ->
                currentItems.forEach { item ->
                    if (item is FilterDefaultDomain && (item.key == "more_filters" || item.key == "social_programs")) {
                        filtersToRemove.add(item)
                    }
                }
            }
            (whereIsViewModel.selectedFilters.value as? ArrayList<Any>)?.removeAll(filtersToRemove)

            // The flags are cleared in the screen state, so they start from off before the new
            // list is applied.
            whereIsViewModel.stateModel.fractionalOnlySelected.set(false)
            whereIsViewModel.stateModel.allInStockSelected.set(false)
            whereIsViewModel.stateModel.onlyWholeListSelected.set(false)
            whereIsViewModel.setMinCount(0)
        }

        // Items that are not FilterDefaultDomain are skipped.
        list.forEach { item ->
            if (item !is FilterDefaultDomain) return@forEach
            when(item.key) {
                "sort" -> {
                    // A null value leaves the sort index unchanged.
                    val index = item.value?.toInt()
                    if (index != null)
                        whereIsViewModel.stateModel.sortSelected.set(index)
                }
                "social_programs", "more_filters" -> {
                    // Only selected options are logged. Social programs get one event. The
                    // "more_filters" codes "3" to "12" each get their own event, except "5", which
                    // is not logged; any other code is not logged either.
                    if (item.selected == true) {
                        if (item.key == "social_programs") {
                            context.logEvent("Pharmacies_Filter_SocialProgram")
                        } else {
                            when (item.value) {
                                "3" -> {
                                    context.logEvent("Pharmacies_Filter_24")
                                }
                                "4" -> {
                                    context.logEvent("Pharmacies_Filter_OpenNow")
                                }
                                "6" -> {
                                    context.logEvent("Pharmacies_Filter_MyPharmacies")
                                }
                                "7" -> {
                                    context.logEvent("Pharmacies_Filter_InStock")
                                }
                                "8" -> {
                                    context.logEvent("Pharmacies_Filter_FastPharmacies")
                                }
                                "9" -> {
                                    context.logEvent("Pharmacies_Filter_allInOne")
                                }
                                "10" -> {
                                    context.logEvent("Pharmacies_Filter_Generator")
                                }
                                "11" -> {
                                    context.logEvent("Pharmacies_Filter_FractionalOnly")
                                }
                                "12" -> {
                                    context.logEvent("Pharmacies_Filter_XofX")
                                }
                            }
                        }
                    }
                }

                "radius" -> {
                    // Any radius item marks the radius as chosen, whatever its value.
                    whereIsViewModel.stateModel.radiusSelected.set(true)
                }
            }
        }

        // An empty "more_filters" result re-posts the pruned list so observers see the removals, and
        // applies it (saved, the list loaded again over the placeholders setMinCount showed).
        // Anything else is added.
        if (list.isEmpty() && key == "more_filters") {
            // Example: with [more_filters "3", radius] selected, an empty "more_filters" result
            // removes the "3" entry above. The re-post then sends [radius] to observers.
            whereIsViewModel.selectedFilters.postValue(whereIsViewModel.selectedFilters.value)
            whereIsViewModel.addFilters(arrayListOf())
        } else {
            whereIsViewModel.addFilters(list as ArrayList<Any>)
        }

        filterTrace.stop()
    }

    /**
     * Resets paging: the loader row is shown again, paging is switched off and the adapter gets an
     * empty page. Then shops load for the screen's stored branch ids.
     */
    override fun onClearRequested() {
        (binding.rvShops.adapter as? BaseRecyclerViewAdapter)?.showPaginationLoader = true

        (binding.rvShops.adapter as? ShopsAdapter)?.paginated = false
        (binding.rvShops.adapter as? ShopsAdapter)?.appendItems(emptyList())

        whereIsViewModel.loadShops(whereIsViewModel.stateModel.branchIdsList)
    }

    override fun onClearClick() {
        // The product's own filter list is emptied too, so a later load does not bring the cleared
        // filters back.
        whereIsViewModel.stateModel.searchDomain?.filtersList?.clear()
        whereIsViewModel.clearSelectedFilters()
    }

    /**
     * Picks the first matching case, in this order: a card product with a search domain, any other
     * search domain, a link model, the all-shops or my-shops lists, and last a shopping list,
     * which waits for errorData. After that it passes the key to the map's cluster renderer once
     * the map is ready, and applies pending bindings.
     */
    fun updateSate() {
        val state = whereIsViewModel.stateModel

        // Any promotion code above 0 logs the promotion filter event. updateSate runs again on
        // each list change, so the event is logged each time.
        if (state.promotionCode.get() > 0) {
            context.logEvent("Pharmacies_Filter_Promotion")
        }

        if ((state.isCardProduct() || state.whereIsKey == WhereIsKey.CARD_PRODUCT_DELIVERY) && state.searchDomain != null) {
            binding.tvSearchText.visibility = View.GONE
            binding.view.visibility = View.GONE
            val socialProgram = state.socialProgramItem
            if (socialProgram != null) {
                // A social program preselects its filter, as a selected "social_programs" entry
                // keyed by the program's code. Without one the list loads unfiltered.
                whereIsViewModel.initFilters(arrayListOf(FilterDefaultDomain("social_programs", socialProgram.code.toString(), true, socialProgram.title)))
            } else {
                whereIsViewModel.loadData()
            }
            state.isVisibleToUser = true
        } else if (state.searchDomain != null) {
            state.isFromDialog = true
            state.searchDomain?.let {
                // Wraps the search text in « and » guillemets for the header.
                val newText = "\u00ab${it.searchText}\u00bb"
                binding.tvSearchText.text = newText
                binding.tvSearchText.setVisible(true)
                binding.view.setVisible(true)
                whereIsViewModel.loadData()
                state.isVisibleToUser = true
            }
        } else if (state.fromLinkModel != null){
            state.isFromDialog = true
            state.fromLinkModel?.let {
                // The link's additional filter sets the three flags before loading. Without one
                // they keep their current values.
                it.additionalFilter?.let {additionalField ->
                    state.onlyWholeListSelected.set(additionalField.onlyWholeList)
                    state.fractionalOnlySelected.set(additionalField.fractionalOnly)
                    state.allInStockSelected.set(additionalField.inStock)
                }

                if (it.searchFilter.isNullOrEmpty()) {
                    binding.tvSearchText.visibility = View.GONE
                    binding.view.visibility = View.GONE
                }

                whereIsViewModel.loadData()
            }
        } else if (state.whereIsKey == WhereIsKey.ALL_SHOPS || state.whereIsKey == WhereIsKey.MY_SHOPS) {
            state.isFromDialog = true
            binding.tvSearchText.visibility = View.GONE
            binding.view.visibility = View.GONE
            // For MY_SHOPS the list starts with the selected "more_filters" option "6", the code
            // applyFilters logs as my pharmacies. ALL_SHOPS starts with no filters.
            whereIsViewModel.initFilters(if (state.whereIsKey == WhereIsKey.MY_SHOPS)
                arrayListOf(FilterDefaultDomain("more_filters", "6", true)) else arrayListOf())
        } else if (!listObserved) {
            listObserved = true
            // errorData keeps its value: a page made after a turn, when the pharmacies page had
            // been opened, reads the list at once
            shoppingListViewModel.errorData.observeLiveData(this) {
                whereIsViewModel.loadData()
            }
        }


        if (::mapManager.isInitialized) {
            // Tells the cluster renderer the key, but only if it is a ClusterRenderer; any other
            // renderer is left as it is.
            val whereIsKey = state.whereIsKey
            (mapManager.clusterManager.renderer as? com.evladex.tabletki.map_feature.map.ClusterRenderer)?.whereIsKey = whereIsKey
        }

        binding.executePendingBindings()
    }


    companion object{
        /**
         * Key of the saved selected list in the restore-state prefs, which onPause and onStop
         * remove in dialog and card-product flows.
         */
        private const val TAG_SELECTED_LIST = "tag_selected_list"
    }


}
