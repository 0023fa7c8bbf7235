/*
 * Declares the search contract: product search within a pharmacy (a parameter version and a
 * body-based V2), defective-product search by type, search hints with their history, category
 * levels, and the user's favourite, viewed and ordered goods. Network-style calls return Result,
 * while hint selection and history removal return Unit.
 */
package com.evladex.tabletki.core.repositories

import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.CategoryDomain
import com.evladex.tabletki.core.domain.Group
import com.evladex.tabletki.core.domain.ItemSkuDomain
import com.evladex.tabletki.core.domain.SearchDefectivesDomain
import com.evladex.tabletki.core.domain.SearchHintDomain
import com.evladex.tabletki.core.domain.search_by_pharmacy.SearchByPharmacyBodyDomain
import com.evladex.tabletki.core.domain.search_by_pharmacy.SearchByPharmacyDomain
import com.evladex.tabletki.core.domain.search_by_pharmacy.SearchByPharmacyProductDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.enums.SearchDefectivesType

interface SearchRepository {
    suspend fun searchInPharmacy(
        text: String,
        pharmacy: String,
        isOnline: Boolean
    ): Result<List<SearchByPharmacyProductDomain>>

    suspend fun searchInPharmacyV2(body: SearchByPharmacyBodyDomain): Result<SearchByPharmacyDomain>

    suspend fun searchDefectives(
        text: String,
        type: SearchDefectivesType
    ): Result<List<SearchDefectivesDomain>>

    /**
     * screenViewType is nullable here but required in removeSearchHintFromHistory. Both flags
     * default to false, as in ProductCardRepository.getCardProduct.
     */
    suspend fun searchHints(
        text: String,
        screenViewType: ScreenViewType?,
        isFirst: Boolean = false,
        isSecond: Boolean = false
    ): Result<SearchHintDomain>

    /**
     * Returns nothing, so the caller gets no result from recording the selected Group.SearchItem.
     */
    suspend fun searchHintsSelected(item: Group.SearchItem)

    suspend fun removeSearchHintFromHistory(
        screenViewType: ScreenViewType,
        text: String
    )

    /**
     * The id is nullable, so the signature allows a call with no level id.
     */
    suspend fun getCategoriesLevel(id: Int?): Result<CategoryDomain>

    /** The user's favourite, viewed and ordered goods from the server. */
    suspend fun getFavoritesData(): Result<List<ItemSkuDomain>>

    suspend fun getViewedData(): Result<List<ItemSkuDomain>>

    suspend fun getOrderedGoods(): Result<List<ItemSkuDomain>>
}
