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
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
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
 * List screen for the request body passed in navArgs. It handles list item clicks, removal of
 * filter chips, and app bar offset changes.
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

    var isRefreshing: Boolean = false
    var isFirstLoad: Boolean = false
    var lastEditMode: Boolean = false


    /**
     * Built on first access, so the VIEWED check below uses requestBody as it is at that moment.
     * Later changes to requestBody do not rebuild the popup.
     */
    val popUpCustomList by lazy {
        val value: PopupWindow

        val inflater =
            context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        //Inflate the view from a predefined XML layout
        val inflatedView: View = inflater.inflate(R.layout.popup_custom_list, null)

        value = PopupWindow(context).apply {
            contentView = inflatedView
            width = LinearLayout.LayoutParams.WRAP_CONTENT
            height = LinearLayout.LayoutParams.WRAP_CONTENT
            isFocusable = true

            context?.run {
                setBackgroundDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.shape_card_background
                    )
                )
            }
        }

        // The viewed-history list reuses the create-list button as "clear history" and hides
        // cancel. Every other list gets create and cancel actions.
        if (viewModel.requestBody?.value == "VIEWED") {
            value.contentView.apply {
                findViewById<View>(R.id.btnCancel).setVisibleIf(false)
                findViewById<Button>(R.id.btnCreateList).apply {
                    text = this@CustomListFragment.resources.getString(R.string.clear_viewed_history)
                    setSafeOnClickListener(ClearHistoryPopupClick(this@CustomListFragment, value))
                }
            }
        } else {
            value.contentView.apply {
                findViewById<View>(R.id.btnCreateList).setSafeOnClickListener(
                    CreateListPopupClick(
                        this@CustomListFragment,
                        value
                    )
                )
                findViewById<View>(R.id.btnCancel).setSafeOnClickListener(
                    CancelPopupClick(
                        this@CustomListFragment,
                        value
                    )
                )
            }
        }

        value
    }

    override fun onItemClick(item: GetFilterItemDomain) {
        // Removing the last remaining chip is handled as clearing all filters, which also resets
        // paging and the tab.
        if (viewModel.requestBody?.items?.size == 1) {
            onClearAll()
            return
        }

        val adapter = binding.resultsList.adapter as? FilterSelectedFiltersAdapter

        adapter?.removeItem(item)

        viewModel.apply {
            // The loop runs over a copy so entries can be removed from requestBody.items without
            // changing the list being iterated. Every filter whose value equals item.id is
            // removed.
            val list = mutableListOf<FilterItemDomain>()

            list.addAll(requestBody?.items!!)
            for (i in list) {
                if (i.value == item.id) {
                    (requestBody?.items as? ArrayList<FilterItemDomain>)?.remove(i)
                }
            }
        }

        viewModel.loadItems()
    }

    override fun onClearAll() {
        // Paging restarts from the first page so the reload replaces the list instead of appending
        // to it.
        viewModel.isFirstPage = true
        viewModel.requestBody?.items = listOf()

        // loadItems is called here only when tab 0 is already selected. Otherwise this only
        // switches to tab 0.
        if (binding.tabLayout.selectedTabPosition == 0)
            viewModel.loadItems()
        else
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))

    }

    override fun onItemToggled(code: String, isActive: Boolean) {
        viewModel.changeWaitingListActivityStatus(code, isActive)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (!::binding.isInitialized) {
            binding = FragmentCustomListBinding.inflate(
                inflater,
                container,
                false
            )

            viewModel.apply {
                // isOffline becomes the same observable as the shared isLoading, so both read and
                // notify the same state.
                isOffline = sharedViewModel.isLoading
                binding.viewModel = this
            }

            // Must be set before setUpToolBarMenu and the observer choice below, because both read
            // requestBody.
            viewModel.requestBody = navArgs.baseDataBody

            setUpToolBarMenu()
            binding.apply {
                headerBinding.title.text = navArgs.headerTitle
                headerBinding.header.setSafeOnClickListener { popBackStackSafe() }

                val spinnerAdapter = context?.let {
                    ArrayAdapter(
                        it,
                        R.layout.item_spinner,
                        arrayListOf<Any>()
                    )
                }
                spinnerAdapter?.setDropDownViewResource(R.layout.item_dropdown_list)
                spinner.adapter = spinnerAdapter

                listView.adapter = CustomListAdapter(arrayListOf(), this@CustomListFragment)
                resultsList.layoutManager = createChipsLayoutManager()

                // The guard keeps spacing from stacking if a decoration is already attached.
                if (resultsList.itemDecorationCount == 0) {
                    val decoration = SpacingItemDecoration(15, 15)
                    resultsList.addItemDecoration(decoration)
                }

                resultsList.adapter = FilterSelectedFiltersAdapter(arrayListOf(), this@CustomListFragment)
                listView.addOnScrollListener(
                    CustomListPaginationListener(
                        this@CustomListFragment,
                        listView.layoutManager,
                        floatingBtn
                    )
                )

                floatingBtn.setSafeOnClickListener(
                    LoadNextPageClick(
                        this@CustomListFragment
                    )
                )


                tabLayout.addOnTabSelectedListener(TabSelectedListener(this@CustomListFragment))


                floatingBtn.setSafeOnClickListener(
                    FloatingClickListener(
                        this@CustomListFragment
                    ))

                (appBar.layoutParams as? CoordinatorLayout.LayoutParams)?.apply {
                    (behavior as? AppBarLayout.Behavior)?.setDragCallback(
                        AppBarDragCallback(
                            this@CustomListFragment
                        )
                    )
                }


                layoutFilter.setSafeOnClickListener(FilterClickListener(this@CustomListFragment))
                btnSearchInShops.setSafeOnClickListener(SearchInShopsClickListener(this@CustomListFragment))
            }

            viewModel.isOffline.addOnPropertyChanged(LastEditModeChanged(this@CustomListFragment))
            viewModel.sorting.addOnPropertyChanged(SortingChanged(this@CustomListFragment))
            binding.spinner.onItemSelectedListener =
                CategorySelectedListener(this@CustomListFragment)

            viewModel.items.observeLiveData(this@CustomListFragment, ItemsObserver(
                this@CustomListFragment
            ))

            viewModel.loadedItemsLive.observeLiveData(
                this@CustomListFragment,
                LoadedItemsObserver(this@CustomListFragment)
            )

            sharedViewModel.pendingEvent.observeLiveData(
                this@CustomListFragment,
                PendingEventObserver(this@CustomListFragment)
            )

            viewModel.categoryDataLive.observeLiveData(
                this@CustomListFragment,
                CategoryDataObserver(this@CustomListFragment)
            )

            // Custom lists other than VIEWED and ORDERED follow waiting-list status. All other
            // lists follow SKU list updates from the shared view model.
            if (viewModel.requestBody?.type == ScreenViewType.CUSTOMLIST && viewModel.requestBody?.value != "VIEWED"
                && viewModel.requestBody?.value != "ORDERED"
            ) {
                sharedViewModel.statusLiveData.observeLiveData(
                    this@CustomListFragment,
                    WaitingListObserver(this@CustomListFragment)
                )
            } else {
                sharedViewModel.updateSkuListData.observeLiveData(
                    this@CustomListFragment,
                    UpdateSkuListObserver(this@CustomListFragment)
                )
            }

            viewModel.refreshEventLive.observeLiveData(
                this@CustomListFragment,
                RefreshEventObserver(this@CustomListFragment)
            )

            sharedViewModel.closeEvent.observeLiveData(
                this@CustomListFragment,
                CloseEventObserver(this@CustomListFragment)
            )


            viewModel.title.addOnPropertyChanged(TitleChanged(this@CustomListFragment))
            // Initial load. It runs once, together with the rest of this setup.
            viewModel.loadItems()
        }

        return binding.root
    }

    companion object {
        /**
         * Any exception here, such as reading binding before it is initialized, is logged and does
         * not crash.
         */
        fun scrollListToTop(fragment: CustomListFragment) {
            try {
                fragment.binding.listView.scrollToPosition(0)
                fragment.binding.appBar.setExpanded(true)
            } catch (e: Exception) {
                Timber.tag("error").d("printStackTrace: " + e.stackTrace)
            }
        }

    }

    fun setUpToolBarMenu() {
        // For these three values no end icon or click listener is set, so the mode toggle is
        // unavailable.
        if (viewModel.requestBody?.value != "ORDERED"
            && viewModel.requestBody?.value != "50000000-0000-0000-0000-000000000000"
            && viewModel.requestBody?.value != "60000000-0000-0000-0000-000000000000"
        ) {
            // The icon is shown only while sharedViewModel.isLoading is false. Otherwise it is
            // cleared.
            if (!sharedViewModel.isLoading.get()) {
                context?.let {
                    binding.headerBinding.setIconEnd(
                        AppCompatResources.getDrawable(
                            it,
                            R.drawable.ic_chaged_mode
                        )
                    )

                    binding.headerBinding.ivIconEnd.setVisibleIf(true)

                }
            } else {
                binding.headerBinding.setIconEnd(null)
            }

            binding.headerBinding.ivIconEnd.setSafeOnClickListener(ToolBarIconClickListener(this))
        }
    }


    override fun onPause() {
        super.onPause()
        // The listener is removed while paused. isEnabled is reset to true because only
        // onOffsetChanged clears it, and that would otherwise stay false after leaving with a
        // collapsed app bar.
        binding.appBar.removeOnOffsetChangedListener(this)
        sharedViewModel.isEnabled.set(true)
    }

    override fun onResume() {
        super.onResume()
        binding.appBar.addOnOffsetChangedListener(this)
        // Reloads only if isOffline differs from the last recorded mode.
        if (lastEditMode != viewModel.isOffline.get())
            viewModel.loadItems()

        // Runs 500 ms later. If the root view has no handler (not attached), the scroll is
        // skipped.
        binding.root.handler?.postDelayed({ scrollListToTop(this) }, 500)

    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Enabled only while the app bar is fully expanded (offset 0). Any collapse disables it.
        sharedViewModel.isEnabled.set(verticalOffset == 0)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivityJob.setJob(this, false)

        viewModel.baseSharedViewModel = sharedViewModel

        // Results from other destinations arrive through this back stack entry's savedStateHandle
        // under these keys.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<GoodsDataDomain>(
            "goodsDataDomain"
        )?.observe(viewLifecycleOwner, GoodsDataObserver(this))

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
            "deleteItemByIntCode"
        )?.observe(this, DeleteItemObserver(this))
    }


    /**
     * If navigate throws, for example because the current destination lacks this action, the error
     * is logged instead of crashing. The string template passes "null" if value is null.
     */
    override fun onItemClicked(item: ItemSkuDomain) {
        try {
            findNavController().navigate(
                CustomListFragmentDirections.actionCustomListFragmentToCustomListItemMenuDialog(
                    item, viewModel.isOffline.get(),
                    "${navArgs.baseDataBody.value}", viewModel.title.get()
                )
            )
        } catch (e: Exception) {
            Timber.tag("error").d("printStackTrace: " + e.stackTrace)
        }
    }

}
