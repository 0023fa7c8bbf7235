/*
 * Shows a price comparison for the pharmacies the user picked: a small map with their markers, a
 * list of products with per-pharmacy prices, and a header of pharmacy names and addresses. Each
 * change to the comparison list is handed to the view model to recompute the map area and look up
 * shops. The dialog separately observes the map area, markers, product rows and header pharmacies
 * and redraws each. The child map fragment is created in onCreate and delivers its map later, so
 * map work waits until mapManager exists. Tapping a price may first show a hint sheet, then opens
 * the quantity chooser.
 */
package com.evladex.tabletki.where_is_feature.compare_prices

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.navigateToDestination
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.core.domain.BasketListingKey
import com.evladex.tabletki.core.domain.ComparePharmacyDomain
import com.evladex.tabletki.core.domain.FindShopsLocationDomain
import com.evladex.tabletki.map_feature.map.MapLiteFragment
import com.evladex.tabletki.map_feature.map.MapManager
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.WhereIsSharedViewModel
import com.evladex.tabletki.where_is_feature.chose_quantity_sku.ChoseQuantityModel
import com.evladex.tabletki.where_is_feature.chose_quantity_sku.ChoseQuantitySkuDialogFragmentArgs
import com.evladex.tabletki.where_is_feature.compare_prices.adapter.ComparePricesAdapter
import com.evladex.tabletki.where_is_feature.compare_prices.model.ComparePharmacyProduct
import com.evladex.tabletki.where_is_feature.databinding.DialogComparePriceBinding
import com.evladex.tabletki.where_is_feature.where_is.dialogs.OrderDescriptionBottomSheet
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import com.evladex.tabletki.core.R as CoreR

class ComparePriceDialog : BaseDialogFragment(), ComparePricesAdapter.OnClickListener {

    /**
     * Assigned in onCreateView, so it is never set while onCreate runs on a new instance; onCreate
     * relies on that to add the map fragment.
     */
    private lateinit var binding: DialogComparePriceBinding

    /**
     * Scoped to the activity, so the branch ids written to scheduleData and searchText are seen by
     * other screens of the same activity.
     */
    private val sharedViewModel: WhereIsSharedViewModel by activityViewModels()

    /**
     * Must be set before onViewCreated, which reads its mapLiveData with no initialization check.
     */
    private lateinit var mapFragment: MapLiteFragment
    /**
     * False means the frame is collapsed and the zoom icon shows the expand arrow; each ivZoom tap
     * flips it.
     */
    private var mapExpanded: Boolean = false

    /**
     * Set only once the map fragment emits a map; later callbacks check isInitialized, and the
     * zoom buttons catch the exception instead.
     */
    private lateinit var mapManager: MapManager

    /**
     * Built lazily on the first tap of the toolbar menu icon, inside that handler's try block, so
     * a failure while building it is logged rather than thrown.
     */
    private val popUp: PopupWindow by lazy {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.compare_price_pop_up_2, null)

