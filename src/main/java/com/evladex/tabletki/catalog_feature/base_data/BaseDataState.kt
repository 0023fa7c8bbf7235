/*
 * Holds the state of a base data screen: the loaded body and two mutable counters, observable
 * flags and fields for data binding, live data for the two group lists, and a stream of one-off
 * view commands. Every property except tilesIsSelected and authorized has a default, so those two
 * must always be passed.
 */
package com.evladex.tabletki.catalog_feature.base_data

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.evladex.tabletki.base.LiveEvent
import com.evladex.tabletki.base.extensions.ObservableString
import com.evladex.tabletki.core.domain.BaseDataBodyDomain
import com.evladex.tabletki.core.domain.BaseDataDomain
import com.evladex.tabletki.core.domain.ItemSkuDomain

/**
 * As a data class, copy() reuses the same observable and live data instances, so a change made
 * through a copy reaches views bound to the original. filterCountIsGone, searchInputVisible and
 * canLoadNextPage start true, and the other defaulted flags start false.
 */
data class BaseDataState(
    var baseDataBody: BaseDataBodyDomain? = null,
    var requestCount: Int = 0,
    var length: Int = 0,
    val tilesIsSelected: ObservableBoolean,
    val authorized: ObservableBoolean,
    val shouldShowProgress: ObservableBoolean = ObservableBoolean(false),
    val filterIsGone: ObservableBoolean = ObservableBoolean(false),
    val filterCountIsGone: ObservableBoolean = ObservableBoolean(true),
    val searchButtonVisible: ObservableBoolean = ObservableBoolean(),
    val searchInputVisible: ObservableBoolean = ObservableBoolean(true),
    val emptyGroups: ObservableBoolean = ObservableBoolean(),
    val emptyGroupsCustomList: ObservableBoolean = ObservableBoolean(),
    val canLoadNextPage: ObservableBoolean = ObservableBoolean(true),
    val titleObservable: ObservableString = ObservableString(),
    var isOffline: ObservableBoolean = ObservableBoolean(),
    val selectedCount: ObservableInt = ObservableInt(),
    val sortingListObservable: ObservableField<List<BaseDataDomain.Sorting>> = ObservableField(),
    // icon, title, description, 0 and button label of the guests' empty state
    val emptyStateIds: ObservableField<List<Int>> = ObservableField(),
    val catalogGroupsMutableLiveData: MutableLiveData<ArrayList<Any>> = MutableLiveData(),
    val groupsMutableLiveData: MutableLiveData<List<Any>> = MutableLiveData(),
    val viewCommands: LiveEvent<in ViewCommand> = LiveEvent(true)
) {
    /**
     * Sealed, so a when over ViewCommand can cover all three commands without an else branch.
     */
    sealed class ViewCommand {
        data class UpdateItemSku(val itemSkuDomain: ItemSkuDomain) :
            ViewCommand()

        data class AddItemsToCatalog(val items: ArrayList<Any>) : ViewCommand()

        /**
         * A singleton with no payload, so every pop request is the same instance.
         */
        object PopBackStack : ViewCommand()
    }
}
