/*
 * Creates SharingApi for Koin from the scope's Retrofit instance; the definition parameters passed
 * in are unused.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.network.services.SharingApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object SharingApiDefinition : Function2<Scope, DefinitionParameters, SharingApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<Retrofit>().create(SharingApi::class.java)
}
