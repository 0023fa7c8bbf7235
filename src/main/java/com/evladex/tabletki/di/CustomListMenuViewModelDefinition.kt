/*
 * Supplies Koin with a factory for CustomListMenuViewModel that resolves the custom-list and
 * offline repositories from the calling scope and ignores the injection parameters.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.core.repositories.CustomListRepository
import com.evladex.tabletki.core.repositories.OfflineRepository
import com.evladex.tabletki.profile_feature.custom_list.CustomListMenuViewModel
import com.evladex.tabletki.repository.CustomListRepositoryImpl
import com.evladex.tabletki.repository.OfflineRepositoryImpl
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class CustomListMenuViewModelDefinition : Lambda<CustomListMenuViewModel>(2), Function2<Scope, DefinitionParameters, CustomListMenuViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CustomListMenuViewModel {
        // The custom-list repository is resolved first and passed first, matching the constructor
        // order, and each lookup uses the implementation class with no qualifier.
        return CustomListMenuViewModel(
            scope.get<CustomListRepository>(
                qualifier = null,
                clazz = CustomListRepositoryImpl::class
            ),
            scope.get<OfflineRepository>(
                qualifier = null,
                clazz = OfflineRepositoryImpl::class
            )
        )
    }

    companion object {
        /**
         * Holds no state, so this single instance is reused for every resolution.
         */
        val instance = CustomListMenuViewModelDefinition()
    }
}
