/*
 * Base for two-level expandable lists of ItemGroup parents, reacting to expansion changes reported
 * through ChildrenChangeListeners.
 */
package com.evladex.tabletki.base.recycler_view

import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter
import com.evladex.tabletki.base.recycler_view.models.ItemGroup
import com.evladex.tabletki.base.recycler_view.view_holders.BaseChildViewHolder
import com.evladex.tabletki.base.recycler_view.view_holders.BaseParentViewHolder

/**
 * Base Adapter class for ExpandableRecyclerView.
 * Tree structure:
 *      Parent
 *      |_ Child 1
 *      |_ Child 2
 *      |_ ...
 */
abstract class BaseExpandableRecyclerAdapter(
    listItems: MutableList<ItemGroup>
) : ExpandableRecyclerAdapter<ItemGroup, Any, BaseParentViewHolder<*>, BaseChildViewHolder<*>>(
    listItems
), ChildrenChangeListeners {

    override fun onParentExpansionChanged(position: Int, isExpanded: Boolean) {
        // A negative position is ignored, so no parent is touched.
        if (position < 0) {
            return
        }
        // The ItemGroup records the new state before the library expands or collapses that
        // parent's children.
        parentList[position].apply {
            this.isExpanded = isExpanded
        }
        if (isExpanded) {
            expandParent(position)
        } else {
            collapseParent(position)
        }
        // Rebinds the parent row so it reflects the new state.
        notifyParentChanged(position)
    }
}
