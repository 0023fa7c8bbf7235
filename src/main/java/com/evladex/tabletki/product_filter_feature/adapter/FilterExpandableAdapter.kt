/*
 * Drives an expandable filter list in which each parent is an ItemGroup and its children are
 * GetFilterItemDomain entries or the Int markers 4 (show more) and 5 (nothing found). The view
 * types come from the parent's `parent` key and each child's type or value, and the view holders
 * call back into this adapter through FilterChildrenChangeListeners. fullChildLists keeps every
 * child of each group at the same index as parentList, while parentList shows only a window of
 * them. Collapse, search and show-more rebuild that window from fullChildLists, adding marker 4
 * when items remain hidden. Checked filters collect in selectedFilters and are posted through
 * selectedFiltersLiveData.
 */
package com.evladex.tabletki.product_filter_feature.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.bignerdranch.expandablerecyclerview.ChildViewHolder
import com.bignerdranch.expandablerecyclerview.ParentViewHolder
import com.bignerdranch.expandablerecyclerview.model.Parent
import com.evladex.tabletki.base.recycler_view.BaseExpandableRecyclerAdapter
import com.evladex.tabletki.base.recycler_view.models.ItemGroup
import com.evladex.tabletki.base.recycler_view.view_holders.BaseChildViewHolder
import com.evladex.tabletki.base.recycler_view.view_holders.BaseParentViewHolder
import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.product_filter_feature.adapter.base.AdapterListener
import com.evladex.tabletki.product_filter_feature.adapter.base.FilterChildrenChangeListeners
import com.evladex.tabletki.product_filter_feature.adapter.view_holders.ItemChildFilterCheckBoxViewHolder
import com.evladex.tabletki.product_filter_feature.adapter.view_holders.ItemChildFilterPriceViewHolder
import com.evladex.tabletki.product_filter_feature.adapter.view_holders.ItemChildFilterShowMore
import com.evladex.tabletki.product_filter_feature.adapter.view_holders.ItemChildNotFoundViewHolder
import com.evladex.tabletki.product_filter_feature.adapter.view_holders.ItemParentFilterCardViewHolder
import com.evladex.tabletki.product_filter_feature.adapter.view_holders.ItemParentFilterSwitchViewHolder
import com.evladex.tabletki.product_filter_feature.databinding.ItemFilterCheckboxBinding
import com.evladex.tabletki.product_filter_feature.databinding.ItemFilterGroupBinding
import com.evladex.tabletki.product_filter_feature.databinding.ItemFilterNotFoundBinding
import com.evladex.tabletki.product_filter_feature.databinding.ItemFilterPriceBinding
import com.evladex.tabletki.product_filter_feature.databinding.ItemFilterShowMoreBinding
import com.evladex.tabletki.product_filter_feature.databinding.ItemFilterSwitchBinding
import timber.log.Timber

