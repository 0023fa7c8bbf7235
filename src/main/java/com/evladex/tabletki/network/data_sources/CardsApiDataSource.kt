/*
 * Runs card and pharmacy searches against CardsApi and converts between domain filter objects and
 * the request and response models. Each public method turns a PostFindShopsListDomain into a
 * FindShopsList body with toFindShopsList, runs the request with execute() on the calling thread,
 * and passes the result to unwrapBody with a mapper that builds domain types. Response mapping
 * goes from the top down: groups become GroupDomain, cards become Card, and every SKU takes its
 * reserve, hidePrice, next-opening-time and mobile-pharmacy flags from the card that holds it.
 * Coordinates travel as "latitude,longitude" strings in both directions.
 */
package com.evladex.tabletki.network.data_sources

import androidx.databinding.ObservableBoolean

import com.evladex.tabletki.core.domain.AdditionalFilterDomain
import com.evladex.tabletki.core.domain.AddressDomain
import com.evladex.tabletki.core.domain.Card
import com.evladex.tabletki.core.domain.FindShopObjDomain
import com.evladex.tabletki.core.domain.FindShopsLocationDomain
import com.evladex.tabletki.core.domain.LatLngObj
import com.evladex.tabletki.core.domain.PostFindShopsListDomain
import com.evladex.tabletki.core.domain.SearchFilter
import com.evladex.tabletki.core.domain.ShopCardDomain
import com.evladex.tabletki.core.domain.ShopLocationDomain
import com.evladex.tabletki.core.domain.Sku
import com.evladex.tabletki.network.body.AdditionalFilter
import com.evladex.tabletki.network.body.AddressFilterBody
import com.evladex.tabletki.network.body.FindShopsList
import com.evladex.tabletki.network.body.FindShopsObj
import com.evladex.tabletki.network.body.GetMapViewAreaBody
import com.evladex.tabletki.network.data_sources.BaseFilterDataSource.Companion.toFilterObj
import com.evladex.tabletki.network.data_sources.BranchInfoApiDataSource.Companion.toBranchInfoDomain
import com.evladex.tabletki.network.data_sources.DeliveryApiDataSource.Companion.toDeliveryServiceDomain
import com.evladex.tabletki.network.data_sources.ProductCardApiDataSource.Companion.toSocialProgramsInfo
import com.evladex.tabletki.network.data_sources.WaitingListApiDataSource.Companion.toHintDomain
import com.evladex.tabletki.network.exceptions.unwrapBody
import com.evladex.tabletki.network.response.FindShopsLocationResponse
import com.evladex.tabletki.network.response.FindShopsResponse
import com.evladex.tabletki.network.services.CardsApi

/**
 * Holds only the injected CardsApi and keeps no cache or other state, so every method call sends a
 * new request.
 */
