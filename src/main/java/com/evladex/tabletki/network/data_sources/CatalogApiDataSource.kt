/*
 * Turns catalog API calls into domain models. Each post method converts a domain request body to
 * the network BaseDataBody and runs the CatalogApi call in place with execute(). It then hands the
 * response to unwrapBody with a lambda that builds the domain object. The companion holds the
 * mapping extensions all three calls share, covering images, groups, item SKUs, filter objects,
 * search items and filters. Nested lists are copied into presized ArrayLists, a null list stays
 * null, and an enum name from the server that matches no constant becomes null instead of failing
 * the whole mapping.
 */
package com.evladex.tabletki.network.data_sources

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.evladex.tabletki.core.domain.BaseBlockType
import com.evladex.tabletki.core.domain.BaseBlocksDomain
import com.evladex.tabletki.core.domain.BaseDataBodyDomain
import com.evladex.tabletki.core.domain.BaseDataDomain
import com.evladex.tabletki.core.domain.FilterDomain
import com.evladex.tabletki.core.domain.FilterItemDomain
import com.evladex.tabletki.core.domain.Group
import com.evladex.tabletki.core.domain.ItemSkuDomain
import com.evladex.tabletki.core.domain.SearchResultDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.network.body.BaseDataBody
import com.evladex.tabletki.network.body.FilterObj
import com.evladex.tabletki.network.data_sources.ContentApiDataSource.Companion.toPromotionDomain
import com.evladex.tabletki.network.data_sources.EventsApiDataSource.Companion.toUtmDataDomain
import com.evladex.tabletki.network.data_sources.ProductCardApiDataSource.Companion.toInfoLabelsDomain
import com.evladex.tabletki.network.data_sources.WaitingListApiDataSource.Companion.toWaitingItemDomain
import com.evladex.tabletki.network.exceptions.unwrapBody
import com.evladex.tabletki.network.response.BaseBlocksResponse
import com.evladex.tabletki.network.response.FilterResponse
import com.evladex.tabletki.network.response.GroupResponse
import com.evladex.tabletki.network.response.ItemSkuResponse
import com.evladex.tabletki.network.response.WaitingListItemResponse
import com.evladex.tabletki.network.services.CatalogApi

/**
 * Holds no mutable state besides the injected API, so each post method can be called on its own
 * and in any order.
 */
