/*
 * Supplies ProductCardApi through Koin by fetching Retrofit from the scope and generating the
 * interface proxy with it.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.network.services.ProductCardApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object ProductCardApiDefinition : Function2<Scope, DefinitionParameters, ProductCardApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<Retrofit>().create(ProductCardApi::class.java)
}
