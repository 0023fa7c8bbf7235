/*
 * Shows a catalog listing built from the BaseDataBodyDomain in the navigation arguments. The
 * screen has a chip list of groups, a paged goods list, a row of selected-filter chips and a sort
 * spinner. On the first onCreateView the fragment builds the binding and wires adapters and click
 * handlers, then subscribeUi attaches observers and starts the first load; later onCreateView
 * calls reuse that binding untouched. Results flow from BaseDataViewModel state into the adapters,
 * while sort, filter and view-toggle actions edit state.baseDataBody and call loadBaseData again.
 * The activity-scoped BaseSharedViewModel brings events from other screens and receives the app
 * bar's expanded flag.
 */
package com.evladex.tabletki.catalog_feature.base_data

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.PopupWindow
import androidx.appcompat.content.res.AppCompatResources
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.perf.FirebasePerformance
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.navifation.showCardPreview
import com.evladex.tabletki.base.recycler_view.models.PaginationModel
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.catalog_feature.CatalogGraphDirections
import com.evladex.tabletki.catalog_feature.R
import com.evladex.tabletki.catalog_feature.databinding.FragmentBaseDataBinding
import com.evladex.tabletki.core.domain.BaseDataBodyDomain
import com.evladex.tabletki.core.domain.FilterItemDomain
import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.core.domain.PromotionDomain
import com.evladex.tabletki.core.domain.SearchDomain
import com.evladex.tabletki.core.domain.createFilterItemDomainList
import com.evladex.tabletki.core.domain.SocialProgramsItem
import com.evladex.tabletki.core.domain.UtmDataDomain
import com.evladex.tabletki.core.domain.UtmDataItem
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.marketing_data_module.CatalogAdapter
import com.evladex.tabletki.marketing_data_module.ProductInThisSeriesAdapter
import com.evladex.tabletki.product_filter_feature.adapter.FilterSelectedFiltersAdapter
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.koin.androidx.viewmodel.ext.android.viewModel

