/*
 * Builds a BaseDataViewModel for Koin by pulling seven repository dependencies out of the current
 * scope and passing them to its constructor in a fixed order. The function object is invoked with
 * the resolving scope and the injection parameters, but it never reads the parameters, so the view
 * model depends only on what the scope already holds.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.catalog_feature.base_data.BaseDataViewModel
import com.evladex.tabletki.core.repositories.AppSettingsRepository
import com.evladex.tabletki.core.repositories.AuthorizationRepository
import com.evladex.tabletki.core.repositories.CatalogRepository
import com.evladex.tabletki.core.repositories.CustomListRepository
import com.evladex.tabletki.core.repositories.EventRepository
import com.evladex.tabletki.core.repositories.OfflineRepository
import com.evladex.tabletki.core.repositories.ShoppingListRepository
import com.evladex.tabletki.repository.AppSettingsRepositoryImpl
import com.evladex.tabletki.repository.AuthorizationRepositoryImpl
import com.evladex.tabletki.repository.CatalogRepositoryImpl
import com.evladex.tabletki.repository.CustomListRepositoryImpl
import com.evladex.tabletki.repository.EventRepositoryImpl
import com.evladex.tabletki.repository.OfflineRepositoryImpl
import com.evladex.tabletki.repository.ShoppingListRepositoryImpl
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Extends the Kotlin Lambda base with arity 2, so that a single object can act as the two-argument
 * definition function that takes the scope and the parameters.
 */
internal class BaseDataViewModelDefinition : Lambda<BaseDataViewModel>(2), Function2<Scope, DefinitionParameters, BaseDataViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BaseDataViewModel {
        // Each get call looks up the definition registered for the named implementation class,
        // with no qualifier, and types it as the repository interface. The arguments are resolved
        // left to right, so a missing registration fails at that argument before the view model
        // exists, and the order must keep matching the constructor's parameter order.
        return BaseDataViewModel(
            scope.get<AuthorizationRepository>(
                qualifier = null,
                clazz = AuthorizationRepositoryImpl::class
            ),
            scope.get<OfflineRepository>(
                qualifier = null,
                clazz = OfflineRepositoryImpl::class
            ),
            scope.get<CustomListRepository>(
                qualifier = null,
                clazz = CustomListRepositoryImpl::class
            ),
            scope.get<CatalogRepository>(
                qualifier = null,
                clazz = CatalogRepositoryImpl::class
            ),
            scope.get<ShoppingListRepository>(
                qualifier = null,
                clazz = ShoppingListRepositoryImpl::class
            ),
            scope.get<AppSettingsRepository>(
                qualifier = null,
                clazz = AppSettingsRepositoryImpl::class
            ),
            scope.get<EventRepository>(
                qualifier = null,
                clazz = EventRepositoryImpl::class
            )
        )
    }

    companion object {
        /**
         * One shared instance is enough because the function holds no state, while every call
         * still builds a fresh view model.
         */
        val instance = BaseDataViewModelDefinition()
    }
}
