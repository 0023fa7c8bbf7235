/*
 * Builds MapWhereIsDialogViewModel for Koin from four repositories resolved out of the scope, with
 * the definition parameters left unread.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.repository.BranchInfoRepositoryImpl
import com.evladex.tabletki.repository.CardsRepositoryImpl
import com.evladex.tabletki.repository.DeliveryRepositoryImpl
import com.evladex.tabletki.repository.LocationRepositoryImpl
import com.evladex.tabletki.where_is_feature.dialog_map.MapWhereIsDialogViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MapWhereIsDialogViewModelDefinition : Function2<Scope, DefinitionParameters, MapWhereIsDialogViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MapWhereIsDialogViewModel {
        // The four arguments are positional, so they must stay in the constructor's order:
        // location, cards, branch info, then delivery.
        return MapWhereIsDialogViewModel(
            scope.get<LocationRepositoryImpl>(),
            scope.get<CardsRepositoryImpl>(),
            scope.get<BranchInfoRepositoryImpl>(),
            scope.get<DeliveryRepositoryImpl>()
        )
    }
}
