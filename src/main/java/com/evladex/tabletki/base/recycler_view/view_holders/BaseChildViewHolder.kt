/*
 * Common base for child-row holders of the expandable RecyclerView library.
 */
package com.evladex.tabletki.base.recycler_view.view_holders

import android.view.View
import com.bignerdranch.expandablerecyclerview.ChildViewHolder

abstract class BaseChildViewHolder<T : Any>(view: View) : ChildViewHolder<Any>(view)
