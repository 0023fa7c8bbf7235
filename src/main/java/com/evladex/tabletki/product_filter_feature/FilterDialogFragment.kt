/*
 * Shows a dialog for choosing product filters and returns the chosen search to the hosting
 * activity. onCreateView loads the fragment arguments into FilterViewModel, then sets up two chip
 * lists: the chosen filters and the expandable filter groups. It rebuilds the groups whenever the
 * view model emits sections, keeping expansion state and shortening long child lists. Selection
 * changes flow from the expandable adapter into the view model, which posts them. A result event
 * hands the search domain to the activity-scoped BaseSharedViewModel, which is assigned in
 * onViewCreated, and then closes the dialog.
 */
package com.evladex.tabletki.product_filter_feature

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.observeLiveDataEvent
import com.evladex.tabletki.base.recycler_view.models.ItemGroup
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.core.domain.createFilterItemDomainList
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.product_filter_feature.adapter.FilterExpandableAdapter
import com.evladex.tabletki.product_filter_feature.adapter.FilterSelectedFiltersAdapter
import com.evladex.tabletki.product_filter_feature.adapter.base.AdapterListener
import com.evladex.tabletki.product_filter_feature.databinding.FragmentDialogFilterBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class FilterDialogFragment : BaseDialogFragment(), FilterSelectedFiltersAdapter.OnItemClickListener,
    AdapterListener {

    private val viewModel: FilterViewModel by viewModel()
    private lateinit var binding: FragmentDialogFilterBinding
    private lateinit var popUp: PopupWindow
    /**
     * Activity-scoped, so the filter result can reach other screens in the same activity; the
     * result observer relies on onViewCreated having set it.
     */
    lateinit var baseSharedViewModel: BaseSharedViewModel


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDialogFilterBinding.inflate(inflater, container, false).apply {
            viewModel = this@FilterDialogFragment.viewModel.apply {
                resources = this@FilterDialogFragment.resources
                searchDomain = arguments?.getParcelable(getString(R.string.searchDomain))
                selectedSectionKey = arguments?.getString(getString(R.string.selectedSectionKey))
                // Search text wins; the code is used only when the text is null.
                filterId = searchDomain?.searchText ?: searchDomain?.code
                arguments?.let {
                    directMode = it.getBoolean(getString(R.string.directMode),false)
                }
                screenViewType = arguments?.getSerializable(getString(R.string.screenViewType)) as ScreenViewType
                // Stays null when there are no arguments; readers compare it with true, so null
                // acts as false.
                isFiltering = arguments?.getBoolean(getString(R.string.isFiltering))
            }

            categoryList.apply {
                layoutManager = createChipsLayoutManager()
                // Adds 15 px of spacing between chips, both horizontally and vertically.
                addItemDecoration(SpacingItemDecoration(15, 15))
                // Starts empty; chips arrive through replaceItems from the selectedFiltersState
                // observer.
                adapter = FilterSelectedFiltersAdapter(arrayListOf(), this@FilterDialogFragment)
            }

            filterList.apply {
                layoutManager = createChipsLayoutManager()
                adapter = FilterExpandableAdapter(
                    this@FilterDialogFragment,
                    this@FilterDialogFragment.viewModel.isFiltering == true,
                    resources
                )
            }

            // Applies the view model binding now rather than on the next frame.
            executePendingBindings()
        }

        (binding.filterList.adapter as? FilterExpandableAdapter)?.apply {
            // Each emission rebuilds the adapter's groups from clones, so later edits to expansion
            // or truncation leave the emitted items unchanged.
            this@FilterDialogFragment.observeLiveData(viewModel.sections) { list ->

                val backupSelectionList: ArrayList<ItemGroup> = arrayListOf()
                list.forEach {
                    backupSelectionList.add(it.clone())
                }

                // Refills the chip list only when it holds at most the "clear" item. Its first
                // entry is always a "clear" item, so a size above 1 means one real filter or more.
                // Example: empty list and one selected child gives ["clear", child], size 2, which
                // is posted.
                if (selectedFilters.size < 2) {
                    backupSelectionList.forEach { itemGroup ->
                        if (itemGroup.parent == "findAnalogs_key" && itemGroup.isChecked) {
                            if (selectedFilters.isEmpty())
                                selectedFilters.add(
                                    GetFilterItemDomain(
                                        "clear",
                                        "clear"
                                    )
                                )
                            selectedFilters.add(
                                GetFilterItemDomain(
                                    itemGroup.parent as String,
                                    name = resources.getString(R.string.searchParent_cheapestTitle),
                                    selected = true
                                )
                            )
                        }
                        itemGroup.childList.forEach {
                            if (it is GetFilterItemDomain && it.selected == true) {
                                if (selectedFilters.isEmpty())
                                    selectedFilters.add(
                                        GetFilterItemDomain(
                                            "clear",
                                            "clear"
                                        )
                                    )
                                selectedFilters.add(it)
                            }
                        }
                        // Posted after every group that leaves a real filter in the list, not once
                        // at the end.
                        if (selectedFilters.size > 1) {
                            selectedFiltersLiveData.postValue(selectedFilters)
                        }
                    }
                }

                // a trailing 4 in a child list marks it as truncated
                parentList.forEach { groupItem ->
                    if (groupItem.isExpanded)
                        // For each group the user has expanded, copies expansion onto the matching
                        // new group and picks how many children to show. With 20 or more old
                        // entries, it keeps the old count minus the trailing marker. Example: 20
                        // children plus marker gives 20, and 40 unmarked entries gives 40. Below
                        // 20 entries it resets to 20.
                        backupSelectionList.forEach {
                            if (it.parent == groupItem.parent) {
                                it.isExpanded = groupItem.isExpanded
                                it.visibleCount =
                                    if (groupItem.childList.size >= 20)
                                        if (groupItem.childList.last() == 4)
                                            groupItem.childList.size - 1
                                        else groupItem.childList.size
                                    else
                                        20
                            }
                        }
                }

                // Holds untruncated clones of selectable groups only; non-selectable groups drop
                // out of the list.
                fullChildLists.clear()
                backupSelectionList.forEach {
                    if (it.isSelectable)
                        fullChildLists.add(it.clone())
                }
                // Cloned again so that truncating below leaves fullChildLists complete.
                val updatedList: ArrayList<ItemGroup> = arrayListOf()
                fullChildLists.forEach {
                    updatedList.add(it.clone())
                }
                updatedList.forEach {
                    // Example: 50 children with visibleCount 20 become the first 20 plus the
                    // marker 4, 21 entries, with isHidden set.
                    if (it.childList.size > it.visibleCount) {
                        it.childList = ArrayList(
                            it.childList.subList(0, it.visibleCount)
                        ).apply {
                            add(4)
                        }
                        it.isHidden = true
                    }
                }

                setParentList(updatedList, false)

                // Groups are re-expanded after the refresh, using the isExpanded flags copied
                // above.
                notifyDataSetChanged()
                parentList.forEach {
                    if (it.isExpanded) {
                        expandParent(it)
                    }
                }
            }
        }

        observeLiveDataEvent(viewModel.result) {
            // Non-true results only close the dialog. Direct mode outside filtering sends the
            // search domain to _errors; every other case sends it to _pendingValue.
            if (it == true) {
                val searchDomain = viewModel.searchDomain
                if (viewModel.directMode && viewModel.isFiltering != true)
                    baseSharedViewModel._errors.value = searchDomain
                else baseSharedViewModel._pendingValue.value = searchDomain
            }
            dismissAllowingStateLoss()
        }

        (binding.filterList.adapter as? FilterExpandableAdapter)!!.apply {
            // Each selection change becomes the view model's filter list, replaces the chips and
            // triggers a new post.
            this@FilterDialogFragment.observeLiveData(selectedFiltersState) { list ->
                viewModel.selectedFilters = createFilterItemDomainList(list)
                (binding.categoryList.adapter as? FilterSelectedFiltersAdapter)?.replaceItems(list)
                viewModel.postFilters()
            }

            this@FilterDialogFragment.observeLiveData(checkedState) { show ->
                if (show!!)
                    // With NO_GRAVITY, the adapter's last parent and child positions act as x and
                    // y offsets from the window origin.
                    popUp.showAtLocation(binding.root, Gravity.NO_GRAVITY, lastParentPosition, lastChildPosition)
                else
                    popUp.dismiss()
            }
        }

        // Property-change callbacks run on the thread that set the value, so the popup text is
        // updated on the UI thread.
        viewLifecycleOwner.addOnPropertyChanged(viewModel.skuCount) {
            val count = it.get()
            activity?.runOnUiThread {
                (popUp.contentView as? TextView)?.text = count.toString()
            }
        }

        viewModel.apply {
            // When a search is already present, seeds the selection from its filters list, if any,
            // and posts once. Otherwise the previous selection stays.
            if (filterId != null) {
                searchDomain?.filtersList?.let {
                    selectedFilters = createFilterItemDomainList(it)
                }
                postFilters()
            }
        }


        activity?.let {
            val inflater = it.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view: View = inflater.inflate(R.layout.expandable_filter_layout, null)
            // Creating the PopupWindow
            popUp = PopupWindow(it).apply {
                contentView = view
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                isFocusable = false
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity?.let { ViewModelProvider(it).get(BaseSharedViewModel::class.java) })?.apply {
            baseSharedViewModel = this@apply
        }
    }

    override fun onDestroyView() {
        // Checked because popUp is set only when an activity was attached in onCreateView.
        if (::popUp.isInitialized) popUp.dismiss()
        super.onDestroyView()
    }

    /**
     * Deselects every child and empties the chip list, including the "clear" item, then posts the
     * empty list.
     */
    override fun onClearAll() {
        (binding.filterList.adapter as? FilterExpandableAdapter)?.apply {
            parentList.forEach { itemGroup ->
                itemGroup.childList.forEach {
                    if (it is GetFilterItemDomain && it.selected == true)
                        it.selected = false
                }
            }
            selectedFilters.apply {
                clear()
                selectedFiltersLiveData.postValue(this)
            }
            notifyDataSetChanged()
        }
    }

    override fun onItemClick(filter: GetFilterItemDomain) {
        (binding.filterList.adapter as? FilterExpandableAdapter)?.apply {
            // Removes the tapped chip first, so the size check below counts only the chips that
            // remain.
            selectedFilters.remove(filter)

            parentList.forEach { itemGroup ->
                if (filter.key == "findAnalogs_key" && itemGroup.parent == "findAnalogs_key")
                    itemGroup.isChecked = false

                itemGroup.childList.filter { it is GetFilterItemDomain && it.selected == true }
                    .forEach {
                        if (filter.id == (it as GetFilterItemDomain).id)
                            it.selected = false
                    }

                // Drops a lone "clear" item once no real filter remains, so the chip list is empty
                // rather than holding just the clear item.
                if (selectedFilters.size < 2) {
                    selectedFilters.clear()
                }

                // Posts and refreshes once per group inside the loop.
                selectedFiltersLiveData.postValue(selectedFilters)
                notifyDataSetChanged()
            }
        }
    }

    override fun setLoading(isLoading: Boolean) {
        // While loading, the separator moves down by the size_48 dimension; otherwise its top
        // margin is 0. Reassigning layoutParams triggers a new layout.
        val layoutParams = (binding.separator.layoutParams as ConstraintLayout.LayoutParams)
        if (isLoading)
            layoutParams.topMargin = resources.getDimensionPixelOffset(R.dimen.size_48)
        else
            layoutParams.topMargin = 0
        binding.separator.layoutParams = layoutParams
    }

    /**
     * Builds a new manager per call, because a layout manager can be attached to only one
     * RecyclerView. Scrolling is off, so both chip lists wrap rows instead of scrolling on their
     * own.
     */
    private fun createChipsLayoutManager(): ChipsLayoutManager {
        return ChipsLayoutManager.newBuilder(context)
            //set vertical gravity for all items in a row
            .setChildGravity(Gravity.CENTER)

            //whether RecyclerView can scroll
            .setScrollingEnabled(false)

            //orientation of the layout manager
            .setOrientation(ChipsLayoutManager.HORIZONTAL)

            //row strategy for views in completed row
            .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)

            //whether strategy is applied to last row
            .withLastRow(false)
            .build()
    }

}
