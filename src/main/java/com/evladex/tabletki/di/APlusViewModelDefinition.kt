/*
 * Supplies Koin with a factory that builds APlusViewModel from the first injection parameter and a
 * ContentRepositoryImpl taken from the scope.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.card_product_feature.a_plus.APlusViewModel
import com.evladex.tabletki.repository.ContentRepositoryImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object APlusViewModelDefinition : Function2<Scope, DefinitionParameters, APlusViewModel> {

    override fun invoke(scope: Scope, parameter: DefinitionParameters): APlusViewModel {
        // The caller must pass the saved state handle first, because component1 reads only
        // position zero of the injection parameters.
        return APlusViewModel(
            savedStateHandle = parameter.component1(),
            contentRepository = scope.get<ContentRepositoryImpl>()
        )
    }
}
