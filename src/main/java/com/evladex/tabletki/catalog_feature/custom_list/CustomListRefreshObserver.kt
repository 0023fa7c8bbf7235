package com.evladex.tabletki.catalog_feature.custom_list

import androidx.databinding.ObservableBoolean

internal class CustomListRefreshObserver(
    private val fragment: CustomListFragment
) : Function1<ObservableBoolean, Unit> {
    override fun invoke(observable: ObservableBoolean) {
        // Clearing the filter items and flagging the first page makes the next load start from
        // scratch.
        fragment.viewModel.requestBody?.items = emptyList()
        fragment.viewModel.isFirstPage = true
        fragment.setUpToolBarMenu()
    }
}
