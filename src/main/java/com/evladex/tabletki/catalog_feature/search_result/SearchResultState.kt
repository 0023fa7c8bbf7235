/*
 * Holds the search-result screen's state. It keeps the last data body and a request counter as
 * plain mutable fields, with data-binding observables for progress and title. It also has LiveData
 * holders for two group lists and a LiveEvent channel carrying ViewCommand values.
 */
package com.evladex.tabletki.catalog_feature.search_result

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import com.evladex.tabletki.base.LiveEvent
import com.evladex.tabletki.base.extensions.ObservableString
import com.evladex.tabletki.core.domain.BaseDataBodyDomain
import com.evladex.tabletki.core.domain.FilterDomain
import com.evladex.tabletki.core.domain.ItemSkuDomain

data class SearchResultState(
    var baseDataBody: BaseDataBodyDomain? = null,
    var requestCount: Int = 0,
    val shouldShowProgress: ObservableBoolean = ObservableBoolean(),
    val titleObservable: ObservableString = ObservableString(),
    val catalogGroupsMutableLiveData: MutableLiveData<Any?> = MutableLiveData(),
    val horizontalCatalogGroupsMutableLiveData: MutableLiveData<Any?> = MutableLiveData(),
    val viewCommands: LiveEvent<ViewCommand> = LiveEvent(true)
){
    /**
     * Actions sent to the view through viewCommands; SearchClicked carries no data, so it is a
     * single object.
     */
    sealed class ViewCommand {
        data class Redirect(val filterDomain: FilterDomain): ViewCommand()
        data class UpdateItemSku(val itemSkuDomain: ItemSkuDomain): ViewCommand()
        object SearchClicked: ViewCommand()
    }
}
