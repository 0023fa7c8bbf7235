/*
 * Converts search-related domain objects into SearchDomain entries and GetFilterItemDomain lists.
 * Both toSearchDomain variants build a filter list: the SearchItem one maps its filter items
 * through toGetFilterItemDomain with isSearch = true, so every filter comes out selected. The SKU
 * one builds a single "sku" filter from the item's own id.
 */
package com.evladex.tabletki.core

import com.evladex.tabletki.core.domain.FilterItemDomain
import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.core.domain.Group
import com.evladex.tabletki.core.domain.ItemSkuDomain
import com.evladex.tabletki.core.domain.SearchDomain
import com.evladex.tabletki.core.enums.ScreenViewType

/**
 * isSearch is copied into selected on every produced item; an empty input list yields an empty
 * ArrayList.
 */
fun List<FilterItemDomain>.toGetFilterItemDomain(
    isSearch: Boolean = false,
    isAutoComplete: Boolean = false
): ArrayList<GetFilterItemDomain> {

    return map {
        // Autocomplete swaps the names: filterName becomes name and valueName becomes
        // filterName; the else branch keeps them direct.
        if (isAutoComplete) {
            GetFilterItemDomain(
                key = it.field,
                id = it.value,
                name = it.filterName,
                filterName = it.valueName,
                selected = isSearch
            )
        } else {
            GetFilterItemDomain(
                key = it.field,
                id = it.value,
                name = it.valueName,
                filterName = it.filterName,
                selected = isSearch
            )
        }
    }.let {
        // Spreads the mapped List into a new ArrayList so the declared ArrayList return type is
        // met.
        arrayListOf(*it.toTypedArray())
    }
}

/**
 * skuCount is fixed at 1 and the view type at PCV; the item's id fills both code and the filter id
 * as a string.
 */
fun ItemSkuDomain.toSearchDomain(): SearchDomain {

    val filterList = arrayListOf(
        GetFilterItemDomain(
            key = "sku",
            id = this.id.toString(),
            name = this.name
        )
    )

    return SearchDomain(
        id = dataId,
        code = this.id.toString(),
        name = this.name,
        skuCount = 1,
        tradeNameIntCode = this.tradeNameIntCode,
        filtersList = filterList,
        canBeDelivered = this.canBeDelivered,
        description = this.producer,
        tradeName = this.tradeName,
        imageUrl = this.uri,
        screenViewType = ScreenViewType.PCV
    )
}

fun Group.SearchItem.toSearchDomain(isAutoComplete: Boolean = false): SearchDomain {
    // A missing shoppingListFilter gives a count of 0.
    val searchCount: Int = this.shoppingListFilter?.count ?: 0
    // Any exception from toInt, for example on "12a", becomes null instead of propagating; a null
    // filter or code also gives null.
    val tradeNameId = try {
        this.shoppingListFilter?.tradeNameIntCode?.toInt()
    } catch (e: Exception) {
        null
    }
    // No filter items gives an empty list.
    val filterList = this.filterItems?.toGetFilterItemDomain(isSearch = true, isAutoComplete = isAutoComplete) ?: ArrayList()
    // True only when analogsOrSimilar is exactly 1; null or any other number gives false.
    val isAnalog = this.shoppingListFilter?.analogsOrSimilar == 1
    // isSku is true only for the PCV screen view type.
    val isSimilar = this.screenViewType == ScreenViewType.PCV

    return SearchDomain(
        id = null,
        code = this.code,
        name = this.name,
        skuCount = searchCount,
        tradeNameIntCode = tradeNameId,
        filtersList = filterList,
        index = 0,
        showAnalogCheckBox = isAnalog,
        isSku = isSimilar,
        description = this.description,
        tradeName = this.shoppingListFilter?.tradeName,
        imageUrl = this.image,
        screenViewType = this.screenViewType,
        minCount = this.shoppingListFilter?.minCount ?: 0,
        canBeDelivered = this.canBeDelivered,
        includeAnalogTitle = this.shoppingListFilter?.analogsOrSimilarTitle,
        includeAnalog = this.shoppingListFilter?.includeAnalog ?: false
    )
}