class CatalogApiDataSource(
    private val api: CatalogApi
) {

    init {
        // Obtains the remote config instance up front
        FirebaseRemoteConfig.getInstance()
    }

    /**
     * Builds the block-based screen model: every block keeps its title and url and gets its type,
     * images, items and optional catalog mapped separately.
     */
    fun postBaseBlocks(baseDataBody: BaseDataBodyDomain): BaseBlocksDomain {
        val body = baseDataBody.toBaseDataBody()
        // The request runs synchronously on the calling thread; a call from the main thread would
        // block it until the response or a failure comes back.
        val response = api.getBaseBlocks(body).execute()
        // unwrapBody takes the mapping lambda for the parsed result, so all the domain building
        // below happens inside it.
        return response.unwrapBody { result ->
            BaseBlocksDomain(
                blocks = result.blocks?.let { blocks ->
                    ArrayList<BaseBlocksDomain.Block>(blocks.size).apply {
                        // Order of blocks from the response is kept, since each one is appended in
                        // turn to a list sized to match.
                        blocks.forEach { block ->
                            add(
                                BaseBlocksDomain.Block(
                                    type = try {
                                        // A type string that names no BaseBlockType constant makes
                                        // valueOf throw; the catch turns that into a null type so
                                        // one unknown block does not fail the whole response.
                                        block.type?.let { BaseBlockType.valueOf(it) }
                                    } catch (exception: Exception) {
                                        null
                                    },
                                    images = block.images?.let { it.mapImages() },
                                    items = block.items?.let { items ->
                                        ArrayList<BaseBlocksDomain.Block.Item>(items.size).apply {
                                            // Each item carries only a title, optional images and
                                            // an optional filter, with the filter mapped through
                                            // mapFilter in unswitched order.
                                            items.forEach { item ->
                                                add(
                                                    BaseBlocksDomain.Block.Item(
                                                        title = item.title,
                                                        images = item.images?.let { it.mapImages() },
                                                        filter = item.filter?.let { it.mapFilter() }
                                                    )
                                                )
                                            }
                                        }
                                    },
                                    title = block.title,
                                    url = block.url,
                                    catalog = block.catalog?.let {
                                        // Catalog goods are mapped without a waiting list, so
                                        // every ItemSkuDomain built here gets a null waitingItem.
                                        BaseBlocksDomain.Block.Catalog(
                                            catalogFilter = it.catalogFilter?.let { it.mapFilter() },
                                            viewType = it.viewType,
                                            listGoods = it.listGoods?.let { goods ->
                                                ArrayList<ItemSkuDomain>(goods.size).apply {
                                                    goods.forEach { item ->
                                                        add(
                                                            item.mapItemSku(
                                                                null
                                                            )
                                                        )
                                                    }
                                                }
                                            },
                                        )
                                    }
                                )
                            )
                        }
                    }
                },
                title = result.title,
                showSearch = result.showSearch,
                analyticsUrl = result.analyticsUrl
            )
        }
    }

    /**
     * Builds the catalog listing model: product groups, the filter groups by producer, substance,
     * international name and ATC-style group, sorting options, categories, promotion and quick
     * links.
     */
    fun postBaseData(baseDataBody: BaseDataBodyDomain): BaseDataDomain {
        val body = baseDataBody.toBaseDataBody()
        val response = api.getBaseData(body).execute()
        // Unlike postBaseBlocks, the SKUs here are matched against the response's own waitingItems
        // list.
        return response.unwrapBody { result ->
            BaseDataDomain(
                catalogGroups = result.catalogGroups?.let { catalogGroups ->
                    ArrayList<BaseDataDomain.CatalogGroup>(catalogGroups.size).apply {
                        catalogGroups.forEach { catalogGroup ->
                            add(
                                BaseDataDomain.CatalogGroup(
                                    count = catalogGroup.count,
                                    filter = catalogGroup.filter?.let { it.mapFilter() },
                                    id = catalogGroup.id,
                                    itemSkus = catalogGroup.itemSkus?.let { itemSkus ->
                                        ArrayList<ItemSkuDomain>(itemSkus.size).apply {
                                            // Passing result.waitingItems lets each SKU pick up
                                            // its waiting-list entry by id; if the response has no
                                            // waiting items, waitingItem stays null.
                                            itemSkus.forEach { itemSku ->
                                                add(
                                                    itemSku.mapItemSku(
                                                        result.waitingItems
                                                    )
                                                )
                                            }
                                        }
                                    },
                                    name = catalogGroup.name,
                                    pageLength = catalogGroup.pageLength
                                )
                            )
                        }
                    }
                },
                group = result.group?.let { groups ->
                    ArrayList<Group>(groups.size).apply {
                        // All group lists in this response go through mapGroup, which maps search
                        // items with a null shopping list filter name.
                        groups.forEach { group ->
                            add(
                                group.mapGroup()
                            )
                        }
                    }
                },
                name = result.name,
                sorting = result.sorting?.let { sorting ->
                    ArrayList<BaseDataDomain.Sorting>(sorting.size).apply {
                        // Sorting sections keep their server index, which the caller can send back
                        // as the order in a later request.
                        sorting.forEach { section ->
                            add(
                                BaseDataDomain.Sorting(
                                    index = section.index,
                                    description = section.description,
                                    descriptionShort = section.descriptionShort
                                )
                            )
                        }
                    }
                },
                searchButtonVisible = result.searchButtonVisible,
                promotion = result.promotion?.let { toPromotionDomain(it) },
                producerGroup = result.producerGroup?.let { groups ->
                    ArrayList<Group>(groups.size).apply {
                        groups.forEach { group ->
                            add(
                                group.mapGroup()
                            )
                        }
                    }
                },
                substanceGroup = result.substanceGroup?.let { groups ->
                    ArrayList<Group>(groups.size).apply {
                        groups.forEach { group ->
                            add(
                                group.mapGroup()
                            )
                        }
                    }
                },
                internationalGroup = result.internationalGroup?.let { groups ->
                    ArrayList<Group>(groups.size).apply {
                        groups.forEach { group ->
                            add(
                                group.mapGroup()
                            )
                        }
                    }
                },
                aTXGroup = result.aTXGroup?.let { groups ->
                    ArrayList<Group>(groups.size).apply {
                        groups.forEach { group ->
                            add(
                                group.mapGroup()
                            )
                        }
                    }
                },
                categoryData = result.categoryData?.let { categories ->
                    ArrayList<BaseDataDomain.Category>(categories.size).apply {
                        categories.forEach { category ->
                            add(
                                BaseDataDomain.Category(
                                    title = category.title,
                                    code = category.code
                                )
                            )
                        }
                    }
                },
                quickLink = result.quickLink?.let { link ->
                    BaseDataDomain.QuickLink(
                        title = link.title,
                        blocks = link.blocks?.map { block -> block.mapFilter() } ?: emptyList()
                    )
                },
                analyticsCategories = result.dfp?.CATEGORIES,
                analyticsUrl = result.analyticsUrl
            )
        }
    }

    fun postSearchResult(baseDataBody: BaseDataBodyDomain): SearchResultDomain {
        val body = baseDataBody.toBaseDataBody()
        val response = api.getSearchResults(body).execute()
        // Keeps the same unwrapBody path, so an unsuccessful response is handled the same way as
        // in the other two calls.
        return response.unwrapBody { result -> result.toDomainModel() }
    }

    companion object {

        /**
         * Shared converter from the domain request to the network body. Filter items are converted
         * by BaseFilterDataSource, and the enum type is sent by its constant name, so a null type
         * stays null.
         */
        fun BaseDataBodyDomain.toBaseDataBody(): BaseDataBody = BaseDataBody(
            filterSkuList = filterSkuList,
            items = items?.map { item -> BaseFilterDataSource.run { item.toFilterObj() } },
            length = length,
            order = order,
            startPosition = startPosition,
            type = type?.name,
            value = value
        )

        /**
         * A one-to-one copy of size, html and url, used for all three image sizes.
         */
        private fun BaseBlocksResponse.Block.Images.Image.mapImage() =
            BaseBlocksDomain.Block.Images.Image(
                height = height,
                html = html,
                url = url,
                width = width
            )

        /**
         * Each size is optional; a missing size maps to null rather than to an empty image.
         */
        private fun BaseBlocksResponse.Block.Images.mapImages() =
            BaseBlocksDomain.Block.Images(
                imageBig = imageBig?.mapImage(),
                imageMedium = imageMedium?.mapImage(),
                imageSmall = imageSmall?.mapImage()
            )

        /**
         * The null passed to mapSearchItem means the term of every search item in a group is the
         * result of null.toString(), which in Kotlin is the text null.
         */
        private fun GroupResponse.mapGroup() =
            Group(
                name = name,
                searchItems = searchItems?.let { searchItems ->
                    ArrayList<Group.SearchItem>(searchItems.size).apply {
                        searchItems.forEach { searchItem ->
                            add(
                                searchItem.mapSearchItem(null)
                            )
                        }
                    }
                }
            )

        /**
         * Missing flags default to false and missing counts and prices to 0 or 0.0, so the domain
         * model holds non-null values for these. The waiting item is the first entry whose intCode
         * equals this SKU's id: with id 42 and waiting items with intCodes 7 and 42, the second
         * one is mapped.
         */
        fun ItemSkuResponse.mapItemSku(
            waitingItems: List<WaitingListItemResponse>?
        ) = ItemSkuDomain(
            action = action,
            canBeDelivered = canBeDelivered ?: false,
            cardsCount = cardsCount ?: 0,
            cardsCountTotal = cardsCountTotal ?: 0,
            dotColor = dotColor,
            id = id,
            idGroup = idGroup,
            isFavorite = isFavorite ?: false,
            name = name,
            outputForm = outputForm,
            isPrescription = prescription,
            priceMax = priceMax ?: 0.0,
            priceMin = priceMin ?: 0.0,
            producer = producer,
            tradeName = tradeName,
            tradeNameIntCode = tradeNameIntCode,
            uri = uri,
            waitingItem = waitingItems?.firstOrNull { it.intCode == id }?.let { toWaitingItemDomain(it) },
            utmData = utmData?.let { toUtmDataDomain(it) },
            infoLabels = infoLabels?.let { toInfoLabelsDomain(it) },
            isDrugs = isDrugs ?: false,
            affordableProgram = affordableProgram?.toDomainModel()
        )

        /**
         * With switchedArgs true, the response's name and valueName trade places. For name "Form"
         * and valueName "Tablets", the result has filterName "Tablets" and valueName "Form"; with
         * false they stay as given.
         */
        fun FilterObj.toFilterItem(switchedArgs: Boolean) = if (switchedArgs) {
            FilterItemDomain(
                field = field,
                value = value,
                filterName = valueName,
                valueName = name
            )
        } else {
            FilterItemDomain(
                field = field,
                value = value,
                filterName = name,
                valueName = valueName
            )
        }

        /**
         * switchedArgs defaults to false, so filter items keep name as filterName unless a caller
         * asks for the swap.
         */
        fun GroupResponse.SearchItem.mapSearchItem(
            shoppingListFilterName: String?,
            switchedArgs: Boolean = false
        ) = Group.SearchItem(
            canBeDelivered = canBeDelivered ?: false,
            code = code,
            description = description,
            filterItems = filterItems?.map { filter ->
                filter.toFilterItem(switchedArgs)
            },
            highlights = highlight?.let { text ->
                ArrayList<String>().apply {
                    // Collects the text after each tag, stripping the surrounding tag pair on every pass;
                    // malformed markup stops the collection
                    try {
                        // Works on a copy of the text, so each pass can strip tags from it without
                        // touching highlight.
                        var string = text
                        // Runs as long as any tag end remains; each pass removes two tags, so the
                        // text shrinks and the loop ends.
                        while (string.contains(">")) {
                            val openTagEndIndex = string.indexOf(">")
                            // The captured text runs from just after the first ">" up to the next
                            // "<". For "a<b>x</b>c" that is indices 4 to 5, giving "x". If no "<"
                            // follows, the index is -1 and substring throws into the catch.
                            val closeTagStartIndex = string.indexOf("<", openTagEndIndex)
                            val resultString = string.substring(
                                string.indexOf(">") + 1,
                                closeTagStartIndex
                            )
                            // Several highlighted runs give several entries: "<b>x</b> <b>y</b>"
                            // yields "x" on the first pass and "y" on the second.
                            add(resultString)
                            // This is the first tag found from the start of the string. Only this
                            // one copy of that exact text is removed.
                            val closeTag = string.substring(
                                string.indexOf("<"),
                                string.indexOf(">") + 1
                            )
                            // replaceFirst with a String argument matches literal text, not a
                            // regex, so tags with regex characters are removed as written.
                            string = string.replaceFirst(closeTag, "")
                            // After the first tag is gone, the next tag is the one that ended the
                            // captured text. Removing it turns "ax</b>c" into "axc", which has no
                            // ">" left and ends the loop.
                            val openTag = string.substring(
                                string.indexOf("<"),
                                string.indexOf(">") + 1
                            )
                            // Malformed text such as "a>b" throws on the first pass, leaving the
                            // list with whatever was collected before the throw.
                            string = string.replaceFirst(openTag, "")
                        }
                    } catch (throwable: Throwable) {
                    }
                }
            },
            icon = icon?.takeIf { it.isNotEmpty() }?.let { icon ->
                icon.toInt()
            } ?: 0,
            image = image,
            name = name,
            screenViewType = try {
                // Only IllegalArgumentException is caught here, which valueOf throws for a name
                // with no matching ScreenViewType. A null screenViewType skips the call and also
                // gives null.
                screenViewType?.let { ScreenViewType.valueOf(it) }
            } catch (illegalArgumentException: IllegalArgumentException) {
                null
            },
            term = shoppingListFilterName.toString(),
            shoppingListFilter = shoppingListFilter?.toDomainModel(),
            utmData = utmData?.let { toUtmDataDomain(it) }
        )

        /**
         * Used for block filters, item filters, catalog filters, group filters and quick link
         * blocks. Filter items always use unswitched names here.
         */
        fun FilterResponse.mapFilter() = FilterDomain(
            title = title,
            screenViewType = try {
                // Same rule as for block types: an unrecognised screen view type becomes null
                // instead of failing the whole filter.
                screenViewType?.let { ScreenViewType.valueOf(it) }
            } catch (exception: Exception) {
                null
            },
            value = value,
            filterItems = filterItems?.map { filterItem ->
                filterItem.toFilterItem(false)
            },
            image = image,
            title2 = title2
        )
    }
}
