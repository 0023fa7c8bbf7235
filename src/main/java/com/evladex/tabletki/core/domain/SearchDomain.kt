/*
 * A parcelable search-result model that a screen can copy with clone or turn into a
 * FindShopObjDomain for a shop lookup. The companion extension picks the request type from
 * screenViewType or the forQcv flag, prefers code over searchText as the value, and keeps only
 * filters that carry both a key and an id.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable
import com.evladex.tabletki.core.enums.ScreenViewType
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so intCode is not stored and is recomputed
 * from code when the object is read back.
 */
@Parcelize
data class SearchDomain(
    var id: Int? = null,
    var code: String? = null,
    val name: String? = null,
    var skuCount: Int = 0,
    val tradeNameIntCode: Int? = null,
    var filtersList: ArrayList<GetFilterItemDomain> = arrayListOf(),
    var index: Int = 0,
    var includeAnalog: Boolean = false,
    var showAnalogCheckBox: Boolean = false,
    val searchText: String? = null,
    var isSku: Boolean = false,
    var isInShoppingList: Boolean = false,
    var analogsCount: Int = 0,
    val showTradeNameFilter: Boolean = false,
    val screenViewType: ScreenViewType? = null,
    val description: String? = null,
    val tradeName: String? = null,
    var imageUrl: String? = null,
    var minCount: Int = 0,
    var includeAnalogTitle: String? = null,
    val canBeDelivered: Boolean = false,
    val skuIds: List<String> = emptyList(),
) : Parcelable, Cloneable {

    // Numeric value of code, or 0 when it is missing or not a number
    @IgnoredOnParcel
    val intCode: Int = try {
        // This runs once at construction, so assigning a new code later leaves intCode unchanged.
        code?.toInt() ?: 0
    } catch (e: Exception) {
        0
    }

    /**
     * imageUrl, minCount and includeAnalogTitle are not passed and fall back to their defaults.
     * filtersList is passed by reference, so both objects share one list.
     */
    public override fun clone() = SearchDomain(
        id = id,
        code = code,
        name = name.toString(),
        skuCount = skuCount,
        tradeNameIntCode = tradeNameIntCode,
        filtersList = filtersList,
        index = index,
        includeAnalog = includeAnalog,
        showAnalogCheckBox = showAnalogCheckBox,
        searchText = searchText,
        isSku = isSku,
        isInShoppingList = isInShoppingList,
        analogsCount = analogsCount,
        showTradeNameFilter = showTradeNameFilter,
        screenViewType = screenViewType,
        description = description,
        tradeName = tradeName,
        canBeDelivered = canBeDelivered,
        skuIds = skuIds,
    )

    companion object {
        // Without a screenViewType, type depends only on forQcv. A non-null code takes
        // priority over searchText as the value.
        fun SearchDomain.toFindShopObjDomain(forQcv: Boolean): FindShopObjDomain {
            // Filters go through toFilterItemDomain, so the request holds a new list of only the
            // usable entries.
            return FindShopObjDomain(
                name = name,
                items = this.filtersList.toFilterItemDomain(),
                index = index,
                includeAnalog = includeAnalog,
                type = screenViewType?.name ?: if (forQcv) "QCV" else "TNCATV",
                value = this.code?.toString() ?: searchText,
                minCount = minCount,
                skuIds = skuIds,
            )
        }

        private fun ArrayList<GetFilterItemDomain>.toFilterItemDomain(): ArrayList<FilterItemDomain> {
            val filterItemDomains = arrayListOf<FilterItemDomain>()

            this.forEach {
                // Entries with a null or empty key or id are skipped. For example, key "brand"
                // with id "" is dropped.
                if (!it.key.isNullOrEmpty() && !it.id.isNullOrEmpty()) {
                    filterItemDomains.add(
                        FilterItemDomain(
                            field = it.key,
                            value = it.id,
                            filterName = it.filterName,
                            valueName = it.name,
                        )
                    )
                }
            }

            return filterItemDomains
        }
    }
}