class CardsApiDataSource(
    private val api: CardsApi
) {

    /**
     * isDelivery only chooses the endpoint, getDeliveryCards or getCards. Both branches send the
     * same body and use the same mapper, so the caller gets the same result type either way.
     */
    fun postFindShops(findShopsList: PostFindShopsListDomain, isDelivery: Boolean) =
        if (isDelivery) {
            api.getDeliveryCards(findShopsList.toFindShopsList()).execute().unwrapBody { it.toShopCardDomain() }
        } else {
            api.getCards(findShopsList.toFindShopsList()).execute().unwrapBody { it.toShopCardDomain() }
        }

    /**
     * Fetches only map locations. A location string without a comma makes toShopLocationDomain
     * throw while the response is mapped.
     */
    fun postFindShopsLocations(findShopsList: PostFindShopsListDomain) =
        api.getLocations(findShopsList.toFindShopsList()).execute()
            .unwrapBody { it.toFindShopsLocationDomain() }

    /**
     * Sends the current filter together with the given pharmacies, packed into one artificial
     * group with code 1, an empty name and a single batch with an empty batchNo. Only id, name,
     * address, location, priceMin and searchFilterQuantity are copied from each Card. The location
     * is written back as "lat,lng", so a card at 50.45/30.52 is sent as "50.45,30.52". The
     * response is read as MapViewArea corners.
     */
    fun getMapViewArea(findShopsList: PostFindShopsListDomain, pharmacies: List<Card>) =
        api.getMapViewArea(
            GetMapViewAreaBody(
                findShopsList.toFindShopsList(),
                FindShopsResponse.Group(
                    code = 1,
                    name = "",
                    batchCards = listOf(
                        FindShopsResponse.BatchCards(
                            cards = pharmacies.map { card ->
                                FindShopsResponse.Card(
                                    id = card.id,
                                    name = card.name,
                                    address = card.address,
                                    location = "${card.location.latitude},${card.location.longitude}",
                                    priceMin = card.priceMin,
                                    searchFilterQuantity = card.searchFilterQuantity
                                )

                            },
                            batchNo = ""
                        )
                    )
                )
            )
        ).execute()
            .unwrapBody { it.toDomainModel() }

    /**
     * getBatchNeighborhood here and getMinPricePharmacies below each map their response as a
     * single group through toGroupDomain.
     */
    fun getBatchNeighborhood(findShopsList: PostFindShopsListDomain) =
        api.getBatchNeighborhood(findShopsList.toFindShopsList()).execute().unwrapBody { it.toGroupDomain() }

    fun getMinPricePharmacies(findShopsList: PostFindShopsListDomain) =
        api.getMinPriceOffer(findShopsList.toFindShopsList()).execute().unwrapBody { it.toGroupDomain() }

    companion object {
        /**
         * A null searchFilter or additionalFilter stays null in the body. The lists are copied
         * into new mutable lists, and includeAnalog is encoded for each search object by
         * toFindShopObj.
         */
        fun PostFindShopsListDomain.toFindShopsList() = FindShopsList(
            searchFilter = searchFilter?.map { it.toFindShopObj() }?.toMutableList(),
            additionalFilter = additionalFilter?.toAdditionalFilter(),
            branchId = branchId,
            excludeBranchIds = excludeBranchIds?.toMutableList(),
            batchNo = batchNo,
            serialNumbers = this.serialNumbers
        )

        // location comes as "latitude,longitude"
        private fun FindShopsLocationResponse.LocationModelResponse.toShopLocationDomain(): ShopLocationDomain {
            // Splits at the first comma: "50.45,30.52" gives idx 5, latitude 50.45 and longitude
            // 30.52. Without a comma, idx is -1 and substring(0, -1) throws
            // StringIndexOutOfBoundsException.
            val idx = location.indexOf(",")
            return ShopLocationDomain(
                id = id,
                location = LatLngObj(
                    location.substring(0, idx).toDouble(),
                    location.substring(idx + 1).toDouble()
                ),
                priceSumMin = priceSumMin,
                searchFilterQuantity = searchFilterQuantity,
                inCart = inCart,
                hidePrice = hidePrice,
                isMobilePharmacy = isMobilePharmacy
            )
        }

        /**
         * A corner is built only when both its latitude and its longitude are present. If either
         * is null, that corner is null while the other corner can still be set.
         */
        private fun FindShopsLocationResponse.MapViewArea.toDomainModel() =
            FindShopsLocationDomain.MapViewArea(
                southWestLatLng = coordinateMinLat?.toDouble()?.let { minLat ->
                    coordinateMinLng?.toDouble()?.let { minLng ->
                        LatLngObj(
                            latitude = minLat,
                            longitude = minLng
                        )
                    }
                },
                northEastLatLng = coordinateMaxLat?.toDouble()?.let { maxLat ->
                    coordinateMaxLng?.toDouble()?.let { maxLng ->
                        LatLngObj(
                            latitude = maxLat,
                            longitude = maxLng
                        )
                    }
                }
            )

        /**
         * mapViewArea is mapped without a null check, but a missing batchCardLocation stays null.
         * Each batch maps its own locations with the same comma parser as the top-level list.
         */
        private fun FindShopsLocationResponse.toFindShopsLocationDomain() =
            FindShopsLocationDomain(
                locations = locations.map {
                    it.toShopLocationDomain()
                },
                mapViewArea = mapViewArea.toDomainModel(),
                batchCardLocation = batchCardLocation?.map {
                    FindShopsLocationDomain.BatchCardLocation(
                        batchNo = it.batchNo,
                        cards = it.locations.map { it.toShopLocationDomain() }
                    )
                }
            )

        /**
         * let only scopes the receiver. The result is the Card built at the end of the block.
         */
        private fun FindShopsResponse.Card.toCard() = let {
            // Uses the same first-comma split as toShopLocationDomain, with indexOf evaluated
            // twice. A string without a comma throws in the same way.
            val coordinates = location.substring(0, location.indexOf(",")).toDouble() to
                    location.substring(location.indexOf(",") + 1, location.length).toDouble()
            Card(
                id = id,
                name = name,
                address = address,
                location = LatLngObj(latitude = coordinates.first, longitude = coordinates.second),
                distance = distance,
                distanceFromString = distanceFromString,
                restUpdateTime = restUpdateTime,
                searchFilters = searchFilters.map { filter ->
                    val inReserve = reserveEnabled
                    // These four values are read once per search filter from the card and its
                    // branch, so every SKU and analog SKU under a card shares them.
                    val hidePrice = hidePrice
                    val nextOpenDateTime = branch?.nextOpenDateTime
                    // Counts as a mobile pharmacy only on an explicit true. A missing branch, a
                    // missing mobilePharmacy or a null flag all give false.
                    val isMobile = branch?.mobilePharmacy?.isMobilePharmacy == true
                    SearchFilter(
                        name = filter.name,
                        labelName = filter.labelName,
                        skus = filter.skus.map {
                            it.toSku(
                                inReserve = inReserve,
                                hidePrice = hidePrice,
                                nextOpenDateTime = nextOpenDateTime,
                                isMobilePharmacy = isMobile,
                            )
                        },
                        analogSkus = filter.analogSkus.map {
                            it.toSku(
                                inReserve = inReserve,
                                hidePrice = hidePrice,
                                nextOpenDateTime = nextOpenDateTime,
                                isMobilePharmacy = isMobile,
                            )
                        },
                        isAnalog = filter.isAnalog,
                        priceMax = filter.priceMax,
                        priceMin = filter.priceMin,
                        quantity = filter.quantity,
                        index = filter.index,
                        hidePrice = hidePrice
                    )
                },
                priceMax = priceMax,
                priceMin = priceMin,
                searchFilterQuantity = searchFilterQuantity,
                searchFilterColor = try {
                    // A colour value that toInt cannot convert becomes null, so one bad value does
                    // not make the whole card mapping fail.
                    searchFilterColor?.toInt()
                } catch (e: Exception) {
                    null
                },
                branch = branch?.toBranchInfoDomain(),
                processingInfo = processingInfo?.let {
                    Card.ProcessingInfo(
                        showInfo = it.showInfo,
                        title = it.title,
                    )
                },
                batchNo = batchNo,
                inCart = inCart,
                inCartDescription = inCartDescription,
                reserveEnabled = reserveEnabled,
                hidePrice = hidePrice
            )
        }

        /**
         * A null deliveryServices becomes an empty list. The other nullable sections, such as
         * mapViewDto, socialProgram, hintData and skuByModifier, stay null when absent.
         */
        fun FindShopsResponse.toShopCardDomain() = ShopCardDomain(
            items = items.map { it.toGroupDomain() },
            totalCount = totalCount,
            townCount = townCount,
            mapViewDto = mapViewDto?.toFindShopsLocationDomain(),
            showTradeNameFilter = showTradeNameFilter,
            fractionalFilterEnabled = fractionalFilterEnabled,
            socialProgramsInfo = socialProgram?.let { toSocialProgramsInfo(it) },
            canLoadNextPage = canLoadNextPage,
            canBeDelivered = canBeDelivered,
            hintData = hintData?.let { toHintDomain(it) },
            deliveryServices = deliveryServices?.map { it.toDeliveryServiceDomain() } ?: emptyList(),
            skuByModifier = skuByModifier?.toDomainModel(),
            analyticsUrl = analyticsUrl
        )

        /**
         * Null handling is not uniform: a null cards list stays null, but a null batchCards list
         * becomes empty, and a batch with null cards gets an empty cards list.
         */
        private fun FindShopsResponse.Group.toGroupDomain() =
            ShopCardDomain.GroupDomain(
                name = name,
                code = code,
                cards = cards?.map { it.toCard() },
                batchCards = batchCards?.map {
                    ShopCardDomain.BatchCards(
                        batchNo = it.batchNo,
                        cards = it.cards?.map { it.toCard() } ?: emptyList()
                    )
                } ?: emptyList()
            )

        /**
         * The card-level flags come in as parameters because the SKU response does not carry them
         * itself.
         */
        private fun FindShopsResponse.Card.SearchFilter.Sku.toSku(
            inReserve: Boolean, hidePrice: Boolean,
            nextOpenDateTime: String?, isMobilePharmacy: Boolean
        ) = Sku(
            name = name,
            price = price,
            discount = discount,
            quantity = quantity,
            intCode = intCode,
            innerCode = innerCode,
            url = url,
            reserveID = reserveID,
            orderDescription = orderDescription,
            producer = producer,
            inBasket = ObservableBoolean(!reserveID.isNullOrEmpty()),
            socialProgramDescription = socialProgramDescription,
            inCartDescription = inCartDescription,
            reserveEnabledDescription = reserveEnabledDescription,
            reserveEnabled = inReserve,
            hidePrice = hidePrice,
            canBeDelivered = canBeDelivered == true,
            nextOpenDateTime = nextOpenDateTime,
            fractionalInfo = fractionalInfo?.toDomainModel(),
            isMobilePharmacy = isMobilePharmacy
        )

        /**
         * A null latLng sends null for both lat and lng.
         */
        private fun AddressDomain.toAddress() = AddressFilterBody(
            id = id,
            nameRu = nameRu,
            nameUk = nameUk,
            lat = latLng?.latitude,
            lng = latLng?.longitude
        )


        /**
         * The nullable includeAnalog is sent as an integer: true gives 1, while false and null
         * both give 0.
         */
        private fun FindShopObjDomain.toFindShopObj() =
            FindShopsObj(
                name = name,
                items = items?.map { it.toFilterObj() },
                index = index,
                includeAnalog = if (includeAnalog == true) 1 else 0,
                type = type,
                value = value,
                minCount = minCount,
                skuIds = skuIds
            )


        /**
         * The domain field favoriteShops is sent as isFavourite. The metro station, town section
         * and custom address lists are each converted element by element through toAddress.
         */
        private fun AdditionalFilterDomain.toAdditionalFilter() =
            AdditionalFilter(
                radius = radius,
                sortByDto = sortByDto,
                metroStations = metroStations.map { it.toAddress() },
                townSections = townSections.map { it.toAddress() },
                customAddresses = customAddresses.map { it.toAddress() },
                works24h = works24h,
                openNow = openNow,
                hasDiscount = hasDiscount,
                isFavourite = favoriteShops,
                inStock = inStock,
                allInOne = allInOne,
                onlyWholeList = onlyWholeList,
                promotionCode = promotionCode,
                socialPrograms = socialPrograms,
                fastPharmacy = fastPharmacy,
                comparePriceMode = comparePriceMode,
                deliveryServices = deliveryServices,
                withGenerator = withGenerator,
                fractionalOnly = fractionalOnly
            )
    }

}
