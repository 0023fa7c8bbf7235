/*
 * Turns one shop-search result into view-model state and a flat list of rows: suggestion rows,
 * group titles, empty-state link blocks and shop cards. On success it first copies flags, filters
 * and hint data into the state model. When branchIds is null or empty it also rebuilds the map
 * markers and delivery-service filters and posts the list to additionalFilterSource; otherwise it
 * posts to the shared view model's locationData. If every group in the result has no cards, the
 * built rows are replaced by WhereIsViewModel.buildListItems. Any non-success result only triggers
 * loadOfflineShops.
 */
package com.evladex.tabletki.where_is_feature.where_is

import android.os.Parcelable
import com.google.firebase.perf.FirebasePerformance
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.analytics.ScreenView
import com.evladex.tabletki.base.extensions.formatPrice
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.Card
import com.evladex.tabletki.core.domain.FindShopsLocationDomain
import com.evladex.tabletki.core.domain.PostFindShopsListDomain
import com.evladex.tabletki.core.domain.ShopCardDomain
import com.evladex.tabletki.core.enums.isShoppingList
import com.evladex.tabletki.core.models.toDeliveryServiceFilter
import com.evladex.tabletki.map_feature.map.MarkerModel
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.where_is.adapter.model.EmptyListModel
import com.evladex.tabletki.where_is_feature.where_is.adapter.model.TextModel
import timber.log.Timber

/**
 * Handles a shop search result: updates the state model and posts the resulting list items,
 * or falls back to the offline shops when the request failed.
 */
