/*
 * Builds a BaseBlockViewModel for Koin from four repositories resolved out of the given scope. The
 * parameters argument is never read, so values passed at injection time are ignored.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.catalog_feature.base_block.BaseBlockViewModel
import com.evladex.tabletki.repository.AppSettingsRepositoryImpl
import com.evladex.tabletki.repository.CatalogRepositoryImpl
import com.evladex.tabletki.repository.EventRepositoryImpl
import com.evladex.tabletki.repository.MarketingDataRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BaseBlockViewModelDefinition : Function2<Scope, DefinitionParameters, BaseBlockViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): BaseBlockViewModel {
        // The arguments are passed by position, so this order must match the BaseBlockViewModel
        // constructor. Each get resolves by the concrete Impl class.
        return BaseBlockViewModel(scope.get<AppSettingsRepositoryImpl>(), scope.get<CatalogRepositoryImpl>(), scope.get<MarketingDataRepositoryImpl>(), scope.get<EventRepositoryImpl>())
    }
}
