/*
 * Declares the callbacks that rows of the where-is adapter use to report user actions to the
 * object that implements it. These actions include query edits, location choice, branch taps,
 * filter toggles, basket and compare changes, and link clicks.
 */
package com.evladex.tabletki.where_is_feature.where_is.adapter.base

import com.evladex.tabletki.core.domain.BasketListingKey
import com.evladex.tabletki.core.domain.BranchInfoDomain
import com.evladex.tabletki.core.domain.ComparePharmacyDomain
import com.evladex.tabletki.core.domain.LatLngObj
import com.evladex.tabletki.core.domain.SearchFilter
import com.evladex.tabletki.core.domain.ShopCardDomain
import com.evladex.tabletki.core.domain.Sku
import com.evladex.tabletki.where_is_feature.where_is.adapter.model.TextModel

interface AdapterListener {
    fun onQueryChanged(query: String)

    fun onQueryCleared(query: String?)

    fun onLocationSelected(location: LatLngObj?)

    fun onBranchDetailsRequested(branch: BranchInfoDomain)

    fun onClearRequested()

    /**
     * Reports the filter together with its applied state and an optional query.
     */
    fun onFilterApplied(
        filter: SearchFilter,
        applied: Boolean,
        query: String?
    )

    /**
     * Because position is nullable, implementers must handle actions that arrive without a row
     * index.
     */
    fun onTextModelAction(
        types: TextModel.Types,
        action: TextModel.Action,
        position: Int?
    )

    fun onBranchSelected(branch: BranchInfoDomain)

    fun onSkuBasketChanged(
        sku: Sku,
        innerCode: String?
    )

    fun onBatchAddToBasket(
        batch: ShopCardDomain.BatchCards,
        listingKey: BasketListingKey?
    )

    fun onLinkPairSelected(
        link: String,
        branchCode: String
    )

    fun onLinkClicked(link: String?)

    fun onCompareItemChanged(item: ComparePharmacyDomain)
}
