/*
 * Models a JSON response of content blocks for Gson: the top level has a title, a search flag and
 * an analytics URL, and each block nests images, items and a catalog that reuse FilterResponse and
 * ItemSkuResponse.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so an absent key yields null and callers must check each field, the
 * blocks list included.
 */
data class BaseBlocksResponse(
    @SerializedName("blocks") val blocks: List<Block>?,
    @SerializedName("title") val title: String?,
    @SerializedName("showSearch") val showSearch: Boolean?,
    @SerializedName("analyticsUrl") val analyticsUrl: String?
) {
    /**
     * The type arrives as raw text and nothing here ties it to which of images, items or catalog
     * are filled.
     */
    data class Block(
        @SerializedName("type") val type: String?,
        @SerializedName("images") val images: Images?,
        @SerializedName("items") val items: List<Item>?,
        @SerializedName("title") val title: String?,
        @SerializedName("url") val url: String?,
        @SerializedName("catalog") val catalog: Catalog?
    ) {
        data class Images(
            @SerializedName("imageBig") val imageBig: Image?,
            @SerializedName("imageMedium") val imageMedium: Image?,
            @SerializedName("imageSmall") val imageSmall: Image?
        ) {
            /**
             * A size variant may carry a url, html or both, with optional width and height.
             */
            data class Image(
                @SerializedName("url") val url: String?,
                @SerializedName("html") val html: String?,
                @SerializedName("width") val width: Int?,
                @SerializedName("height") val height: Int?
            )
        }

        data class Item(
            @SerializedName("title") val title: String?,
            @SerializedName("images") val images: Images?,
            @SerializedName("filter") val filter: FilterResponse?
        )

        data class Catalog(
            @SerializedName("catalogFilter") val catalogFilter: FilterResponse?,
            @SerializedName("viewType") val viewType: String?,
            @SerializedName("listGoods") val listGoods: List<ItemSkuResponse>?
        )

    }
}