class FilterExpandableAdapter(
    val adapterListener: AdapterListener,
    expandedByDefault: Boolean,
    private val resources: Resources
) :
    BaseExpandableRecyclerAdapter(mutableListOf()),
    FilterChildrenChangeListeners {
    /**
     * Starts with a "clear" item, and onFilterChecked keeps it as the first entry whenever any
     * real filter is selected.
     */
    val selectedFilters =
        arrayListOf(GetFilterItemDomain("clear", "clear"))
    val selectedFiltersLiveData = MutableLiveData<ArrayList<GetFilterItemDomain>>()
    /**
     * Refers to the same MutableLiveData instance as selectedFiltersLiveData.
     */
    val selectedFiltersState = selectedFiltersLiveData

    /**
     * In the shown code these two positions are written only by updatePriceRange.
     */
    var lastParentPosition = 0
    var lastChildPosition = 0

    /**
     * Holds the isReset flag from the last updatePriceRange call.
     */
    private val checkedLiveData = MutableLiveData<Boolean>(false)
    val checkedState = checkedLiveData

    // сохранение содержимого группы
    var fullChildLists = arrayListOf<ItemGroup>()

    /**
     * Any view type outside the six constants throws rather than being treated as a child.
     */
    override fun isParentViewType(viewType: Int): Boolean {
        return when (viewType) {
            VIEW_PARENT_CARD,
            VIEW_PARENT_SWITCH,
            -> true
            VIEW_CHILD_CHECKBOX,
            VIEW_CHILD_PRICE,
            VIEW_CHILD_SHOW_MORE,
            VIEW_CHILD_NOT_FOUND,
            -> false
            else -> throw IllegalArgumentException("isParentViewType: Invalid view type")
        }
    }

    override fun onCreateParentViewHolder(parentViewGroup: ViewGroup, viewType: Int): BaseParentViewHolder<*> {
        val layoutInflater = parentViewGroup.inflater()
        val viewHolder: BaseParentViewHolder<ItemGroup>
        when (viewType) {
            VIEW_PARENT_CARD -> {
                val binding = ItemFilterGroupBinding.inflate(
                    layoutInflater,
                    parentViewGroup,
                    false
                )
                viewHolder = ItemParentFilterCardViewHolder(binding, this)
            }
            VIEW_PARENT_SWITCH -> {
                val binding = ItemFilterSwitchBinding.inflate(
                    layoutInflater,
                    parentViewGroup,
                    false
                )
                viewHolder = ItemParentFilterSwitchViewHolder(binding, this)
            }
            else -> throw IllegalArgumentException("onCreateParentViewHolder: Invalid view type")
        }
        return viewHolder
    }

    /**
     * Returns the nullable holder only if a branch set it, so an unknown view type reaches the
     * throw at the end.
     */
    override fun onCreateChildViewHolder(childViewGroup: ViewGroup, viewType: Int): BaseChildViewHolder<*> {
        val layoutInflater = childViewGroup.inflater()
        var viewHolder: BaseChildViewHolder<*>? = null
        when (viewType) {
            VIEW_CHILD_CHECKBOX -> {
                val binding = ItemFilterCheckboxBinding.inflate(
                    layoutInflater,
                    childViewGroup,
                    false
                )

                viewHolder = ItemChildFilterCheckBoxViewHolder(binding, this)
            }
            VIEW_CHILD_PRICE -> {
                val binding = ItemFilterPriceBinding.inflate(
                    layoutInflater,
                    childViewGroup,
                    false
                )

                viewHolder = ItemChildFilterPriceViewHolder(binding, this)
            }
            VIEW_CHILD_SHOW_MORE -> {
                val binding = ItemFilterShowMoreBinding.inflate(
                    layoutInflater,
                    childViewGroup,
                    false
                )

                viewHolder = ItemChildFilterShowMore(binding, this)
            }
            VIEW_CHILD_NOT_FOUND -> {
                val binding = ItemFilterNotFoundBinding.inflate(
                    layoutInflater,
                    childViewGroup,
                    false
                )

                viewHolder = ItemChildNotFoundViewHolder(binding.root)
            }
        }
        return viewHolder ?: throw IllegalArgumentException("onCreateChildViewHolder: Invalid view type")
    }

    override fun onBindParentViewHolder(
        holder: BaseParentViewHolder<*>,
        position: Int,
        parent: ItemGroup
    ) {
        when (holder) {
            is ItemParentFilterSwitchViewHolder -> {
                holder.bindGroup(parent)
            }
            is ItemParentFilterCardViewHolder -> holder.bind(parent)
            else -> throw IllegalArgumentException("onBindParentViewHolder: Invalid view type")
        }
    }

    /**
     * Reads the item from parentList by position instead of using the `child` argument; the casts
     * rely on getChildViewType having picked the matching holder.
     */
    override fun onBindChildViewHolder(
        holder: BaseChildViewHolder<*>,
        parentPosition: Int,
        childPosition: Int,
        child: Any
    ) {
        val item = parentList[parentPosition].childList[childPosition]
        when (holder) {
            is ItemChildFilterCheckBoxViewHolder -> holder.bindItem(item as GetFilterItemDomain)
            is ItemChildFilterPriceViewHolder -> holder.bindItem(item as GetFilterItemDomain)
            is ItemChildFilterShowMore -> holder.bindClick()
            is ItemChildNotFoundViewHolder -> holder.bindItem(item as Int)
        }
    }

    /**
     * Only a group whose `parent` equals "findAnalogs_key" gets the switch layout; every other
     * group gets the card layout.
     */
    override fun getParentViewType(position: Int): Int {
        return when (parentList[position].parent) {
            "findAnalogs_key" -> VIEW_PARENT_SWITCH
            else -> VIEW_PARENT_CARD
        }
    }

    /**
     * For example, a domain item keyed "price" gives VIEW_CHILD_PRICE, any other domain item gives
     * VIEW_CHILD_CHECKBOX, the Int 5 gives VIEW_CHILD_NOT_FOUND, and anything else, such as the
     * marker 4, gives VIEW_CHILD_SHOW_MORE.
     */
    override fun getChildViewType(position: Int, childPosition: Int): Int {
        val item = parentList[position].childList[childPosition]
        return when {
            item is GetFilterItemDomain -> {
                when ((item as GetFilterItemDomain).key) {
                    "price" -> VIEW_CHILD_PRICE
                    else -> VIEW_CHILD_CHECKBOX
                }
            }
            item == 5 -> VIEW_CHILD_NOT_FOUND
            else -> VIEW_CHILD_SHOW_MORE
        }
    }

    /**
     * Returns false for a position outside parentList instead of throwing.
     */
    override fun shouldShowDivider(position: Int): Boolean {
        return if (position in 0..(parentList.size - 1)) parentList[position].isExpanded else false
    }

    private fun ViewGroup.inflater() = LayoutInflater.from(this.context)

    /**
     * On collapse, the group's window goes back to 20 children plus the show-more marker, so it
     * reopens short. For example, 35 shown children become 20 plus the Int 4, 21 items in all.
     */
    override fun onParentExpansionChanged(position: Int, isExpanded: Boolean) {
        if (position < 0) return

        // Only expanding or collapsing the last group toggles the listener's loading state.
        if (position + 1 == parentList.size) {
            adapterListener.setLoading(isExpanded)
        }

        if (!isExpanded) {
            val parentItem = parentList[position]
            parentItem.visibleCount = 20
            if (parentItem.childList.size > parentItem.visibleCount) {
                parentItem.childList =
                    parentItem.childList.toMutableList().subList(0, parentItem.visibleCount).toMutableList()
                        .also { it.add(4) }
            }
        }
        // Trimming runs before super, so the base class sees the shortened child list.
        super.onParentExpansionChanged(position, isExpanded)
        // Rebinds the following group, if there is one, after this group's expansion state
        // changes.
        if (position >= 0 && position < parentList.size - 1) {
            notifyParentChanged(position + 1)
        }
    }

    override fun updatePriceRange(parentPosition: Int, childPosition: Int, isReset: Boolean) {
        checkedLiveData.postValue(isReset)

        lastParentPosition = parentPosition
        lastChildPosition = childPosition
    }

    /**
     * A blank query restores the default window from fullChildLists. Any other query keeps domain
     * items whose name contains it, ignoring case. Any exception is only logged.
     */
    override fun onSearchTextChanged(position: Int, searchText: String) {
        try {
            val parentItem = parentList[position]
            val initialVisibleCount = parentItem.visibleCount
            val fullList = fullChildLists[position].childList
            // For example, 50 stored children with visibleCount 20 and a blank query give the
            // first 20 items plus marker 4.
            val filteredList = if (searchText.isNullOrBlank()) {
                if (fullList.size > initialVisibleCount) {
                    fullList.toMutableList().subList(0, initialVisibleCount).toMutableList().also { it.add(4) }
                } else {
                    fullList.toMutableList()
                }
            } else {
                fullList.filter {
                    it is GetFilterItemDomain &&
                        (it as GetFilterItemDomain).name?.lowercase()?.contains(searchText.lowercase()) == true
                }.toMutableList()
            }

            // reset list
            val initSize = parentItem.childList.size
            // All current children are removed and reported before the new list is set, so the
            // view counts stay in step with childList.
            parentItem.childList = emptyList()
            notifyChildRangeRemoved(position, 0, initSize)
            // if nothing found show the not-found item (5), else set the search term
            if (filteredList.isEmpty()) {
                filteredList.add(5)
            } else {
                // The term is written on every domain item in the full list, not only on the
                // matches.
                fullList.forEach {
                    (it as? GetFilterItemDomain)?.term = searchText
                }
            }

            // set items
            parentItem.childList = filteredList
            notifyChildRangeInserted(position, 0, filteredList.size)
        } catch (e: Exception) {
            Timber.tag("error").e("printStackTrace: ${e.stackTrace}")
        }
    }

    /**
     * Replaces the trailing show-more marker with up to 20 more children taken from
     * fullChildLists. The cast requires childList to be an ArrayList; otherwise the outer catch
     * only logs.
     */
    override fun onShowMoreClicked(position: Int) {
        try {
            val initChildList = parentList[position].childList
            val fullChildList = fullChildLists[position].childList
            // initSize is the marker's index, which equals the number of real children shown
            // before the marker is removed.
            val initSize = initChildList.lastIndex

            (initChildList as ArrayList<Any>).removeAt(initChildList.lastIndex)
            notifyChildRemoved(position, initSize)
            // After the removal initChildList.size equals initSize, so the range asks for exactly
            // 20 items. If fewer remain, subList throws and the fallback takes the rest.
            val addedList = try {
                fullChildList.subList(initSize, initChildList.size + 20)
            } catch (e: IndexOutOfBoundsException) {
                Timber.tag("error").e("printStackTrace: ${e.stackTrace}")
                fullChildList.subList(initSize, fullChildList.size)
            }.toMutableList()
            // For example, with 20 shown and 50 stored, 20 items are added and 40 is not 50, so
            // marker 4 is appended. With 35 stored, 15 are added, the total matches, and no marker
            // is added.
            if (initChildList.size + addedList.size != fullChildList.size) addedList.add(4)
            initChildList.addAll(addedList)
            notifyChildRangeInserted(position, initSize, addedList.size)
            Timber.tag("test").e("parentChildList = ${initChildList.size}; fullChildList = ${fullChildList.size}; addedList = ${addedList.size}")
        } catch (e: Exception) {
            Timber.tag("error").e("printStackTrace: ${e.stackTrace}")
        }
    }

    /**
     * Updates selectedFilters in place and posts the same list instance before rebinding the whole
     * list.
     */
    override fun onFilterChecked(domain: GetFilterItemDomain) {
        // add the clear item if the list is empty
        val filtersLiveDataList = selectedFilters
        if (filtersLiveDataList.isNullOrEmpty()) {
            filtersLiveDataList += GetFilterItemDomain("clear", "clear")
        }
        when (domain.key) {
            "findAnalogs_key" -> {
                // Flips isChecked on each group whose key is "findAnalogs_key", then adds or
                // removes the domain to match the new state.
                parentList.forEach { group ->
                    if (group.parent == "findAnalogs_key") {
                        group.isChecked = !group.isChecked
                        if (group.isChecked == true) {
                            filtersLiveDataList += domain
                        } else {
                            filtersLiveDataList -= domain
                        }
                    }
                }
            }
            "price" -> {
                // Keeps at most one price entry by dropping the last stored one before adding the
                // new range.
                val filterToDelete = filtersLiveDataList.findLast { it.key == "price" }
                if (filterToDelete != null) {
                    filtersLiveDataList -= filterToDelete
                }
                filtersLiveDataList.add(domain)
            }
            else -> {
                if (domain.selected == true) {
                    filtersLiveDataList += domain
                } else {
                    // Removes only the first entry that matches on id, key and name.
                    val filterToDelete = filtersLiveDataList.find {
                        it.id == domain.id && it.key == domain.key && it.name == domain.name
                    }
                    if (filterToDelete != null) {
                        filtersLiveDataList -= filterToDelete
                    }
                }
            }
        }

        // only the clear item is left, clear the list
        if (filtersLiveDataList.size < 2) {
            // Fewer than two entries means only the "clear" item, or nothing, is left, so the list
            // is emptied.
            filtersLiveDataList.clear()
        }

        selectedFiltersLiveData.postValue(filtersLiveDataList)

        notifyDataSetChanged()
    }

    /**
     * Counts selected domain items across the group's full stored list, so children hidden by the
     * window or by search are counted too.
     */
    override fun getSelectedCount(position: Int): Int {
        val selectedList = fullChildLists[position].childList.mapNotNull {
            if (it !is GetFilterItemDomain) null
            else {
                if (it.selected == true) {
                    it
                } else null
            }
        }
        return selectedList.size
    }

    /**
     * VIEW_CHILD_SHOW_MORE and VIEW_CHILD_NOT_FOUND equal the Int markers 4 and 5 placed in child
     * lists, and getChildViewType compares against 5 directly.
     */
    companion object {
        private const val VIEW_PARENT_CARD = 0
        private const val VIEW_PARENT_SWITCH = 1
        private const val VIEW_CHILD_CHECKBOX = 2
        private const val VIEW_CHILD_PRICE = 3
        private const val VIEW_CHILD_SHOW_MORE = 4
        private const val VIEW_CHILD_NOT_FOUND = 5
    }
}
