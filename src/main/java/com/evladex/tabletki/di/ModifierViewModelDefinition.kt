/*
 * Supplies Koin with a factory that gives ModifierViewModel its single dependency, a
 * BaseFilterRepositoryImpl taken from the scope by concrete class.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.repository.BaseFilterRepositoryImpl
import com.evladex.tabletki.where_is_feature.modifier.ModifierViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ModifierViewModelDefinition : Function2<Scope, DefinitionParameters, ModifierViewModel> {

    override fun invoke(scope: Scope, parameter: DefinitionParameters): ModifierViewModel {
        // The injection parameters are not read here.
        return ModifierViewModel(baseFilterRepository = scope.get<BaseFilterRepositoryImpl>())
    }
}
