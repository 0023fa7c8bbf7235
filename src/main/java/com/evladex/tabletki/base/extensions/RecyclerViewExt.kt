/*
 * Hands a list, possibly null, to this RecyclerView's ListAdapter, with a ScrollToPositionRunnable
 * run once the diffed list is committed.
 */
package com.evladex.tabletki.base.extensions

import androidx.annotation.MainThread
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

@MainThread
fun <T: Any> RecyclerView.submitAdapterList(list: List<T>?) {
    val adapter = this.adapter
    if (adapter is ListAdapter<*,*>) {
        (adapter as ListAdapter<T, *>).submitList(list, ScrollToPositionRunnable(null, false, this))

    } else {
        RuntimeException("you should init adapter as ListAdapter first")
    }
}
