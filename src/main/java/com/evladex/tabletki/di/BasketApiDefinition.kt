/*
 * Builds BasketApi for Koin by fetching Retrofit from the scope and calling create; the definition
 * parameters are ignored.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.network.services.BasketApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object BasketApiDefinition : Function2<Scope, DefinitionParameters, BasketApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<Retrofit>().create(BasketApi::class.java)
}
