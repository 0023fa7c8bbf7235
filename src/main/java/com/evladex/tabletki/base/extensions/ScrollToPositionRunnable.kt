/*
 * Scrolls a RecyclerView when run. With a position, that item is placed at the top edge with
 * offset 0. With no position, it scrolls to item 0 only when scrollToTop is set and otherwise does
 * nothing.
 */
package com.evladex.tabletki.base.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollToPositionRunnable(
    private val position: Int?,
    private val scrollToTop: Boolean,
    private val recyclerView: RecyclerView
) : Runnable {

    override fun run() {
        if (position == null) {
            if (scrollToTop) {
                recyclerView.layoutManager.let {
                    if (it is LinearLayoutManager) {
                        it.scrollToPositionWithOffset(0, 0)
                        recyclerView.scrollBy(0, 0)
                    } else {
                        // A layout manager of another type, or none at all, falls back to the
                        // view's own scrollToPosition.
                        recyclerView.scrollToPosition(0)
                    }
                }
            }
        } else {
            // Here the layout manager must be a LinearLayoutManager, because any other type fails
            // the cast.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(position, 0)
        }
    }
}