internal class WhereIsShopsResultHandler(
    private val viewModel: WhereIsViewModel, private val branchIds: List<String>?,
    private val postFindShopsListDomain: PostFindShopsListDomain
) {

    fun handle(result: Result<ShopCardDomain>) {
        // The trace object is created for every result, but it is started only in the success
        // branch and stopped at that branch's end, so failures record nothing.
        val myTrace = FirebasePerformance.getInstance().newTrace("WhereIsViewModel getShops handle data")
        when (result) {
            is Result.Success -> {
                myTrace.start()

                // The screen view is sent only for a non-null, non-empty analytics URL, with an
                // empty second argument.
                val analyticUrl = result.result.analyticsUrl
                if (!analyticUrl.isNullOrEmpty()) {
                    ActivityJob.sendScreenView(ScreenView.AnalyticUrl(analyticUrl, ""))
                }

                val state = viewModel.stateModel
                val domain = postFindShopsListDomain
                val vm = viewModel

                // The comparison with true turns a null flag into false.
                state.fractionalFilterEnabled.set(result.result.fractionalFilterEnabled == true)

                // The list is emptied before the refill below, so a result without social program
                // items leaves it empty rather than keeping the previous programs.
                state.socialProgramsList.clear()
                when {
                    // The result's skuByModifier is stored only when none is set yet and no search
                    // filter includes analogs, so the first result wins. A null searchFilter makes
                    // any() null, which counts as "not true", so the value is set.
                    state.skuByModifier.get() == null &&
                            domain.searchFilter?.any { it.includeAnalog == true } != true -> state.skuByModifier.set(
                        result.result.skuByModifier
                    )
                }

                // The quantity filter shows only for a quantity of 1 when the trade-name filter is
                // not shown; a null showTradeNameFilter counts as not shown.
                state.shouldShowQuantityFilter.set(vm.stateModel.searchQuantity.get() == 1 && result.result.showTradeNameFilter != true)

                result.result.socialProgramsInfo?.let { socialProgramsInfoDomain ->
                    socialProgramsInfoDomain.items?.let { items ->
                        val vm = viewModel
                        val state = vm.stateModel

                        state.socialProgramsList.addAll(items)
                    }
                }

                // Hint data is stored before buildFilterList runs. It is later reused for the
                // suggestion and empty-state rows.
                viewModel.stateModel.hintData = result.result.hintData

                viewModel.buildFilterList()
                when {
                    // Without a searchDomain, showTradeNameFilter keeps whatever value it had
                    // before this result.
                    viewModel.stateModel.searchDomain != null -> state.showTradeNameFilter.set(
                        result.result.showTradeNameFilter == true
                    )
                }

                // Collected branch ids are reset only on a full search. When specific branchIds
                // are requested, the ids added further down are appended to the existing list.
                if (branchIds.isNullOrEmpty()) viewModel.stateModel.branchIdsList.clear()
                val itemsList = mutableListOf<Any>()
                // Stays true only while every group processed so far has an empty card list; once
                // a group has cards it stays false. Null or empty items therefore leave it true.
                var isLastPageEmpty = true
                when {
                    branchIds.isNullOrEmpty() -> {
                        // Re-armed on each full search so that at most one code 3 or 4 group emits
                        // suggestion rows; it is cleared when those rows are built. With branchIds
                        // it keeps its previous value.
                        viewModel.stateModel.shouldShowSuggestions = true

                        val vm = viewModel
                        val mapViewDto = result.result.mapViewDto
                        val markerModels = mutableListOf<MarkerModel>()
                        val state = vm.stateModel

                        // Without a server map view, the area falls back to the corners of the
                        // current location; if that location is null, both corners are null.
                        state.mapViewArea = mapViewDto?.mapViewArea
                            ?: FindShopsLocationDomain.MapViewArea(
                                vm.myLocation.get()?.southWestLatLng,
                                vm.myLocation.get()?.northEastLatLng
                            )
                        vm.sharedViewModel?.mapViewArea = vm.stateModel.mapViewArea

                        // Markers are built only in pickup mode. In delivery mode the empty list
                        // is still posted below, which clears any markers already shown.
                        if (!state.isDelivery.get()) {
                            if (mapViewDto != null) {
                                mapViewDto.locations
                                    ?.forEach {
                                        val id = it.id
                                        val location = it.location
                                        // A missing minimum price yields an empty label instead of
                                        // a formatted price.
                                        val price = it.priceSumMin?.formatPrice(false)?.toString() ?: ""
                                        val searchFilterQuantity = it.searchFilterQuantity
                                        val hidePrice = it.hidePrice
                                        val inCard = it.inCart
                                        val isMobilePharmacy = it.isMobilePharmacy

                                        markerModels.add(
                                            MarkerModel(
                                                id, location, price, searchFilterQuantity,
                                                hidePrice, false, inCard, isMobilePharmacy
                                            )
                                        )
                                    }
                            }
                        }
                        // Posted even when empty, so the map always reflects this result.
                        vm.mapMarkersSource.postValue(markerModels)

                        // The canBeDelivered value set here decides later whether the delivery
                        // suggestion row is offered.
                        state.canBeDelivered.set(result.result.canBeDelivered)
                        when {
                            !state.isDelivery.get() -> {
                                when {
                                    // In pickup mode an empty list is posted only when services
                                    // are currently shown, which avoids redundant posts.
                                    viewModel.deliveryServicesSource.value.isNullOrEmpty().not() -> viewModel.deliveryServicesSource.postValue(
                                        emptyList()
                                    )
                                }
                            }
                            else -> viewModel.deliveryServicesSource.postValue(
                                result.result.deliveryServices
                                    .map {
                                        // Each service is marked as selected when its id is among
                                        // the additional filter's delivery services. For example,
                                        // filter ids [5] with services 5 and 7 give 5 selected and
                                        // 7 not. A null filter selects none.
                                        val additionalFilter =
                                            domain.additionalFilter
                                        val filterDeliveryServices =
                                            additionalFilter?.deliveryServices
                                                ?: emptyList()

                                        it.toDeliveryServiceFilter(
                                            filterDeliveryServices.contains(it.id)
                                        )
                                    }
                            )
                        }
                    }
                }
                // Groups are handled in server order, and each group appends its suggestions,
                // title, and then either an empty-state block or its cards to itemsList.
                result.result.items?.let { list ->
                    val vm = viewModel
                    val branchIdsArg = branchIds
                    val postFindShopsListDomain = postFindShopsListDomain

                    list.forEach { item ->
                        val shopCardsList: List<Parcelable> = when {
                            // A shopping list keeps each batch as one row. Otherwise the batches
                            // are flattened into their cards, so batches of 3 and 2 cards give 5
                            // rows.
                            vm.stateModel.whereIsKey.isShoppingList -> item.batchCards
                            else -> {
                                val list = mutableListOf<Parcelable>()

                                item.batchCards.forEach { batchCards ->
                                    list.addAll(batchCards.cards)
                                }

                                list
                            }
                        }

                        when {
                            // Once a non-empty group is seen, later groups no longer change the
                            // flag.
                            isLastPageEmpty -> isLastPageEmpty = shopCardsList.isEmpty()
                        }

                        when {
                            // Minimum-price toggling happens only on full searches and looks only
                            // at groups coded 1 and 2.
                            branchIdsArg.isNullOrEmpty() -> {
                                when (item.code) {
                                    1 -> {
                                        // The emptiness of the code-1 group is kept in state so
                                        // that the code-2 group can check it. A code-1 group with
                                        // cards enables minimum price but never disables it here.
                                        vm.stateModel.radiusGroupIsEmpty = shopCardsList.isEmpty()
                                        when {
                                            vm.stateModel.radiusGroupIsEmpty.not() -> vm.stateModel.isMinPriceEnabled.set(
                                                true
                                            )
                                        }
                                    }
                                    2 -> when {
                                        // The code-2 group decides only when the code-1 group was
                                        // empty. An empty code-1 group with 4 cards in code 2
                                        // enables minimum price, and two empty groups disable it.
                                        // Without a code-1 group in this result, the stored flag
                                        // from an earlier result applies.
                                        vm.stateModel.radiusGroupIsEmpty -> vm.stateModel.isMinPriceEnabled.set(
                                            shopCardsList.isNotEmpty()
                                        )
                                    }
                                }
                            }
                        }

                        when (item.code) {
                            3, 4 -> {
                                when {
                                    // Suggestions are built for the first group coded 3 or 4,
                                    // never for shopping lists, and are placed before that group's
                                    // title.
                                    vm.stateModel.shouldShowSuggestions -> {
                                        when {
                                            !vm.stateModel.whereIsKey.isShoppingList -> {
                                                val vm = viewModel
                                                val hintData = result.result.hintData
                                                val state = vm.stateModel
                                                state.shouldShowSuggestions = false
                                                val suggestions = mutableListOf<TextModel>()

                                                when {
                                                    // Delivery is suggested only while the user is in
                                                    // pickup mode and the result says delivery is
                                                    // possible. The price text is filled only for a
                                                    // minimum price above zero.
                                                    state.canBeDelivered.get() && !state.isDelivery.get() -> {
                                                        val deliveryPriceString = when {
                                                            (hintData?.deliveryDataInfo?.priceMin ?: 0.0) > 0.0 ->
                                                                hintData?.deliveryDataInfo?.priceMin.formatPrice(false)
                                                            else -> ""
                                                        }
                                                        suggestions.add(
                                                            TextModel(
                                                                TextModel.Types.SUGGESTION,
                                                                titleRes = R.string.delivery_title,
                                                                action = TextModel.Action.DELIVERY,
                                                                description = deliveryPriceString
                                                            )
                                                        )
                                                    }
                                                }

                                                // Analogs are suggested only when their count is
                                                // positive, and a missing count counts as zero. The
                                                // price shows only when the minimum is above zero.
                                                if ((hintData?.analogsDataInfo?.count ?: 0) > 0) {
                                                    val analogsPriceString = when {
                                                        (hintData?.analogsDataInfo?.priceMin ?: 0.0) > 0.0 ->
                                                            hintData?.analogsDataInfo?.priceMin.formatPrice(false)
                                                        else -> ""
                                                    }
                                                    suggestions.add(
                                                        TextModel(
                                                            TextModel.Types.SUGGESTION,
                                                            titleRes = R.string.analogs_title,
                                                            action = TextModel.Action.ANALOGS,
                                                            description = analogsPriceString
                                                        )
                                                    )
                                                }

                                                // Same rule as for analogs, applied to similar
                                                // products.
                                                if ((hintData?.similarDataInfo?.count ?: 0) > 0) {
                                                    val similarPriceString = when {
                                                        (hintData?.similarDataInfo?.priceMin ?: 0.0) > 0.0 ->
                                                            hintData?.similarDataInfo?.priceMin.formatPrice(false)
                                                        else -> ""
                                                    }
                                                    suggestions.add(
                                                        TextModel(
                                                            TextModel.Types.SUGGESTION,
                                                            titleRes = R.string.similar_products_msg,
                                                            action = TextModel.Action.SIMILAR_PRODUCTS,
                                                            description = similarPriceString
                                                        )
                                                    )
                                                }

                                                val waitingListInfo =
                                                    hintData?.waitingListInfo
                                                when {
                                                    // The waiting-list row needs showButton and pickup
                                                    // mode. canAdd chooses between adding to the waiting
                                                    // list and the plain waiting-list action, and the
                                                    // goods code travels with the row.
                                                    waitingListInfo != null && waitingListInfo.showButton &&
                                                            vm.stateModel.isDelivery.get().not() -> suggestions.add(
                                                        TextModel(
                                                            TextModel.Types.SUGGESTION,
                                                            title = waitingListInfo.description,
                                                            titleRes = R.string.in_waiting_list,
                                                            action = when {
                                                                waitingListInfo.canAdd -> TextModel.Action.ADD_TO_WAITING_LIST
                                                                else -> TextModel.Action.WAITING_LIST
                                                            },
                                                            intCode = waitingListInfo.goodsIntCode
                                                        )
                                                    )
                                                }
                                                // Appended before the current group's title, so the
                                                // suggestions appear above that group.
                                                itemsList.addAll(suggestions)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // A named group gets a title when it has cards, or on a full search even
                        // when empty. With branchIds, empty groups produce no title.
                        if (!item.name.isNullOrEmpty() && (shopCardsList.isNotEmpty() || branchIdsArg.isNullOrEmpty())) {
                            itemsList.add(
                                TextModel(
                                    TextModel.Types.TITLE,
                                    item.name
                                )
                            )
                        }
                        // Empty-state links exist only for full searches. With branchIds, an empty
                        // group adds nothing at all.
                        if (shopCardsList.isEmpty() && branchIdsArg.isNullOrEmpty()) {
                            val list = mutableListOf<TextModel>()
                            when (item.code) {
                                // Only the code-1 group gets links, starting with "change
                                // address". Empty groups with other codes produce an empty list
                                // and therefore no block.
                                1 -> {
                                    list.add(
                                        TextModel(
                                            TextModel.Types.NOT_FOUND_LINK,
                                            titleRes = R.string.change_address,
                                            action = TextModel.Action.SET_ADDRESS
                                        )
                                    )

                                    val hintData = result.result.hintData
                                    val filterLinks = mutableListOf<TextModel>()
                                    val vm = viewModel

                                    when {
                                        // The product-filter, analogs, more-filters and whole-list
                                        // links are added only when isCardProduct() is true.
                                        vm.stateModel.isCardProduct() -> {
                                            filterLinks.add(
                                                TextModel(
                                                    TextModel.Types.NOT_FOUND_LINK,
                                                    titleRes = R.string.default_product_label,
                                                    action = TextModel.Action.FILTERS
                                                )
                                            )

                                            if ((hintData?.analogsDataInfo?.count ?: 0) > 0) {
                                                val analogsCount = hintData?.analogsDataInfo?.count
                                                // The count is appended in brackets: 3 analogs give
                                                // " (3)". It is passed positionally after the title
                                                // resource, with a null second argument.
                                                val analogsStrMsg = " ($analogsCount)"

                                                filterLinks.add(
                                                    TextModel(
                                                        TextModel.Types.NOT_FOUND_LINK,
                                                        null,
                                                        R.string.analogs_present_msg,
                                                        analogsStrMsg,
                                                        TextModel.Action.ANALOGS
                                                    )
                                                )
                                            }

                                            when {
                                                // The more-filters link depends on
                                                // WhereIsViewModel.hasAdditionalFilters for the
                                                // current additional filter.
                                                WhereIsViewModel.hasAdditionalFilters(domain.additionalFilter) -> filterLinks.add(
                                                    TextModel(
                                                        TextModel.Types.NOT_FOUND_LINK,
                                                        titleRes = R.string.customize_product_filter_msg,
                                                        action = TextModel.Action.MORE_FILTERS
                                                    )
                                                )
                                            }

                                            val vmState = vm.stateModel
                                            val vmOnlyWholeListSelected =
                                                vmState.onlyWholeListSelected
                                            // A bound reference to get, so the call below reads
                                            // the value current at that moment.
                                            val onlyWholeListSelectedListener =
                                                vmOnlyWholeListSelected::get

                                            when {
                                                // The message's "*" placeholder is replaced with the
                                                // search quantity, so a quantity of 4 puts "4" in
                                                // its place.
                                                onlyWholeListSelectedListener() -> {
                                                    val context =
                                                        vm.resources

                                                    filterLinks.add(
                                                        TextModel(
                                                            TextModel.Types.NOT_FOUND_LINK,
                                                            title = context!!.getString(R.string.your_list_used_msg).replace(
                                                                "*",
                                                                vmState.searchQuantity.get().toString()
                                                            ),
                                                            action = TextModel.Action.ONLY_WHOLE_LIST
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    }

                                    when {
                                        // The close-promotion link is added for any positive
                                        // promotion code, whether or not this is a card product.
                                        vm.stateModel.promotionCode.get() > 0 -> filterLinks.add(
                                            TextModel(
                                                TextModel.Types.NOT_FOUND_LINK,
                                                titleRes = R.string.close_promotion,
                                                action = TextModel.Action.SALE
                                            )
                                        )
                                    }

                                    domain.searchFilter?.any {
                                        // Elvis binds tighter than the comparison, so this reads
                                        // as (minCount ?: 0) > 0, and a null minCount never
                                        // matches.
                                        it.minCount ?: 0 > 0
                                    }
                                        .let { filter ->
                                            when {
                                                // A null searchFilter makes the any() result null,
                                                // so the change-quantity link is added only for an
                                                // explicit true.
                                                filter == true -> filterLinks.add(
                                                    TextModel(
                                                        TextModel.Types.NOT_FOUND_LINK,
                                                        titleRes = R.string.change_quantity_text,
                                                        action = TextModel.Action.CHANGE_QUANTITY
                                                    )
                                                )
                                            }
                                        }

                                    list.addAll(filterLinks)
                                }
                            }
                            // The empty-state block is added only when at least one link was
                            // collected.
                            if (list.isNotEmpty())
                                itemsList.add(
                                    EmptyListModel(list)
                                )
                        } else {
                            // Each card row gets its compare flag refreshed, and its id is
                            // recorded in branchIdsList. For a batch, every inner card is
                            // processed.
                            shopCardsList.forEach {
                                try {
                                    val vm = viewModel
                                    val comparePharmaciesLiveData =
                                        vm.comparePharmaciesLiveData

                                    when (it) {
                                        is Card -> {
                                            when {
                                                // The flag is written only while the compare list is
                                                // non-empty; with no compared pharmacies, the cards
                                                // keep their previous isInCompare value.
                                                comparePharmaciesLiveData.value.isNullOrEmpty()
                                                    .not() -> it.branch?.isInCompare =
                                                    comparePharmaciesLiveData.value?.any { compare ->
                                                        compare.branchId == it.id
                                                    }
                                            }
                                            vm.stateModel.branchIdsList.add((it as Card).id)
                                        }
                                        is ShopCardDomain.BatchCards -> {
                                            it.cards.forEach {
                                                when {
                                                    comparePharmaciesLiveData.value.isNullOrEmpty()
                                                        .not() -> it.branch?.isInCompare =
                                                        comparePharmaciesLiveData.value?.any { compare ->
                                                            compare.branchId == it.id
                                                        }
                                                }
                                                vm.stateModel.branchIdsList.add((it as Card).id)
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    // A failure while tagging is logged under the "error" tag, and
                                    // the row is still added below.
                                    Timber.tag("error").e("printStackTrace: " + e.stackTrace)
                                }
                                itemsList.add(
                                    it
                                )
                            }
                        }
                    }
                }
                when {
                    // When no group had cards, every row built above, titles and suggestions
                    // included, is replaced by the fallback list.
                    isLastPageEmpty -> {
                        itemsList.clear()
                        itemsList.addAll(
                            WhereIsViewModel.buildListItems(
                                viewModel,
                                postFindShopsListDomain, result.result.hintData
                            )
                        )
                    }
                }
                // The show-more button needs both a next page from the server and at least one
                // card in this result.
                viewModel.stateModel.shouldShowShowMoreBtn =
                    result.result.canLoadNextPage && isLastPageEmpty.not()
                when {
                    // A full search feeds the main list. A search for given branches sends the
                    // rows to the shared view model's location data instead, if that view model
                    // exists.
                    branchIds.isNullOrEmpty() -> viewModel.additionalFilterSource.postValue(
                        itemsList
                    )
                    else -> viewModel.sharedViewModel?.locationData?.postValue(itemsList)
                }

                // Stopped only here, so the trace covers the whole success path, including the
                // posts above.
                myTrace.stop()
            }
            else -> viewModel.loadOfflineShops()
        }
    }
}
