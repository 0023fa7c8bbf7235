/*
 * Creates PromotionsViewModel for Koin, giving it the content repository resolved from the current
 * scope; the injection parameters are not read.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.core.repositories.ContentRepository
import com.evladex.tabletki.home_feature.promotions.PromotionsViewModel
import com.evladex.tabletki.repository.ContentRepositoryImpl
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class PromotionsViewModelDefinition : Lambda<PromotionsViewModel>(2), Function2<Scope, DefinitionParameters, PromotionsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PromotionsViewModel {
        // The lookup is by ContentRepositoryImpl without a qualifier, so that class must be
        // registered where this scope can reach it.
        return PromotionsViewModel(
            scope.get<ContentRepository>(
                qualifier = null,
                clazz = ContentRepositoryImpl::class
            )
        )
    }

    companion object {
        val instance = PromotionsViewModelDefinition()
    }
}
