package com.evladex.tabletki.core

import com.evladex.tabletki.core.domain.FilterItemDomain
import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.core.domain.Group
import com.evladex.tabletki.core.domain.ItemSkuDomain
import com.evladex.tabletki.core.domain.SearchDomain
import com.evladex.tabletki.core.enums.ScreenViewType

fun List<FilterItemDomain>.toGetFilterItemDomain(
    isSearch: Boolean = false,
    isAutoComplete: Boolean = false
): ArrayList<GetFilterItemDomain> {

    return map {
        // Autocomplete swaps the names: filterName becomes valueName and valueName becomes
        // searchName; the else branch keeps them direct.
        if (isAutoComplete) {
            GetFilterItemDomain(
                filterType = it.field,
                value = it.value,
                valueName = it.filterName,
                searchName = it.valueName,
                isSearch = isSearch
            )
        } else {
            GetFilterItemDomain(
                filterType = it.field,
                value = it.value,
                valueName = it.valueName,
                searchName = it.filterName,
                isSearch = isSearch
            )
        }
    }.let {
        // The mapped list is copied into a new ArrayList, because callers need the ArrayList type.
        arrayListOf(*it.toTypedArray())
    }
}

fun ItemSkuDomain.toSearchDomain(): SearchDomain {

    // An SKU search always carries one "sku" filter keyed by the id as a string.
    val filterList = arrayListOf(
        GetFilterItemDomain(
            filterType = "sku",
            value = this.id.toString(),
            valueName = this.name
        )
    )

    // Count is fixed at 1 and the view type at PCV.
    return SearchDomain(
        clientId = dataId,
        filterValue = this.id.toString(),
        filterName = this.name,
        count = 1,
        tradeNameId = this.tradeNameIntCode,
        filterCondition = filterList,
        useAuditoryOnCurrentUser = this.canBeDelivered,
        name = this.producer,
        tradeName = this.tradeName,
        imageUrl = this.uri,
        screenViewType = ScreenViewType.PCV
    )
}

fun Group.SearchItem.toSearchDomain(isAutoComplete: Boolean = false): SearchDomain {
    val searchCount: Int = this.shoppingListFilter?.count ?: 0
    // A tradeNameIntCode that fails toInt() leaves tradeNameId null instead of throwing.
    val tradeNameId = try {
        this.shoppingListFilter?.tradeNameIntCode?.toInt()
    } catch (e: Exception) {
        null
    }
    val filterList = this.filterItems?.toGetFilterItemDomain(isSearch = true, isAutoComplete = isAutoComplete) ?: ArrayList()
    // Only the exact value 1 marks an analog; null or any other value gives false.
    val isAnalog = this.shoppingListFilter?.analogsOrSimilar == 1
    val isSimilar = this.screenViewType == ScreenViewType.PCV

    return SearchDomain(
        clientId = null,
        filterValue = this.code,
        filterName = this.name,
        count = searchCount,
        tradeNameId = tradeNameId,
        filterCondition = filterList,
        nomenklIdItem = 0,
        isAnalog = isAnalog,
        isPcv = isSimilar,
        name = this.description,
        tradeName = this.shoppingListFilter?.tradeName,
        imageUrl = this.image,
        screenViewType = this.screenViewType,
        filterMinCount = this.shoppingListFilter?.minCount ?: 0,
        useAuditoryOnCurrentUser = this.canBeDelivered,
        analogsTitle = this.shoppingListFilter?.analogsOrSimilarTitle,
        includeAnalog = this.shoppingListFilter?.includeAnalog ?: false
    )
}
