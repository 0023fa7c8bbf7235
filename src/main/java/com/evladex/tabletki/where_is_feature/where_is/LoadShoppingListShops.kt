package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.core.domain.SearchDomain.Companion.toFindShopObjDomain

/**
 * Загружает аптеки из списка покупок и очищает фильтры.
 * Ошибки загрузки игнорируются.
 */
internal suspend fun WhereIsViewModel.loadShoppingListShops() {
    // Failures are dropped. If the shopping list load throws, nothing is posted and the filters
    // are not reset.
    runCatching {
        val cartObjList = shoppingListRepository.getShoppingList()
        // The header names the list's products
        titleLiveData.postValue(cartObjList.joinToString { it.name ?: it.searchText ?: "" })

        shopObjectsSource.postValue(
            cartObjList.map {
                it.toFindShopObjDomain(false)
            }
        )

        loadSelectedFilters(ArrayList(), false)
    }
}
