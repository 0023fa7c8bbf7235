/*
 * Fetches marketing blocks and a marketing product card through the MarketingDataApi service and
 * converts the network responses into domain models. Each public method builds or converts a
 * request body, runs the call synchronously with execute(), and passes a mapping lambda to
 * unwrapBody to turn the response body into its result. The companion extension maps a
 * MarketingDataResponse into MarketingDataDomain. It reuses mappers from the catalog, events and
 * product card data sources for filters, UTM data and info labels.
 */
package com.evladex.tabletki.network.data_sources

import com.evladex.tabletki.core.domain.BaseDataBodyDomain
import com.evladex.tabletki.core.domain.CardProductDomain
import com.evladex.tabletki.core.domain.FilterDomain
import com.evladex.tabletki.core.domain.InfoLabelsDomain
import com.evladex.tabletki.core.domain.MarketingDataDomain
import com.evladex.tabletki.core.domain.MarketingType
import com.evladex.tabletki.core.domain.UtmDataDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.network.body.BaseDataBody
import com.evladex.tabletki.network.data_sources.CatalogApiDataSource.Companion.mapFilter
import com.evladex.tabletki.network.data_sources.CatalogApiDataSource.Companion.toBaseDataBody
import com.evladex.tabletki.network.exceptions.unwrapBody
import com.evladex.tabletki.network.response.FilterResponse
import com.evladex.tabletki.network.response.InfoLabelsResponse
import com.evladex.tabletki.network.response.MarketingDataResponse
import com.evladex.tabletki.network.response.UtmDataResponse
import com.evladex.tabletki.network.services.MarketingDataApi

class MarketingDataApiDataSource(
    val api: MarketingDataApi
) {

    companion object {

        /**
         * Converts blocks and their items one to one, keeping the server's order values as given
         * rather than sorting them; title and analyticsUrl are copied unchanged.
         */
        fun MarketingDataResponse.toMarketingDataDomain() = MarketingDataDomain(
            blocks = blocks.map { item ->
                MarketingDataDomain.Block(
                    attributes = item.attributes.map { attribute ->
                        MarketingDataDomain.Attribute(
                            key = attribute.key,
                            value = attribute.value
                        )
                    },
                    filter = item.filter?.let {
                        // Block-level and item-level filters go through the same catalog mapper,
                        // and a missing filter stays null.
                        it.mapFilter()
                    },
                    items = item.items.map { i ->
                        MarketingDataDomain.Item(
                            attributes = i.attributes.map { attribute ->
                                MarketingDataDomain.Attribute(
                                    key = attribute.key,
                                    value = attribute.value
                                )
                            },
                            filter = i.filter?.let { it.mapFilter() },
                            order = i.order,
                            utmDataDomain = i.utmData?.let {
                                // UTM data and info labels are optional per item, so the shared
                                // mappers run only when the response carries them.
                                EventsApiDataSource.toUtmDataDomain(it)
                            },
                            infoLabels = i.infoLabels?.let {
                                ProductCardApiDataSource.toInfoLabelsDomain(it)
                            }
                        )
                    },
                    order = item.order,
                    // Unknown type names are mapped to null
                    type = try {
                        // A null type skips valueOf entirely; otherwise the name must match an
                        // enum constant exactly, including case, or valueOf throws and the catch
                        // yields null.
                        item.type?.let { MarketingType.valueOf(value = it) }
                    } catch (ex: Exception) {
                        null
                    }
                )
            },
            title = title,
            analyticsUrl = analyticsUrl
        )

    }

    /**
     * Blocks the calling thread, since execute() runs the request synchronously, so callers must
     * not invoke it on the main thread.
     */
    fun getMarketingData(baseDataBody: BaseDataBodyDomain, isDevelop: Boolean): MarketingDataDomain {
        // isDevelop only chooses the endpoint; both branches send the same converted body and
        // share the mapping below.
        val response = if (isDevelop) {
            api.getMarketingDataDevelop(body = baseDataBody.toBaseDataBody()).execute()
        } else {
            api.getMarketingData(body = baseDataBody.toBaseDataBody()).execute()
        }.unwrapBody {
            it.toMarketingDataDomain()
        }
        return response
    }

    fun checkMarketingDataAvailability(screenViewType: ScreenViewType, code: String): Boolean {
        // Always queries the develop endpoint with a body that sets only type (the screen view
        // enum name) and value; it returns true when at least one block comes back.
        val request = api.getMarketingDataDevelop(
                BaseDataBody(
                filterSkuList = null, items = null, length = null, order = null, startPosition = null,
                type = screenViewType.name,
                value = code
            )
        ).execute().unwrapBody { response ->
            response.blocks.isNotEmpty()
        }
        return request
    }

    fun getMarketingProductCard(productId: Int?): CardProductDomain {
        // productId is nullable and is passed to the API unchanged.
        val response = api.getMarketingDataProductCard(productId).execute().unwrapBody {
            ProductCardApiDataSource.toCardProductDomain(it)
        }
        return response
    }

}
