/*
 * Single-layout adapter: every row reports layoutRes as its view type and layout, and the optional
 * payload given at construction is bound to every row.
 */
package com.evladex.tabletki.base.recycler_view

import androidx.recyclerview.widget.DiffUtil

open class SimpleBaseAdapter<T>(
    protected val layoutRes: Int,
    callback: DiffUtil.ItemCallback<T>,
    private val payload: Any?
) : BaseAdapter<T>(callback) {

    constructor(layoutRes: Int, callback: DiffUtil.ItemCallback<T>) : this(layoutRes, callback, null)

    final override fun getPayload(): Any? = payload

    final override fun getItemViewType(position: Int): Int = layoutRes

    final override fun getLayoutId(position: Int) = layoutRes
}
