/*
 * Koin definition for CustomListViewModel, the widest one here. invoke resolves eight repository
 * implementations from one scope and passes them straight to the constructor. DefinitionParameters
 * plays no part, so the view model cannot be configured per call.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.catalog_feature.custom_list.CustomListViewModel
import com.evladex.tabletki.repository.CatalogRepositoryImpl
import com.evladex.tabletki.repository.CustomListRepositoryImpl
import com.evladex.tabletki.repository.EventRepositoryImpl
import com.evladex.tabletki.repository.OfflineRepositoryImpl
import com.evladex.tabletki.repository.ProductCardRepositoryImpl
import com.evladex.tabletki.repository.ReminderRepositoryImpl
import com.evladex.tabletki.repository.ShoppingListRepositoryImpl
import com.evladex.tabletki.repository.WaitingListRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CustomListViewModelDefinition : Function2<Scope, DefinitionParameters, CustomListViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CustomListViewModel {
        // The order is positional and must track the CustomListViewModel constructor exactly:
        // offline, custom list, catalog, shopping list, product card, waiting list, event,
        // reminder. If any of the eight Impl types has no definition reachable from the scope, get
        // throws and no view model is built.
        return CustomListViewModel(
            scope.get<OfflineRepositoryImpl>(),
            scope.get<CustomListRepositoryImpl>(),
            scope.get<CatalogRepositoryImpl>(),
            scope.get<ShoppingListRepositoryImpl>(),
            scope.get<ProductCardRepositoryImpl>(),
            scope.get<WaitingListRepositoryImpl>(),
            scope.get<EventRepositoryImpl>(),
            scope.get<ReminderRepositoryImpl>()
        )
    }
}
