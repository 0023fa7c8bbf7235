/*
 * Turns a shared link into a domain model, and builds a shareable link for a shopping list, both
 * through calls on SharingApi. getModelFromUrl sends the link, then maps each optional part of the
 * reply into UrlDomain: the search request, the shop search with its filters, the town, token
 * work, user, screen type, UTM data and search hints. It borrows mappers from the catalog,
 * location, shopping list, authorization and events data sources. getShoppingListUrl goes the
 * other way, flattening search items into request body items and returning the unwrapped reply
 * body as the link.
 */
package com.evladex.tabletki.network.data_sources

import com.evladex.tabletki.core.domain.AddressDomain
import com.evladex.tabletki.core.domain.AdditionalFilterDomain
import com.evladex.tabletki.core.domain.FindShopObjDomain
import com.evladex.tabletki.core.domain.LatLngObj
import com.evladex.tabletki.core.domain.PostFindShopsListDomain
import com.evladex.tabletki.core.domain.SearchDomain
import com.evladex.tabletki.core.domain.UrlDomain
import com.evladex.tabletki.core.enums.AdditionalScreenViewType
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.network.body.AddressFilterBody
import com.evladex.tabletki.network.body.FilterObj
import com.evladex.tabletki.network.body.ShoppingListBodyItem
import com.evladex.tabletki.network.body.UrlBody
import com.evladex.tabletki.network.data_sources.CatalogApiDataSource.Companion.toFilterItem
import com.evladex.tabletki.network.data_sources.LocationApiDataSource.Companion.toCityDomain
import com.evladex.tabletki.network.data_sources.ShoppingListApiDataSource.Companion.toSearchHintDomain
import com.evladex.tabletki.network.exceptions.unwrapBody
import com.evladex.tabletki.network.services.SharingApi

class SharingApiDataSource(private val sharingApi: SharingApi) {
    /**
     * The call is made in line with execute(), so this method returns only after the reply has
     * been received and mapped.
     */
    fun getModelFromUrl(url: String): UrlDomain {
        val response =
            sharingApi.getModelFromUrl(body = UrlBody(urlData = url), "").execute()

        // Every part of the reply is read through ?.run, so a section missing from the reply
        // leaves the matching UrlDomain field null instead of failing the whole mapping.
        val urlModel = response.unwrapBody {
            UrlDomain(
                searchRequest = it.searchRequest?.run {
                    UrlDomain.SearchRequest(
                        type = type,
                        value = value,
                        items = items?.map { it.toFilterItem(false) },
                        startPosition = startPosition,
                        length = length,
                        order = order
                    )
                },
                cardsRequest = it.cardsRequest?.run {
                    // Each shop search filter becomes a FindShopObjDomain. A missing index
                    // defaults to 0, and includeAnalog is true only when the reply holds exactly
                    // 1, so 0, null or 2 all give false.
                    PostFindShopsListDomain(
                        searchFilter = this.searchFilter?.map { filter ->
                            FindShopObjDomain(
                                name = filter.name,
                                items = filter.items?.map { it.toFilterItem(false) },
                                index = filter.index ?: 0,
                                includeAnalog = filter.includeAnalog == 1,
                                type = filter.type,
                                value = filter.value,
                                null
                            )
                        },
                        additionalFilter = additionalFilter?.run {
                            // Built only when the reply has an additional filter. Metro stations,
                            // town sections and custom addresses are each mapped with
                            // toAddressDomain from the companion, and the reply's isFavourite is
                            // stored as favoriteShops.
                            AdditionalFilterDomain(
                                radius = radius,
                                sortByDto = sortByDto,
                                metroStations = metroStations.map { it.toAddressDomain() },
                                townSections = townSections.map { it.toAddressDomain() },
                                customAddresses = customAddresses.map { it.toAddressDomain() },
                                works24h = works24h,
                                openNow = openNow,
                                hasDiscount = hasDiscount,
                                favoriteShops = isFavourite,
                                inStock = inStock,
                                onlyWholeList = onlyWholeList,
                                fastPharmacy = fastPharmacy,
                                allInOne = allInOne,
                                comparePriceMode = comparePriceMode,
                                withGenerator = withGenerator,
                                fractionalOnly = fractionalOnly
                            )
                        },
                        branchId = branchId,
                        excludeBranchIds = excludeBranchIds
                    )
                },
                town = it.town?.run {
                    toCityDomain()
                },
                tokenWork = it.tokenWork?.run {
                    UrlDomain.TokenWork(
                        tabletkiUser = tabletkiUser?.run {
                            // The user nested inside token work goes through the same mapper as
                            // the top-level tabletkiUser below.
                            AuthorizationApiDataSource.toUserDomain(this)
                        },
                        statusCode = statusCode,
                        description = description,
                        type = type
                    )
                },
                tabletkiUser = it.tabletkiUser?.run {
                    AuthorizationApiDataSource.toUserDomain(this)
                },
                screenType = try {
                    // valueOf throws IllegalArgumentException for a name with no matching
                    // constant. For example, a screenViewType string that matches no
                    // ScreenViewType constant lands in the catch below. That makes only screenType
                    // null while every other field of the model is kept.
                    it.screenType?.run {
                        UrlDomain.ScreenType(
                            screenViewType = screenViewType?.let {
                                ScreenViewType.valueOf(it)
                            },
                            value = value,
                            additionalScreenViewType = additionalScreenViewType?.let {
                                AdditionalScreenViewType.valueOf(it)
                            }
                        )
                    }
                } catch (e: Exception){
                    null
                },
                utmData = it.utmData?.run {
                    EventsApiDataSource.toUtmDataDomain(this)
                },
                searchHints = it.searchHints?.run {
                    toSearchHintDomain("")
                }
            )
        }
        return urlModel
    }

    /**
     * Builds one ShoppingListBodyItem for each search item, in list order, and posts the whole
     * list in one call. An empty list still makes the call, with an empty body list. The reply
     * body is returned unchanged as the link text.
     */
    fun getShoppingListUrl(itemsList: ArrayList<SearchDomain>): String{

        val bodyList = ArrayList<ShoppingListBodyItem>()

        itemsList.forEach { item ->
            bodyList.add(
                ShoppingListBodyItem(
                    filterItems = item.filtersList.map {
                        // Each filter's key, id and name are sent as text through toString, while
                        // filterName is passed as it is.
                        FilterObj(
                            field = it.key.toString(),
                            value = it.id.toString(),
                            valueName = it.name.toString(),
                            name = it.filterName
                        )
                    },
                    screenViewType = item.screenViewType?.name,
                    code = item.code,
                    minQuantity = item.minCount,
                    includeAnalogs = item.includeAnalog
                )
            )
        }


        return sharingApi.getShoppingListUrl(bodyList).execute().unwrapBody { it }
    }

    companion object{
        fun AddressFilterBody.toAddressDomain() =
            AddressDomain(
                id = id,
                nameRu = nameRu,
                nameUk = nameUk,
                latLng = lat?.let { latitude ->
                    lng?.let { longitude ->
                        LatLngObj(latitude.toDouble(), longitude.toDouble())
                    }
                }
            )
    }
}
