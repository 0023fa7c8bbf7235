/*
 * Describes a catalog data response as nested Kotlin data classes that Gson fills by reflection,
 * matching each property to the key in its @SerializedName annotation. The outer class holds lists
 * of groups, sortings and categories, plus nested promotion, quick-link and Dfp objects, and the
 * nested classes describe those items. Every property except waitingItems is nullable, so a key
 * missing from the JSON leaves that value null and callers must check before use.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys through the annotations, not the property names, so waitingItems is
 * filled from the appearanceList key.
 */
data class BaseDataResponse(
    @SerializedName("catalogGroups")
    val catalogGroups: List<CatalogGroup>?,
    @SerializedName("group")
    val group: List<GroupResponse>?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("sorting")
    val sorting: List<Sorting>?,
    @SerializedName("searchButtonVisible")
    val searchButtonVisible: Boolean?,
    @SerializedName("promotion")
    val promotion: PromotionResponse?,
    @SerializedName("producerGroup")
    val producerGroup: List<GroupResponse>?,
    @SerializedName("substanceGroup")
    val substanceGroup: List<GroupResponse>?,
    @SerializedName("internationalGroup")
    val internationalGroup: List<GroupResponse>?,
    @SerializedName("aTXGroup")
    val aTXGroup: List<GroupResponse>?,
    @SerializedName("categoryData")
    val categoryData: List<Category>?,
    @SerializedName("quickLink")
    val quickLink: QuickLinkResponse?,
    @SerializedName("appearanceList")
    val waitingItems: List<WaitingListItemResponse>,
    @SerializedName("dfp")
    val dfp: Dfp?,
    @SerializedName("analyticsUrl")
    val analyticsUrl: String?
) {

    /**
     * One entry of catalogGroups, with its own filter and its item SKUs.
     */
    data class CatalogGroup(
        @SerializedName("count")
        val count: Int?,
        @SerializedName("filter")
        val filter: FilterResponse?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("itemSkus")
        val itemSkus: List<ItemSkuResponse>?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("pageLength")
        val pageLength: Int?
    )

    /**
     * One sorting option, carrying both a full and a short description.
     */
    data class Sorting(
        @SerializedName("index")
        val index: Int?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("descriptionShort")
        val descriptionShort: String?
    )

    data class Category(
        @SerializedName("title")
        val title: String?,
        @SerializedName("code")
        val code: String?
    )

    data class QuickLinkResponse(
        @SerializedName("title")
        val title: String?,
        @SerializedName("blocks")
        val blocks: List<FilterResponse>?
    )

    /**
     * Gson matches keys case-sensitively, so this upper-case key must match the JSON exactly.
     */
    data class Dfp(
        @SerializedName("CATEGORIES")
        val CATEGORIES: List<String>?
    )
}
