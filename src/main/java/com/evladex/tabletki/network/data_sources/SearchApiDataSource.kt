/*
 * Fetches categories, the user's product lists, search history removal, pharmacy search,
 * defective-series lookup and search hints from SearchApi, mapping each response body to domain
 * objects. Each call passes the API result to unwrapBody together with a lambda that builds the
 * domain value from the body. Most methods call execute() and so block the calling thread, while
 * the two pharmacy searches are suspend functions that hand the API result to unwrapBody directly.
 * Product rows and hints reuse mappers from the CatalogApiDataSource and ShoppingListApiDataSource
 * companions.
 */
package com.evladex.tabletki.network.data_sources

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.evladex.tabletki.core.domain.CategoryDomain
import com.evladex.tabletki.core.domain.CategoryLevelDomain
import com.evladex.tabletki.core.domain.ItemSkuDomain
import com.evladex.tabletki.core.domain.DefectiveSeriesDomain
import com.evladex.tabletki.core.domain.SearchDefectivesDomain
import com.evladex.tabletki.core.domain.SearchHintDomain
import com.evladex.tabletki.core.domain.search_by_pharmacy.SearchByPharmacyBodyDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.enums.SearchDefectivesType
import com.evladex.tabletki.network.body.SearchHintsBody
import com.evladex.tabletki.network.data_sources.CatalogApiDataSource.Companion.mapItemSku
import com.evladex.tabletki.network.data_sources.ShoppingListApiDataSource.Companion.toSearchHintDomain
import com.evladex.tabletki.network.exceptions.unwrapBody
import com.evladex.tabletki.network.response.CategoryLevelResponse
import com.evladex.tabletki.network.response.search_by_pharmacy.SearchInPharmacyBody.Companion.toPostModel
import com.evladex.tabletki.network.services.SearchApi
import java.util.Locale

class SearchApiDataSource(val searchApi: SearchApi) {

    private val firebaseRemoteConfigInstance: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * A null parentCode is passed through to the API unchanged; the parent and each child are
     * converted with toCategoryLevelDomain, and a null children list stays null.
     */
    fun getCategoriesLevel(parentCode: Int?): CategoryDomain = unwrapBody(searchApi.getHighLevelCategory(parentCode).execute()) { response ->
        CategoryDomain(name = response.name, intCode = response.intCode, image = response.image,
            parent = response.parent?.toCategoryLevelDomain(),
            childrens = response.childrens?.map { it.toCategoryLevelDomain() }?.toMutableList(),
            analyticsUrl = response.analyticsUrl)
    }

    /** The user's favourite, viewed and ordered goods, as product rows. */
    fun getFavoritesData(): List<ItemSkuDomain> =
        unwrapBody(searchApi.getFavoritesData().execute()) { list -> list.map { it.mapItemSku(null) } }

    fun getViewedData(): List<ItemSkuDomain> =
        unwrapBody(searchApi.getViewedData().execute()) { list -> list.map { it.mapItemSku(null) } }

    fun getOrderedGoods(): List<ItemSkuDomain> =
        unwrapBody(searchApi.getOrderedGoods().execute()) { list -> list.map { it.mapItemSku(null) } }

    /**
     * The lambda returns the body untouched and the result is discarded, so the call only goes
     * through unwrapBody's handling of the response.
     */
    fun removeSearchHintFromHistory(screenViewType: ScreenViewType, code: String) {
        unwrapBody(searchApi.removeQueryHistory(screenViewType.name, code).execute()) { it }
    }

    /**
     * Each result is mapped together with the search term, so every domain row knows which term
     * produced it.
     */
    suspend fun searchByPharmacy(
        value: String,
        term: String,
        isSortingByPrice: Boolean
    ) = unwrapBody(searchApi.searchByPharmacy(value, term, isSortingByPrice)) { response ->
        response.map { it.toDomainModel(term) }
    }

    suspend fun searchByPharmacyV2(searchResultParameters: SearchByPharmacyBodyDomain) =
        unwrapBody(searchApi.searchByPharmacyV2(searchResultParameters.toPostModel())) {
            // A null value in the parameters becomes an empty string for the domain mapping.
            it.toDomainModel(searchResultParameters.value ?: "")
        }

    /**
     * The type goes out as its lowercase enum name; Locale.ROOT keeps that lowercasing independent
     * of the device locale.
     */
    fun searchDefectives(term: String, type: SearchDefectivesType): List<SearchDefectivesDomain> = unwrapBody(searchApi.searchDefective(term, type.name.lowercase(Locale.ROOT))
        .execute
        ()) { response ->
        response.map {
            // A null defectives list stays null, and otherwise each series entry is copied field
            // by field.
            SearchDefectivesDomain(image = it.image, goodsName = it.goodsName, producer = it.producer, intCode = it.intCode,
                defectives = it.defectives?.map { defects ->
                    DefectiveSeriesDomain(date = defects.date, number = defects.number, series = defects.series, comment = defects.comment, operationDescription = defects.operationDescription)
                } as ArrayList<DefectiveSeriesDomain>?)
        }
    }

    /**
     * The flag only chooses the endpoint: true uses searchHints and false uses searchHintsV2. Both
     * send the same body and map the response with the term.
     */
    fun searchHints(term: String, screenViewType: ScreenViewType?, isNeedToSearchNetworkByArticle: Boolean): SearchHintDomain = when {
        isNeedToSearchNetworkByArticle -> unwrapBody(searchApi.searchHints(SearchHintsBody(term, screenViewType?.name)).execute()) { response ->
            response.toSearchHintDomain(term)
        }
        else -> unwrapBody(searchApi.searchHintsV2(SearchHintsBody(term, screenViewType?.name)).execute()) { response ->
            response.toSearchHintDomain(term)
        }
    }

    companion object {
        /**
         * The response field is matched against ScreenViewType by its text. valueOf throws for
         * text that matches no constant, and that is caught here so the level gets a null type
         * instead of failing.
         */
        fun CategoryLevelResponse.toCategoryLevelDomain() = CategoryLevelDomain(name = name, intCode = intCode, image = image, screenViewType = try {
            ScreenViewType.valueOf(screenViewType.toString())
        } catch (_: IllegalArgumentException) { null })
    }
}
