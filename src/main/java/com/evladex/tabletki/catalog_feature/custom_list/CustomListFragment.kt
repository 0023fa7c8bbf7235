package com.evladex.tabletki.catalog_feature.custom_list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.appcompat.content.res.AppCompatResources
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.google.android.material.appbar.AppBarLayout
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.catalog_feature.R
import com.evladex.tabletki.catalog_feature.databinding.FragmentCustomListBinding
import com.evladex.tabletki.catalog_feature.recycler_view.CustomListAdapter
import com.evladex.tabletki.core.domain.FilterItemDomain
import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.core.domain.GoodsDataDomain
import com.evladex.tabletki.core.domain.ItemSkuDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.product_filter_feature.adapter.FilterSelectedFiltersAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * A saved product list (favourites, viewed, ordered or a list of the user's) for the request body
 * passed in navArgs: category tabs, sorting, filter chips, paging, the list menu (edit and delete,
 * or clear the viewed history) and the item menu of each product.
 *
 * The binding's views: recyclerView is the product list, recyclerViewMain the chips of the chosen
 * filters, buttonIcon the scroll-to-top button, buttonLayout the filters button (filterTextView
 * its count), button "search in pharmacies", layoutHeader the header with the menu icon.
 */
class CustomListFragment : BaseFragment(), CustomListAdapter.OnItemClickListener,
    FilterSelectedFiltersAdapter.OnItemClickListener,
    AppBarLayout.OnOffsetChangedListener {

    /**
     * Kept across view recreation, so the setup guarded below runs once per fragment instance and
     * is not repeated on each onCreateView.
     */
    lateinit var binding: FragmentCustomListBinding

    val navArgs by navArgs<CustomListFragmentArgs>()
    val viewModel: CustomListViewModel by viewModel()
    val sharedViewModel: BaseSharedViewModel by activityViewModels()

    /** Armed by the sort spinner's first (initial) callback, so that one neither logs nor reloads. */
    var isRefreshing: Boolean = false

    /** Set before a tab is selected in code, so the tab listener doesn't reload for it. */
    var isFirstLoad: Boolean = false

    /** The offline flag as of the last list shown; onResume reloads when it has changed. */
    var lastEditMode: Boolean = false

    /**
     * The list menu, built on first use. The viewed history offers one entry, "clear the history";
     * the other lists offer "edit" and "delete".
     */
    val popUpCustomList: PopupWindow by lazy {
        val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val inflatedView: View = inflater.inflate(R.layout.popup_custom_list, null)

        val window = PopupWindow(context).apply {
            contentView = inflatedView
            width = LinearLayout.LayoutParams.WRAP_CONTENT
            height = LinearLayout.LayoutParams.WRAP_CONTENT
            isFocusable = true
            setBackgroundDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.bg_white_shadow_popup))
        }

        val first = inflatedView.findViewById<Button>(R.id.btn_1)
        val second = inflatedView.findViewById<Button>(R.id.btn_2)
        if (viewModel.requestBody?.value == VIEWED) {
            first.text = resources.getString(R.string.clear_viewed_history)
            first.setSafeOnClickListener(ClearHistoryClickAction(this, window))
            second.setVisibleIf(false)
        } else {
            first.text = resources.getString(R.string.custom_list_menu_edit)
            first.setSafeOnClickListener(EditListClickAction(this, window))
            second.text = resources.getString(R.string.custom_list_menu_delete)
            second.setSafeOnClickListener(DeleteListClickAction(this, window))
        }
        window
    }

    override fun onItemClick(item: GetFilterItemDomain) {
        // Removing the last remaining chip is handled as clearing all filters, which also resets
        // paging and the tab.
        if (viewModel.requestBody?.items?.size == 1) {
            onClearAll()
            return
        }

        (binding.recyclerViewMain.adapter as? FilterSelectedFiltersAdapter)?.removeItem(item)

        // Every filter whose value equals the chip's id goes.
        viewModel.requestBody?.let { body ->
            body.items = body.items.orEmpty().filterNot { it.value == item.id }
        }

        viewModel.loadItems()
    }

    override fun onClearAll() {
        // Paging restarts from the first page so the reload replaces the list instead of appending
        // to it.
        viewModel.isFirstPage = true
        viewModel.requestBody?.items = listOf()

        // loadItems is called here only when tab 0 is already selected. Otherwise the tab listener
        // reloads when tab 0 gets selected.
        if (binding.tabLayout.selectedTabPosition <= 0)
            viewModel.loadItems()
        else
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
    }

    override fun onItemToggled(listId: String, isSelected: Boolean) {
        viewModel.changeWaitingListActivityStatus(listId, isSelected)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_custom_list, container, false)

            viewModel.apply {
                // The offline flag is the shared one (the activity's isLoading), so this screen
                // follows the app's offline mode.
                this.isOffline = sharedViewModel.isLoading
                binding.setViewModel(this)
            }

            // Must be set before setUpToolBarMenu and the observer choice below, because both read
            // requestBody.
            viewModel.requestBody = navArgs.baseDataBody
            viewModel.title.set(navArgs.headerTitle)

            setUpToolBarMenu()
            binding.apply {
                layoutHeader.subtitleView.text = navArgs.headerTitle
                layoutHeader.container.setSafeOnClickListener { popBackStackSafe(this@CustomListFragment) }

                // The sort spinner lists the sortings the server offers.
                val spinnerAdapter = ArrayAdapter(spinner.context, R.layout.spinner_item, arrayListOf<String>())
                spinnerAdapter.setDropDownViewResource(R.layout.spinner_item_dropdown)
                spinner.adapter = spinnerAdapter
                spinner.onItemSelectedListener = CustomListSortSelectedListener(this@CustomListFragment)

                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                recyclerView.adapter = CustomListAdapter(arrayListOf(), this@CustomListFragment)

                recyclerViewMain.layoutManager = createChipsLayoutManager()
                // The guard keeps spacing from stacking if a decoration is already attached.
                if (recyclerViewMain.itemDecorationCount == 0) {
                    recyclerViewMain.addItemDecoration(SpacingItemDecoration(15, 15))
                }
                recyclerViewMain.adapter = FilterSelectedFiltersAdapter(arrayListOf(), this@CustomListFragment)

                // the button's word goes with it: hidden in the list's layout pass, the button's size isn't laid anew, nor the word's;
                // added before the PaginationListener, as the list calls its scroll listeners last added first, so it copies the button's new state
                recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        root.findViewById<View>(R.id.customListScrollUpWord).visibility = buttonIcon.visibility
                    }
                })
                recyclerView.addOnScrollListener(
                    PaginationListener(this@CustomListFragment, recyclerView.layoutManager!!, buttonIcon)
                )
                buttonIcon.setSafeOnClickListener(ScrollToTopClickListener(this@CustomListFragment))

                tabLayout.addOnTabSelectedListener(CustomListTabListener(this@CustomListFragment))

                ((appBar.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? AppBarLayout.Behavior)
                    ?.setDragCallback(ListDragCallback(this@CustomListFragment))

                buttonLayout.setSafeOnClickListener(FiltersClickAction(this@CustomListFragment))
                button.setSafeOnClickListener(WhereIsClickAction(this@CustomListFragment))
            }

            // The menu icon follows the offline mode.
            addOnPropertyChanged(viewModel.isOffline) { setUpToolBarMenu() }

            // The sortings arrive on a worker thread, so the spinner is filled on the main one.
            viewModel.sorting.addOnPropertyChanged { sortings ->
                binding.spinner.post {
                    @Suppress("UNCHECKED_CAST")
                    (binding.spinner.adapter as? ArrayAdapter<String>)?.apply {
                        clear()
                        addAll(sortings.get().orEmpty().map { it.description.orEmpty() })
                    }
                }
            }

            // Each shown list reports a screen view under its title.
            viewModel.title.addOnPropertyChanged(CustomListScreenViewObserver(this))

            observeLiveData(viewModel.items, CustomListItemsObserver(this))
            observeLiveData(viewModel.loadedItems, CustomListAppendObserver(this))
            observeLiveData(sharedViewModel.pendingEvent, FiltersObserver(this))
            observeLiveData(viewModel.categoryData, TabsObserver(this))

            // The user's own lists follow the favourites added to them elsewhere; the others
            // follow the marks (favourite, shopping list) of the products they show.
            if (viewModel.requestBody?.type == ScreenViewType.CUSTOMLIST && viewModel.requestBody?.value != VIEWED
                && viewModel.requestBody?.value != ORDERED
            ) {
                observeLiveData(sharedViewModel.updateSkuListData, FavoriteUpdatesObserver(this))
            } else {
                observeLiveData(sharedViewModel.updateSkuListData, SkuUpdateObserver(this))
            }

            observeLiveData(viewModel.refreshEventLive, CustomListRefreshObserver(this))
            observeLiveData(sharedViewModel.closeEvent, CustomListPopBackObserver(this))

            // Initial load. It runs once, together with the rest of this setup.
            viewModel.loadItems()
        }

        return binding.root
    }

    /** Scrolls the list back to its first row and expands the app bar. */
    fun scrollListToTop() {
        try {
            binding.recyclerView.scrollToPosition(0)
            binding.appBar.setExpanded(true)
        } catch (e: Exception) {
            Timber.tag("error").d("printStackTrace: " + e.stackTrace)
        }
    }

    fun setUpToolBarMenu() {
        // For these values no menu icon or click listener is set: ordered products and the two
        // lists the server keeps itself.
        if (viewModel.requestBody?.value != ORDERED
            && viewModel.requestBody?.value != "50000000-0000-0000-0000-000000000000"
            && viewModel.requestBody?.value != "60000000-0000-0000-0000-000000000000"
        ) {
            // The icon is shown only while online. Otherwise it is cleared.
            if (!sharedViewModel.isLoading.get()) {
                context?.let {
                    binding.layoutHeader.setIcon(AppCompatResources.getDrawable(it, R.drawable.ic_more_vertical))
                    binding.layoutHeader.iconView.setVisibleIf(true)
                    binding.layoutHeader.root.findViewById<View>(R.id.headerIconWord).setVisibleIf(true)
                }
            } else {
                binding.layoutHeader.setIcon(null)
                binding.layoutHeader.root.findViewById<View>(R.id.headerIconWord).setVisibleIf(false)
            }

            binding.layoutHeader.iconView.setSafeOnClickListener(CustomListToolBarMenuListener(this))
        }
    }

    override fun onPause() {
        super.onPause()
        // isEnabled is reset to true because only onOffsetChanged clears it, and that would
        // otherwise stay false after leaving with a collapsed app bar.
        binding.appBar.removeOnOffsetChangedListener(this)
        sharedViewModel.isEnabled.set(true)
    }

    override fun onResume() {
        super.onResume()
        binding.appBar.addOnOffsetChangedListener(this)
        // Reloads only if the offline mode differs from the one of the list shown.
        if (lastEditMode != viewModel.isOffline.get())
            viewModel.loadItems()

        // Runs 500 ms later. If the root view has no handler (not attached), the scroll is
        // skipped.
        binding.root.handler?.postDelayed({ scrollListToTop() }, 500)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Enabled only while the app bar is fully expanded (offset 0). Any collapse disables it.
        sharedViewModel.isEnabled.set(verticalOffset == 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivityJob.selectBottomNav(this, false)

        viewModel.baseSharedViewModel = sharedViewModel

        // Results of the item menu arrive through this back stack entry's savedStateHandle: new
        // goods data (a date or a comment) of a product, or a product taken off the list.
        val handle = findNavController().currentBackStackEntry?.savedStateHandle
        handle?.getLiveData<GoodsDataDomain>(KEY_GOODS_DATA)?.observe(viewLifecycleOwner) { goods ->
            goods?.let { GoodsDataUpdateHandler(this).invoke(it) }
        }
        handle?.getLiveData<Int>(KEY_DELETE_ITEM)?.observe(viewLifecycleOwner) { intCode ->
            intCode?.let {
                ItemRemovedHandler(this).invoke(it)
                handle.remove<Int>(KEY_DELETE_ITEM)
            }
        }
    }

    /**
     * Opens the item menu of a product. If navigate throws, for example because the current
     * destination lacks this action, the error is logged instead of crashing.
     */
    override fun onItemClicked(item: ItemSkuDomain) {
        try {
            findNavController().navigate(
                CustomListFragmentDirections.actionCustomListFragmentToCustomListItemMenuDialog(
                    item, viewModel.isOffline.get(),
                    navArgs.baseDataBody.value.orEmpty(), viewModel.title.get().orEmpty()
                )
            )
        } catch (e: Exception) {
            Timber.tag("error").d("printStackTrace: " + e.stackTrace)
        }
    }

    companion object {
        const val VIEWED = "VIEWED"
        const val ORDERED = "ORDERED"
        const val FAVORITES = "FAVORITES"

        /** savedStateHandle key of the goods data a menu action changed */
        const val KEY_GOODS_DATA = "goodsDataDomain"

        /** savedStateHandle key of the code of a product taken off the list */
        const val KEY_DELETE_ITEM = "deleteItemByIntCode"

        fun scrollListToTop(fragment: CustomListFragment) = fragment.scrollListToTop()
    }
}
