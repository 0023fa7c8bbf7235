/*
 * Holds the search screen's mutable state, shared between the view model and its views: screen
 * type, last searched text, barcode and defect flags, observable input text and scan toggle, plus
 * the LiveData carrying the built result list.
 */
package com.evladex.tabletki.catalog_feature.search

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.evladex.tabletki.base.extensions.ObservableString
import com.evladex.tabletki.core.enums.ScreenViewType

data class GlobalSearchState(
        var type: ScreenViewType? = null,
        var searchFor: String = "1",
        var headerTitle: String? = null,
        var barcode: String? = null,
        var isSearchDefectives: Boolean = false,
        var isBarCodeSearch: Boolean = false,
        val searchText: ObservableString = ObservableString(),
        val scanDisabled: ObservableBoolean = ObservableBoolean(),
        val searchListMutableLiveData: MutableLiveData<List<Any>> = MutableLiveData(),
        ) {

    /**
     * True only for the seven listed types; a null type gives false.
     */
    fun isCatalogScreenType() =
            type == ScreenViewType.SEARCH_DEFECTIVES
                    || type == ScreenViewType.PCV
                    || type == ScreenViewType.MNN
                    || type == ScreenViewType.SUBST
                    || type == ScreenViewType.PRV
                    || type == ScreenViewType.ATC
                    || type == ScreenViewType.PGV
}
