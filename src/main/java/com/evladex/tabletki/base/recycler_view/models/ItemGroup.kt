/*
 * Parcelable group for the expandable RecyclerView library, holding any parent object and child
 * list plus mutable flags for expansion, checking, hiding and visible child count. Raw values are
 * parceled generically, so the parent and children must be parcelable types at runtime.
 */
package com.evladex.tabletki.base.recycler_view.models

import android.os.Parcelable
import com.bignerdranch.expandablerecyclerview.model.Parent
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
class ItemGroup(
    val parent: @RawValue Any,
    @JvmField var childList: @RawValue List<Any>,
    var isExpanded: Boolean = false,
    private val initiallyExpandedFlag: Boolean? = false,
    var isChecked: Boolean = false,
    var visibleCount: Int = DESIRED_COUNT,
    val isSelectable: Boolean = true,
    var isHidden: Boolean = false
): Parent<Any>, Parcelable, Cloneable {
    override fun getChildList(): List<Any> = childList

    /**
     * A null flag counts as not initially expanded.
     */
    override fun isInitiallyExpanded(): Boolean {
        return initiallyExpandedFlag ?: false
    }

    // The copy does not carry over isHidden.
    public override fun clone(): ItemGroup = ItemGroup(
        parent,
        childList,
        isExpanded,
        initiallyExpandedFlag,
        isChecked,
        visibleCount,
        isSelectable
    )
}

/**
 * Default visibleCount for new groups.
 */
private const val DESIRED_COUNT = 20