        PopupWindow(context).apply {
            contentView = popupView
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            isFocusable = true
            context?.let {
                setBackgroundDrawable(
                    AppCompatResources.getDrawable(
                        it,
                        R.drawable.shape_popup
                    )
                )
            }

            val removeAll = popupView.findViewById<Button>(R.id.removeAll)
            val goToMenu = popupView.findViewById<Button>(R.id.goToMenu)

            removeAll.text = resources.getString(R.string.clean_basket_request)
            // The branch ids are read and pushed to scheduleData before clearComparePharmacies,
            // because clearing empties the list being read; the dialog then closes.
            removeAll.setSafeOnClickListener {
                for (comparePharmacy in viewModel.comparePharmaciesLiveData.value ?: mutableListOf()) {
                    sharedViewModel.scheduleData.value = comparePharmacy.branchId
                }

                viewModel.clearComparePharmacies()

                popBackStackSafe()
            }

            // Passes the current comparison list, or an empty array when there is none, to the
            // added-to-compare sheet with its flag set to false.
            goToMenu.setSafeOnClickListener {
                val pharmacies =
                    viewModel.comparePharmaciesLiveData.value?.toTypedArray()
                        ?: mutableListOf<ComparePharmacyDomain>().toTypedArray()


                navigateToDestination(
                    this@ComparePriceDialog,
                    R.navigation.where_is_navigation,
                    R.id.addedToCompareBottomSheet,
                    AddedToCompareBottomSheetArgs.Builder(pharmacies, false).build().toBundle()
                )
                findNavController()
            }
        }
    }

    private val viewModel: ComparePricesViewModel by viewModel()

    /**
     * The first parameter is the dialog itself, not a Context; the views are built from
     * binding.root's context, so binding must already be inflated.
     */
    private fun createPriceTextView(
        context: ComparePriceDialog,
        text: String?,
        @ColorRes textColor: Int
    ): TextView {
        return TextView(context.binding.root.context).apply {
            setTextColor(resources.getColor(textColor))
            typeface = ResourcesCompat.getFont(context.binding.root.context, R.font.rubik_regular)
            alpha = 0.7F
            this.text = text

            setSingleLine(true)
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.CENTER
        }
    }

    /**
     * Wraps each sku in its own row and inserts or removes those rows directly after the row at
     * position. Example: position 2 with three skus inserts at 3, 4 and 5 and notifies a range of
     * 3 starting at 3. Removal finds rows with ComparePharmacyProduct's equals, but it notifies
     * the range after position, so the rows must still sit there.
     */
    override fun onListChanged(
        list: ArrayList<ComparePharmacyProduct.ProductSku>, position: Int, isAdded: Boolean
    ) {
        (binding.productsRecyclerView.adapter as? ComparePricesAdapter)
            ?.apply {
                // Each sku becomes its own row with index 0, no trade name and a single sku. The rows
                // are inserted right after the row at position.
                val newProducts = list.map { skus ->
                    ComparePharmacyProduct(0, tradeName = null, products = arrayListOf(skus))
                }

                val additions = ArrayList(newProducts)

                if (!isAdded) {
                    items.removeAll(additions)
                    notifyItemRangeRemoved(position + 1, additions.size)
                } else {
                    items.addAll(position + 1, additions)
                    notifyItemRangeInserted(position + 1, additions.size)
                }
            }
    }

    /**
     * Decides whether a hint sheet comes before the quantity chooser, using the basket flag,
     * mobile flag, opening time and order description of the tapped price.
     */
    override fun onPriceSelected(data: ComparePharmacyProduct.Pharmacy) {
        val isInBasket = data.inBasket.get()
        val isMobilePharmacy = data.isMobilePharmacy
        val nextOpenDateTime = data.nextOpenDateTime
        val orderDescription = data.orderDescription

        // Because && binds tighter than ||, this reads (not in basket and (has description or (has
        // next opening time and not delivery))) or mobile. A mobile pharmacy always gets the hint,
        // even when already in the basket.
        when {
            // Pharmacy is not in the basket and is closed, or it is mobile: show a hint first
            !isInBasket &&
                    (!orderDescription.isNullOrEmpty() ||
                            (!nextOpenDateTime.isNullOrEmpty() && !data.isDelivery)) || isMobilePharmacy -> {

                // Order matters: the mobile text wins even when a description exists, and "*" is
                // replaced by the description, or by nothing for a mobile pharmacy without one.
                val newMessage = when {
                    // Pharmacy is mobile
                    isMobilePharmacy ->
                        resources.getString(R.string.mobile_disclaimer)
                            .replace("*", orderDescription.orEmpty())

                    // Pharmacy has an order description
                    !orderDescription.isNullOrEmpty() ->
                        resources.getString(R.string.order_description)
                            .replace("*", orderDescription)

                    // No order description, displaying nextOpenDateTime
                    else -> {
                        // Only reached for a non-mobile pharmacy with an empty description, so
                        // nextOpenDateTime is non-empty here and is parsed as a local date-time
                        // without zone.
                        val message = nextOpenDateTime?.let { orderDate ->
                            val calendar = Calendar.getInstance()
                            val iso8601DateParser =
                                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

                            val parsedOrderDate = iso8601DateParser.parse(orderDate)
                            val simpleDateFormat = SimpleDateFormat("dd.MM", Locale.getDefault())
                            val simpleHoursDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

                            parsedOrderDate?.let { date ->
                                val hours = simpleHoursDateFormat.format(date)
                                val day =
                                    when (simpleDateFormat.format(calendar.time)) {
                                        simpleDateFormat.format(date) ->
                                            resources.getString(CoreR.string.today)
                                        else -> {
                                            calendar.add(Calendar.DATE, 1)
                                            if (simpleDateFormat.format(calendar.time) == simpleDateFormat.format(
                                                    date
                                                )
                                            ) {
                                                resources.getString(CoreR.string.tomorrow)
                                            } else {
                                                simpleDateFormat.format(date)
                                            }
                                        }
                                    }.lowercase(Locale.ROOT)

                                // The day word, lowercased, and the HH:mm time fill the short
                                // pick-up text, which is then wrapped in the order-after-open
                                // text.
                                resources.getString(CoreR.string.pick_up_after_open_desc_short, day, hours)
                            }
                        }

                        resources.getString(R.string.order_after_open_description, message)
                    }
                }

                // openQuantityDialog is passed as the sheet's callback; this path does not call it
                // directly.
                val dialog = OrderDescriptionBottomSheet(newMessage) {
                    openQuantityDialog(data)
                }

                showDialogFragment(dialog, "OrderDescriptionBottomSheet")
            }
            // Add item without any hints
            else -> {
                openQuantityDialog(data)
            }
        }
    }

    /**
     * Logs the cart tap, marks the branch as selected in the shared search text and on the map if
     * it is ready, then opens the quantity chooser tagged with the price-comparison listing key.
     */
    fun openQuantityDialog(pharmacy: ComparePharmacyProduct.Pharmacy) {
        context?.logEvent2("Cart_Click", "ComparePriceDialog")

        sharedViewModel.searchText.set(pharmacy.branchId)
        if (::mapManager.isInitialized) {
            pharmacy.branchId?.let { mapManager.updateSelectedMarker(it) }
        }

        val choseQuantityModel = ChoseQuantityModel(
            innerCode = pharmacy.innerCode,
            branchId = pharmacy.branchId,
            inBasket = pharmacy.inBasket,
            isDelivery = pharmacy.isDelivery,
            listingKey = BasketListingKey.PriceComparison
        )

        navigateToDestination(
            this,
            R.navigation.where_is_navigation,
            R.id.action_global_to_choseQuantity,
            ChoseQuantitySkuDialogFragmentArgs.Builder(choseQuantityModel, false).build().toBundle()
        )
    }

    /**
     * A pharmacy removed from the comparison has its branch id pushed to scheduleData; a null id
     * pushes nothing.
     */
    override fun onPharmacyRemoved(item: ComparePharmacyDomain) {
        item.branchId?.let { sharedViewModel.scheduleData.value = it }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (!::binding.isInitialized) {
            // The map is added to childFragmentManager into the mapframe container under the tag
            // "map_view"; commitAllowingStateLoss avoids an exception if state has already been
            // saved.
            mapFragment = MapLiteFragment(resources.getDimensionPixelOffset(R.dimen.map_standard_size))
            childFragmentManager.beginTransaction()
                .add(R.id.mapframe, mapFragment, "map_view")
                .commitAllowingStateLoss()
        }

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogComparePriceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val bundle = Bundle()
        if (::mapFragment.isInitialized) {
            mapFragment.onSaveInstanceState(bundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val shimmer = binding.shimmerLayout
        // The shimmer covers the map until both the map and the markers are available; either of
        // the two observers below may be the one to hide it.
        shimmer.startShimmerAnimation()
        shimmer.setVisibleIf(true)

        // Builds MapManager when the map arrives and, if markers were already loaded, draws them
        // within the current map area.
        mapFragment.mapLiveData.observeLiveData(this) { map ->
            val mapContext = activity ?: context ?: binding.root.context
            mapManager = MapManager(mapContext, this, map)
            viewModel.markers.value?.let { pharmacies ->
                mapManager.addMarkers(viewModel.mapViewArea.get(), pharmacies, null)
                binding.shimmerLayout.stopShimmerAnimation()
                binding.shimmerLayout.setVisibleIf(false)
            }
        }

        // Expanded height is three times map_max_size, and the map gets that same height.
        // Collapsing sets the frame to map_max_size but the map to map_standard_size. Example:
        // with map_max_size of 200 px the frame grows to 600 px.
        binding.ivZoom.setSafeOnClickListener {
            val layoutParams = binding.mapframe.layoutParams
            val standardMapSize = resources.getDimensionPixelSize(R.dimen.map_standard_size)

            if (!mapExpanded) {
                layoutParams.height = resources.getDimensionPixelSize(R.dimen.map_max_size) * 3

                val vectorDrawable = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_map_collapse_arrow, null
                )

                binding.ivZoom.setImageDrawable(vectorDrawable)

                mapFragment.setMapHeight(layoutParams.height)
            } else {
                layoutParams.height = resources.getDimensionPixelSize(R.dimen.map_max_size)

                val vectorDrawable = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_map_expand_arrow, null
                )

                binding.ivZoom.setImageDrawable(vectorDrawable)
                mapFragment.setMapHeight(standardMapSize)
            }

            binding.mapframe.layoutParams = layoutParams
            mapExpanded = !mapExpanded
        }

        binding.ivZoomIn.setSafeOnClickListener {
            try {
                // With more than one pharmacy the zoom uses the whole map area; with one it
                // centres on that pharmacy's location; with none nothing happens.
                if ((viewModel.comparePharmaciesLiveData.value?.size ?: 0) > 1) {
                    viewModel.mapViewArea.get()?.let {
                        mapManager.zoomInToArea(it)
                    }
                } else {
                    viewModel.comparePharmaciesLiveData.value?.firstOrNull()?.location?.let {
                        mapManager.zoomInToPoint(it)
                    }
                }
            } catch (e: Exception) {
                // Catches any failure, including mapManager not yet initialized, and only logs it.
                Timber.tag("error").e("printStackTrace: ${e.stackTrace}")
            }
        }

        binding.ivZoomOut.setSafeOnClickListener {
            try {
                // Same choice as zoom in: an area for several pharmacies, a point for a single
                // one.
                if ((viewModel.comparePharmaciesLiveData.value?.size ?: 0) > 1) {
                    viewModel.mapViewArea.get()?.let {
                        mapManager.zoomOutToArea(it)
                    }
                } else {
                    viewModel.comparePharmaciesLiveData.value?.firstOrNull()?.location?.let {
                        mapManager.zoomOutToPoint(it)
                    }
                }
            } catch (e: Exception) {
                Timber.tag("error").e("printStackTrace: ${e.stackTrace}")
            }
        }

        with(binding.toolbar) {
            subtitleView.text = resources.getString(R.string.compare_prices)
            container.setSafeOnClickListener {
                popBackStackSafe()
            }

            setIcon(AppCompatResources.getDrawable(root.context, R.drawable.ic_menu_vertical))
            iconView.setVisibleIf(true)
            // the menu's word beside its art
            root.findViewById<TextView>(R.id.headerIconWord).apply { setText(R.string.basket_more); setVisibleIf(true) }
            iconView.setSafeOnClickListener {
                try {
                    // The popup is anchored to the top of the toolbar root, shifted left from its
                    // right edge by margin_152 and down from the container's bottom by margin_137.
                    popUp.showAtLocation(
                        root,
                        Gravity.TOP,
                        (root.right) - resources.getDimensionPixelOffset(R.dimen.margin_152),
                        container.bottom + resources.getDimensionPixelOffset(R.dimen.margin_137)
                    )
                } catch (e: Exception) {
                    Timber.tag("error").e("printStackTrace: ${e.stackTrace}")
                }
            }
        }

        // Adapters
        val productsAdapter = ComparePricesAdapter(ArrayList(), this)
        // Starts empty; the products observer fills it through replaceItems.
        binding.productsRecyclerView.adapter = productsAdapter

        // LiveDatas
        viewModel.comparePharmaciesLiveData.observeLiveData(this) { pharmacies ->
            if (pharmacies.isEmpty()) {
                popBackStackSafe()
            }

            viewModel.getMapViewArea(pharmacies)
            viewModel.postFindShops(pharmacies)
        }

        // Moves the camera to the new bounds only once the map exists; a null area is ignored.
        viewLifecycleOwner.addOnPropertyChanged(viewModel.mapViewArea) { observableField ->
            val mapViewArea = (observableField as ObservableField<FindShopsLocationDomain.MapViewArea>).get()
            mapViewArea?.let {
                if (::mapManager.isInitialized) {
                    mapManager.moveCameraToBounds(mapViewArea)
                }
            }
        }

        // The shimmer is stopped once both the markers and the map are ready. Until then it keeps
        // running.
        viewModel.markers.observeLiveData(this) { pharmacies ->
            if (::mapManager.isInitialized) {
                val mapViewArea = viewModel.mapViewArea.get()

                mapManager.addMarkers(mapViewArea, pharmacies.orEmpty(), null)
                // The shimmer is hidden inside a coroutine on mainContext after the markers are
                // drawn.
                CoroutineScope(mainContext).launch {
                    binding.shimmerLayout.stopShimmerAnimation()
                    binding.shimmerLayout.setVisibleIf(false)
                }
            }
        }

        // A null product list clears the adapter rather than leaving the old rows.
        viewModel.products.observeLiveData(this) { products ->
            (binding.productsRecyclerView.adapter as? ComparePricesAdapter)?.replaceItems(products.orEmpty())
        }

        viewModel.comparePharmacies.observeLiveData(this) {
            // The header is rebuilt from scratch on each emission, so old pharmacy views never
            // stay behind.
            binding.receiptDetailsLinearLayout.removeAllViews()

            it?.forEach { pharmacy ->
                val pharmacyName = createPriceTextView(this, pharmacy.name, R.color.black)
                val pharmacyAddress = createPriceTextView(
                    this,
                    pharmacy.address, R.color.dark_three
                )
                // Each pharmacy gets a vertical name-over-address block with layout weight 1 and
                // full width.
                val pharmacyLayout = LinearLayout(binding.root.context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1.0f
                    )

                    orientation = LinearLayout.VERTICAL
                    addView(pharmacyName)
                    addView(pharmacyAddress)

                    setSafeOnClickListener {
                        // The district plan screen receives the branch id, the away string as
                        // distance and an empty fromKey.
                        val args = Bundle().apply {
                            putString("branchId", pharmacy.branchId)
                            putString("distance", resources.getString(R.string.away))
                            putString("fromKey", "")
                        }

                        navigateToDestination(
                            this@ComparePriceDialog,
                            R.navigation.where_is_navigation,
                            R.id.action_global_to_planOfTheDistrict,
                            args
                        )
                    }
                }

                binding.receiptDetailsLinearLayout.addView(pharmacyLayout)
            }
        }

        // Another destination can write a branch id under "updateBranchMarker" into this entry's
        // saved state; it selects that marker if the map is ready and updates the shared search
        // text.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("updateBranchMarker")
            ?.observe(viewLifecycleOwner) {

                if (::mapManager.isInitialized) {
                    mapManager.updateSelectedMarker(it)
                }
                sharedViewModel.searchText.set(it)
            }
    }
}
