/*
 * Supplies Koin with a factory for WhereIsViewModel. Unlike the stateless object definitions
 * beside it, this is a class that holds a Context, so it can hand Android resources to the view
 * model along with five repositories from the scope.
 */
package com.evladex.tabletki.di

import android.content.Context
import com.evladex.tabletki.repository.AppSettingsRepositoryImpl
import com.evladex.tabletki.repository.CardsRepositoryImpl
import com.evladex.tabletki.repository.LocationRepositoryImpl
import com.evladex.tabletki.repository.OfflineRepositoryImpl
import com.evladex.tabletki.repository.ShoppingListRepositoryImpl
import com.evladex.tabletki.where_is_feature.where_is.WhereIsViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class WhereIsViewModelDefinition(private val context: Context) :
    Function2<Scope, DefinitionParameters, WhereIsViewModel> {

    override fun invoke(scope: Scope, parameter: DefinitionParameters): WhereIsViewModel {
        // Resources come from context.applicationContext, so the view model gets application-level
        // resources rather than ones tied to whichever context built this definition. The
        // injection parameters are not read.
        return WhereIsViewModel(
            locationRepository = scope.get<LocationRepositoryImpl>(),
            resources = context.applicationContext.resources,
            offlineRepository = scope.get<OfflineRepositoryImpl>(),
            cardRepository = scope.get<CardsRepositoryImpl>(),
            shoppingListRepository = scope.get<ShoppingListRepositoryImpl>(),
            appSettingsRepository = scope.get<AppSettingsRepositoryImpl>()
        )
    }
}
