/*
 * Connects scrolling of the custom list to paging in its view model. The base
 * PaginationScrollListener gets the scroll-to-top button and layout manager and calls
 * loadNextPage, which flags isLoadingMore before asking for more items.
 */
package com.evladex.tabletki.catalog_feature.custom_list

import android.widget.ImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evladex.tabletki.base.recycler_view.PaginationScrollListener

/**
 * The layout manager must be a LinearLayoutManager, or the cast throws at construction.
 */
class PaginationListener(
        private val fragment: CustomListFragment,
        layoutManager: RecyclerView.LayoutManager,
    scrollRecyclerViewImageView: ImageButton,
) : PaginationScrollListener(scrollRecyclerViewImageView, layoutManager as LinearLayoutManager) {

    override fun isLoading(): Boolean {
        return !fragment.viewModel.hasMoreItems.get()
    }

    override fun isLastPage(): Boolean {
        return fragment.viewModel.isLoading.get() || fragment.viewModel.isLoadingMore
    }

    override fun loadNextPage() {
        // Marked here, before the request starts, so the next scroll event doesn't ask again.
        fragment.viewModel.isLoadingMore = true
        fragment.viewModel.loadMoreItems()
    }
}
