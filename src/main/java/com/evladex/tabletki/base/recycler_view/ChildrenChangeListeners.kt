package com.evladex.tabletki.base.recycler_view

interface ChildrenChangeListeners {
    /**
     * Sets the expanded state of a parent
     *
     * @param parentPosition parent position in list
     * @param isExpanded is expanded
     */
    fun onParentExpansionChanged(parentPosition: Int, isExpanded: Boolean)
}
