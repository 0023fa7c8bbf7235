/*
 * Scroll listener that requests the next page once the last item comes into view, and shows an
 * optional view while scrolling up away from the top rows. Subclasses supply loadNextPage,
 * isLastPage and isLoading, and nothing is requested while loading or on the last page.
 */
package com.evladex.tabletki.base.recycler_view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.evladex.tabletki.base.extensions.setVisibleIf

/**
 * layoutManager must be a ChipsLayoutManager or a LinearLayoutManager; any other value yields zero
 * counts.
 */
abstract class PaginationScrollListener(
    private val view: View?,
    private val layoutManager: Any
) : RecyclerView.OnScrollListener() {

    final override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // compatible only with [ChipsLayoutManager, LinearLayoutManager]
        val visibleItemCount: Int
        val totalItemCount: Int
        val firstVisibleItemPosition: Int
        when (layoutManager) {
            is ChipsLayoutManager -> {
                visibleItemCount = layoutManager.childCount
                totalItemCount = layoutManager.itemCount
                val firstPosition = layoutManager.findFirstVisibleItemPosition()
                // while not all items are visible, a first position of 0 counts as 2
                firstVisibleItemPosition = if (firstPosition == 0 &&
                    visibleItemCount < totalItemCount
                ) 2 else firstPosition
            }
            is LinearLayoutManager -> {
                visibleItemCount = layoutManager.childCount
                totalItemCount = layoutManager.itemCount
                firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            }
            else -> {
                visibleItemCount = 0
                totalItemCount = 0
                firstVisibleItemPosition = 0
            }
        }
        if (!isLastPage() && !isLoading()) {
            // Example: 10 visible items from position 40 of 50 give 50 >= 50, so the next page is
            // loaded.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount
                && firstVisibleItemPosition >= 0
            ) {
                loadNextPage()
            }
        }
        if (firstVisibleItemPosition >= 0) {
            // Shown only for upward scrolls with the first visible position above 2, and hidden
            // otherwise; a chips list at its top counts as 2, so the view stays hidden.
            view?.setVisibleIf(dy < 0 && firstVisibleItemPosition > 2)
        }
    }

    abstract fun loadNextPage()

    abstract fun isLastPage(): Boolean

    abstract fun isLoading(): Boolean
}