@ExperimentalCoroutinesApi
class BaseDataFragment : BaseFragment(), CatalogAdapter.OnItemClickListener,
    FilterSelectedFiltersAdapter.OnItemClickListener,
    ProductInThisSeriesAdapter.OnItemClickListener,
    AppBarLayout.OnOffsetChangedListener {

    /**
     * Created once per fragment instance in onCreateView and kept while the fragment lives, so
     * every later callback reads the same views.
     */
    lateinit var binding: FragmentBaseDataBinding

    private lateinit var skeletonScreen: RecyclerViewSkeletonScreen

    /**
     * Scoped to this fragment through Koin, while sharedViewModel below is scoped to the host
     * activity, so it is shared with the activity's other fragments.
     */
    val viewModel by viewModel<BaseDataViewModel>()

    val sharedViewModel: BaseSharedViewModel by activityViewModels()

    private val navArgs: BaseDataFragmentArgs by navArgs()

    /**
     * Built lazily on the first tap of the header icon, so argsBaseDataBody is read at that
     * moment. Both branches only dismiss the popup on a button tap.
     */
    private val customListPopup: PopupWindow by lazy {
        val layoutInflater =
            context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customView = layoutInflater.inflate(R.layout.layout_custom_list_popup, null)
        val popupWindow = PopupWindow(context).apply {
            contentView = customView
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            isFocusable = true
            context?.let {
                setBackgroundDrawable(
                    AppCompatResources.getDrawable(it, R.drawable.background_popup_triangle_bg)
                )
            }
        }

        // For this body value the add-list button is hidden and the other button gets the
        // starred_history text.
        if (argsBaseDataBody.value == "VIEWED") {
            popupWindow.contentView.findViewById<View>(R.id.addCustomListMenuButton)
                .setVisibleIf(false)
            popupWindow.contentView.findViewById<Button>(R.id.give_information).apply {
                text = this@BaseDataFragment.resources.getString(R.string.starred_history)
                setSafeOnClickListener {
                    popupWindow.dismiss()
                }
            }
        } else {
            popupWindow.contentView.findViewById<View>(R.id.give_information)
                .setSafeOnClickListener {
                    popupWindow.dismiss()
                }
            popupWindow.contentView.findViewById<View>(R.id.addCustomListMenuButton)
                .setSafeOnClickListener {
                    popupWindow.dismiss()
                }
        }

        return@lazy popupWindow
    }

    /**
     * Read from navArgs on each access. The view model works on the same object through
     * state.baseDataBody, so edits made there, such as order or items, show here too.
     */
    val argsBaseDataBody: BaseDataBodyDomain
        get() = navArgs.baseDataBody

    /**
     * Last isOffline value seen by its listener; onResume compares it with the current value to
     * decide on a reload.
     */
    private var wasRefreshEnabled = false

    /**
     * Set to true when the first page of goods arrives.
     */
    private var isInitialized = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Stopped on every call, including calls that only return the kept root, while the
        // createUi trace below covers only the first build.
        val createView = FirebasePerformance.startTrace("onCreateView BaseDataFragment")
        // Guards the whole setup, so returning to this screen keeps the built views, adapters and
        // observers and does not subscribe twice or reload from here.
        if (!this::binding.isInitialized) {
            binding = FragmentBaseDataBinding.inflate(inflater, container, false).apply {
                viewModel = this@BaseDataFragment.viewModel
                isLoading = navArgs.isDialog
                isError = navArgs.isTab
                isRefreshing = sharedViewModel.isLoading
            }
            val screenViewType = argsBaseDataBody.type

            viewModel.baseSharedViewModel = sharedViewModel

            // The search input starts shown only when the screen is not opened as a tab; its state
            // later decides which data launchFragment passes on.
            viewModel.state.searchInputVisible.set(!navArgs.isTab)

            viewModel.state.isOffline = viewModel.baseSharedViewModel.isLoading

            viewModel.state.baseDataBody = argsBaseDataBody

            // A null or empty item list counts as no filters, so the filter count view is hidden.
            val isEmpty =
                viewModel.state.baseDataBody?.items == null || viewModel.state.baseDataBody?.items?.isEmpty() == true
            viewModel.state.filterCountIsGone.set(isEmpty)

            // Any type other than these three starts with a single-space title.
            if (screenViewType != ScreenViewType.ACV &&
                screenViewType != ScreenViewType.CUSTOMLIST &&
                screenViewType != ScreenViewType.SIMG
            )
                viewModel.state.titleObservable.set(" ")

            val traceCreateUi = FirebasePerformance.startTrace("createUi BaseDataFragment")

            val displayMetrics = DisplayMetrics()

            // If the activity is gone the metrics stay at their zero defaults;
            // updateAdapterMetrics refreshes them later for thirdList.
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

            binding.apply {
                //Header view
                headerBinding.subtitleView.text = navArgs.headerTitle

                headerBinding.container.setSafeOnClickListener {
                    activity?.onBackPressed()
                }

                val thirdLayoutManager = createChipsLayoutManager()

                thirdList.apply {
                    layoutManager = thirdLayoutManager
                    adapter = CatalogAdapter(
                        arrayListOf(),
                        this@BaseDataFragment,
                        null,
                        displayMetrics
                    )
                }

                // The tiles flag is read once here; later toggles reach this adapter through its
                // compact property in subscribeUi.
                val catalogAdapter = CatalogAdapter(
                    arrayListOf(),
                    this@BaseDataFragment,
                    this@BaseDataFragment.viewModel.state.tilesIsSelected.get(),
                    displayMetrics,
                    true,
                    sharedViewModel.isLoading
                ).apply {
                    showEmptyChips = true
                    showBigEmptyChips = true
                }

                val chipsLayoutManager = createChipsLayoutManager()

                firstList.apply {
                    layoutManager = chipsLayoutManager
                    // The skeleton owns firstList's adapter until hide() is called. Its
                    // placeholder layout is picked from the tiles flag at this moment, grid or
                    // linear.
                    skeletonScreen = Skeleton.bind(firstList)
                        .adapter(catalogAdapter)
                        .shimmer(true)
                        .angle(0)
                        .frozen(false)
                        .count(5)
                        .duration(1000)
                        .color(R.color.shimmer_color)
                        .load(if (this@BaseDataFragment.viewModel.state.tilesIsSelected.get()) R.layout.item_group_grid_shimmer else R.layout.item_group_linear_shimmer)
                        .show()
                }

                val hostLayoutManager = createChipsLayoutManager()

                secondList.apply {
                    layoutManager = hostLayoutManager
                    // Adds the 15 by 15 spacing only when no decoration is present, so a repeated
                    // setup does not double the gaps.
                    if (itemDecorationCount == 0)
                        addItemDecoration(SpacingItemDecoration(15, 15))
                    adapter = FilterSelectedFiltersAdapter(arrayListOf(), this@BaseDataFragment)
                }

                // Starts empty and is filled by the sortingListObservable listener once the
                // server's sortings arrive.
                val arrayAdapter = filterSpinner.context?.let {
                    ArrayAdapter(
                        it, R.layout.spinner_item, arrayListOf<String>()
                    )
                }

                arrayAdapter?.setDropDownViewResource(R.layout.spinner_item_dropdown)

                filterSpinner.adapter = arrayAdapter

                setUpToolBarMenu()

                leftIcon.setOnClickListener {
                    this@BaseDataFragment.viewModel.state.tilesIsSelected.set(false)
                }

                rightIcon.setOnClickListener {
                    this@BaseDataFragment.viewModel.state.tilesIsSelected.set(true)
                }

                // The whole filter row opens the spinner's dropdown.
                layoutFilter.setSafeOnClickListener {
                    filterSpinner.performClick()
                }

                btnSearchInShops.setSafeOnClickListener(WhereIsClickListener(this@BaseDataFragment))

                btnFilters.setSafeOnClickListener(FiltersClickListener(this@BaseDataFragment, this))

                // Tapping the field toggles the search input's visibility rather than starting a
                // search.
                etSearch.setSafeOnClickListener {
                    this@BaseDataFragment.viewModel.state.searchInputVisible.set(
                        !this@BaseDataFragment.viewModel.state.searchInputVisible.get()
                    )
                }

                emptyStateBinding.actionButton.setSafeOnClickListener {
                    onGoToSearch()
                }

                ((appBarLayout.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? AppBarLayout.Behavior)
                    ?.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                        // The app bar can be dragged only when firstList is at its top, that is,
                        // it cannot scroll further up.
                        override fun canDrag(appBarLayout: AppBarLayout): Boolean =
                            !firstList.canScrollVertically(-1)
                    })

                filterSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // The chosen sorting goes into the body, then the listing reloads from its
                        // first page. The spinner also reports the sorting it already shows (the
                        // first one, before any choice, once the sort line shows): that reloads nothing.
                        this@BaseDataFragment.viewModel.state.run {
                            // getOrNull gives null for a position outside the list. With three
                            // sortings, position 2 gives the third entry's index and position 5
                            // gives null.
                            val order = sortingListObservable.get()?.getOrNull(position)?.index
                            if (order == (baseDataBody?.order ?: sortingListObservable.get()?.firstOrNull()?.index)) return
                            baseDataBody?.order = order
                        }
                        this@BaseDataFragment.viewModel.loadBaseData(null)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
                }

                // Shows the scroll-up button once the list is scrolled past its first item
                val paginationLayoutManager = binding.firstList.layoutManager as ChipsLayoutManager
                val scrollUpButton = binding.floatingBtn
                binding.firstList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Position 0 means the first item is still in view. Any later first
                        // visible item, such as 3, shows the button.
                        scrollUpButton.setVisibleIf(paginationLayoutManager.findFirstVisibleItemPosition() > 0)
                    }
                })

                // Also used by onItemClick in dialog mode, through callOnClick, to jump back to
                // the top after a reload.
                floatingBtn.setSafeOnClickListener {
                    binding.firstList.scrollToPosition(0)
                }
            }

            traceCreateUi.stop()
            subscribeUi()
        }
        val root = binding.root
        createView.stop()
        return root
    }

    /**
     * A pagination row click sets the loader flag, appends an empty list and then asks the view
     * model for the next page. Those goods arrive later as an AddItemsToCatalog command.
     */
    override fun onItemClick(model: PaginationModel?) {
        if (model?.isInsertItems == true) {
            (binding.firstList.adapter as? CatalogAdapter)?.apply {
                showPaginationLoader = true
                appendItems(listOf())
            }
            viewModel.loadMoreItems()
        } else {
            when {
                // In dialog mode the same screen reloads with the clicked model and scrolls to the
                // top instead of opening a new screen.
                navArgs.isDialog -> {
                    viewModel.loadBaseData(model)
                    binding.floatingBtn.callOnClick()
                }
                else -> findNavController().navigate(
                    CatalogGraphDirections.ActionGoToBaseData(
                        argsBaseDataBody.copy(items = model?.filterItems),
                        viewModel.state.titleObservable.get()
                    )
                )
            }
        }
    }

    override fun onItemClick(promotion: PromotionDomain) =
        Unit

    /**
     * Drops every filter from the body and reloads the first page with no filters.
     */
    override fun onClearAll() {
        viewModel.state.apply {
            baseDataBody?.items = listOf()
        }
        viewModel.loadBaseData(null)
    }

    override fun onGoToSearch() {
        findNavController().navigate(R.id.action_go_to_search)
    }

    override fun openLink(url: String) =
        Unit

    /**
     * The chip is removed from secondList, and every body item whose value equals the chip id goes
     * with it. Values [a, b, a] with id a leave [b]. Then the listing reloads.
     */
    override fun onItemClick(domain: GetFilterItemDomain) {
        (binding.secondList.adapter as? FilterSelectedFiltersAdapter)?.removeItem(domain)
        viewModel.run {
            // Removal iterates this copy, because removing from a list while looping over that
            // same list would throw a concurrent modification error.
            val oldList = arrayListOf<FilterItemDomain>().apply {
                addAll(state.baseDataBody?.items.orEmpty())
            }

            oldList.forEach { filterItem ->
                if (filterItem.value == domain.id)
                    (state.baseDataBody?.items as ArrayList<FilterItemDomain>).remove(filterItem)
            }

            loadBaseData(null)
        }
    }

    fun onItemClick(position: Int, screenType: ScreenViewType?) =
        Unit

    override fun onSkuClick(sku: String?, name: String?, position: Int?, utmData: UtmDataDomain?) {
        // The event is sent only for a positive position with utmData present. A null position
        // becomes 0 below.
        if (position != null && position > 0 && utmData != null) {
            viewModel.setEvent(UtmDataItem("PCV", "", position.toString(), utmData))
        }
        showCardPreview(sku.orEmpty(), name.orEmpty(), position ?: 0, binding.countView.text.toString(), true)
    }

    /**
     * The event is sent whenever utmData is present, whatever the position, unlike onSkuClick.
     */
    override fun onSkuPositionClick(sku: String?, position: Int?, utmData: UtmDataDomain?) {
        utmData?.let {
            viewModel.setEvent(UtmDataItem("PCV", "", position.toString(), it))
        }
        ActivityJob.launchFragment(
            ScreenViewType.PCV,
            position.toString(),
            sku,
            headerTitle = viewModel.state.titleObservable.get()
        )
    }

    override fun launchFragment(
        type: ScreenViewType?,
        id: String?,
        value: String?,
        position: Int?,
        count: Int?,
        data: Any?,
        utmDataItem: UtmDataItem?
    ) {
        // Body and title are read before the event is sent, and they feed both the screen data and
        // the header title.
        val baseDataBody = viewModel.state.baseDataBody
        val title = viewModel.state.titleObservable.get()
        utmDataItem?.let { viewModel.setEvent(it) }
        // While the search input is hidden, the data comes from the body rather than the caller's
        // data argument.
        val screenData: Any? = if (!viewModel.state.searchInputVisible.get()) {
            if (baseDataBody?.type == ScreenViewType.SOCPRG) {
                // For a social-programs body the value must parse as an Int: "12" gives
                // SocialProgramsItem(12, title, null), while a non-numeric value throws and the
                // data becomes null.
                try {
                    baseDataBody.value?.let { SocialProgramsItem(it.toInt(), title, null) }
                } catch (e: Exception) {
                    null
                }
            } else {
                baseDataBody?.value
            }
        } else {
            data
        }
        ActivityJob.launchFragment(type, id, value, position, item = screenData, headerTitle = title)
        // Only a click at position 0 is logged as the pharmacies button event; a null or other
        // position logs nothing.
        if (position != null && position == 0) {
            context.logEvent2("Pharmacies_Button_Click", "BaseDataFragment")
        }
    }

    private fun setUpToolBarMenu() {
        val body = argsBaseDataBody
        // The menu is set up only for custom-list bodies whose value is neither of these two. Any
        // other body leaves the header icon as the layout has it.
        if (body.type == ScreenViewType.CUSTOMLIST && body.value != "ORDERED" &&
            body.value != "50000000-0000-0000-0000-000000000000"
        ) {
            val headerBinding = binding.headerBinding
            // The more icon and its word label show only while the shared isLoading flag is false;
            // otherwise the icon is cleared and the label hidden.
            if (!sharedViewModel.isLoading.get()) {
                context?.let {
                    headerBinding.setIcon(AppCompatResources.getDrawable(it, R.drawable.ic_more_vertical))
                    headerBinding.iconView.setVisibleIf(true)
                    headerBinding.root.findViewById<View>(R.id.headerIconWord).setVisibleIf(true)
                }
            } else {
                headerBinding.setIcon(null)
                headerBinding.root.findViewById<View>(R.id.headerIconWord).setVisibleIf(false)
            }
            // Each call sets a new listener, replacing the previous one, so repeated calls from
            // the authorized and isOffline listeners do not stack handlers.
            headerBinding.iconView.setSafeOnClickListener {
                customListPopup.showAsDropDown(binding.headerBinding.iconView)
            }
        }
    }

    /**
     * Every command hides the skeleton; the next page of goods is appended to the list.
     */
    private fun handleViewCommands(command: BaseDataState.ViewCommand) {
        skeletonScreen.hide()
        if (command is BaseDataState.ViewCommand.AddItemsToCatalog) {
            (binding.firstList.adapter as? CatalogAdapter)?.apply {
                showPaginationLoader = false
                appendItems(command.items)
            }
        }
    }

    /**
     * Called once, from the first onCreateView, after all views and adapters exist, because the
     * observers below cast those adapters.
     */
    private fun subscribeUi() {
        sharedViewModel.apply {
            // Observed with an empty body, so the event is consumed here without any action.
            this@BaseDataFragment.observeLiveData(clickEvent) { }

            this@BaseDataFragment.observeLiveData(closeEvent) {
                // Another screen can close this one by firing closeEvent.
                findNavController().popBackStack()
            }

            // Reloads the first page when another screen signals that the goods list changed.
            this@BaseDataFragment.observeLiveData(updateSkuListData) {
                viewModel.loadBaseData(null)
            }

            // The filter dialog hands back its search domain: its chosen values become the items
            // of this listing's body before the reload.
            this@BaseDataFragment.observeLiveData(pendingEvent) {
                (it as? SearchDomain)?.let { domain ->
                    viewModel.state.baseDataBody?.items = createFilterItemDomainList(domain.filtersList)
                }
                viewModel.loadBaseData(null)
            }
        }

        viewModel.apply {
            // Each command is cast to ViewCommand and handled on delivery; a value of another type
            // would throw here.
            this@BaseDataFragment.observeLiveData(state.viewCommands) { handleViewCommands(it as BaseDataState.ViewCommand) }

            // A load brings the whole first page (after a sort or filter too), so it replaces
            // the rows; later pages come as AddItemsToCatalog commands.
            this@BaseDataFragment.observeLiveData(state.catalogGroupsMutableLiveData) {
                // Skeleton.bind swaps the list's adapter for its placeholder one. hide() must run
                // before the cast below, or firstList.adapter is not a CatalogAdapter and the
                // rows are skipped.
                skeletonScreen.hide()
                isInitialized = true
                (binding.firstList.adapter as? CatalogAdapter)?.replaceItems(it)
            }

            // Group chips for thirdList are replaced wholesale on each delivery.
            this@BaseDataFragment.observeLiveData(state.groupsMutableLiveData) {
                (binding.thirdList.adapter as? CatalogAdapter)?.replaceItems(it)
            }

            // The chosen view is kept for the next listing, and the reloaded goods are laid out in it.
            state.tilesIsSelected.addOnPropertyChanged {
                catalogRepository.setTilesSelected(it.get())
                (binding.firstList.adapter as? CatalogAdapter)?.compact = it.get()
                // The reload lays the goods out again under the new tiles or list choice.
                viewModel.loadBaseData(null)
            }

            // Runs only when paging ends. The loader flag is cleared and the last position is
            // redrawn so it no longer shows. The flag is set on a worker thread, so the list is
            // touched on the main one.
            state.canLoadNextPage.addOnPropertyChanged {
                if (!it.get()) binding.firstList.post {
                    (binding.firstList.adapter as? CatalogAdapter)?.apply {
                        showPaginationLoader = false
                        notifyItemChanged(itemCount - 1)
                    }
                }
            }

            // Login state changes can change whether the header menu should appear, so it is
            // rebuilt.
            state.authorized.addOnPropertyChanged {
                setUpToolBarMenu()
            }

            // The spinner lists the sortings the server offers. The list arrives on a worker
            // thread, so the adapter is filled on the main one.
            state.sortingListObservable.addOnPropertyChanged { sortings ->
                binding.filterSpinner.post {
                    @Suppress("UNCHECKED_CAST")
                    (binding.filterSpinner.adapter as? ArrayAdapter<String>)?.apply {
                        clear()
                        addAll(sortings.get().orEmpty().map { it.description.orEmpty() })
                    }
                }
            }

            // The new value is remembered first so onResume does not reload again for a change
            // already handled, and the header menu is rebuilt.
            state.isOffline.addOnPropertyChanged {
                wasRefreshEnabled = it.get()
                setUpToolBarMenu()
            }

            // Started only after every listener is attached, because observable fields do not
            // replay earlier changes; sortings or paging flags set by this load would otherwise be
            // missed.
            loadBaseData(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks the bottom navigation for this screen, passing whether it runs as a dialog.
        ActivityJob.selectBottomNav(
            this, navArgs.isDialog
        )
        updateAdapterMetrics()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rotation or resizing changes the display width, so thirdList is redrawn with fresh
        // metrics.
        updateAdapterMetrics()
    }

    override fun onPause() {
        super.onPause()
        // Paired with the add in onResume, so the listener is attached only while the screen is in
        // the foreground.
        binding.appBarLayout.removeOnOffsetChangedListener(this)
        // Leaves the shared flag true when this screen goes away, so a collapsed app bar does not
        // keep it false for other screens.
        sharedViewModel.isEnabled.set(true)
    }

    private fun updateAdapterMetrics() {
        // Any exception during the update is swallowed, so a missing window or adapter just skips
        // the redraw.
        runCatching {
            val displayMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            (binding.thirdList.adapter as? CatalogAdapter)?.apply {
                this.displayMetrics = displayMetrics
                // A full redraw is needed because every chip's size may depend on the new metrics.
                notifyDataSetChanged()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads only if isOffline changed while no listener saw it. Since wasRefreshEnabled
        // starts false, an isOffline already true on the first resume causes a reload.
        if (wasRefreshEnabled != viewModel.state.isOffline.get()) {
            viewModel.loadBaseData(null)
        }
        binding.apply {
            appBarLayout.addOnOffsetChangedListener(this@BaseDataFragment)
            // Metrics are read again 500 ms after resume, once the window has settled. If the root
            // view has no handler, nothing is posted.
            root.handler?.postDelayed({
                updateAdapterMetrics()
            }, 500)
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // True only when the app bar is fully expanded at offset 0; any scroll into the bar, such
        // as offset -40, sets it false.
        sharedViewModel.isEnabled.set(verticalOffset == 0)
    }
}
