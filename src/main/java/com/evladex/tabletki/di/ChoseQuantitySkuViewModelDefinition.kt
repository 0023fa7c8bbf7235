/*
 * Koin definition that constructs ChoseQuantitySkuViewModel with the basket repository taken from
 * the scope, ignoring any passed parameters.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.repository.BasketRepositoryImpl
import com.evladex.tabletki.where_is_feature.chose_quantity_sku.ChoseQuantitySkuViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ChoseQuantitySkuViewModelDefinition : Function2<Scope, DefinitionParameters, ChoseQuantitySkuViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChoseQuantitySkuViewModel {

        // Lookup is by BasketRepositoryImpl itself, so a binding under some other type would not
        // satisfy it.
        return ChoseQuantitySkuViewModel(
            basketRepository = scope.get<BasketRepositoryImpl>()
        )
    }
}
