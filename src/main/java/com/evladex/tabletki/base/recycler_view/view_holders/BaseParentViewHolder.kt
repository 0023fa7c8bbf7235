/*
 * Base for parent-row holders of the expandable list, built from a view binding whose root becomes
 * the row view.
 */
package com.evladex.tabletki.base.recycler_view.view_holders

import androidx.viewbinding.ViewBinding
import com.bignerdranch.expandablerecyclerview.ParentViewHolder
import com.bignerdranch.expandablerecyclerview.model.Parent

abstract class BaseParentViewHolder<T : Any>(itemView: ViewBinding) : ParentViewHolder<Parent<Any>, Any>(
    itemView.root
)
