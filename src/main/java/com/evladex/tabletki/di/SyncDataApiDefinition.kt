/*
 * Builds the SyncDataApi client: Retrofit is looked up in the Koin scope and must be registered
 * there beforehand.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.network.services.SyncDataApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object SyncDataApiDefinition : Function2<Scope, DefinitionParameters, SyncDataApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<Retrofit>().create(SyncDataApi::class.java)
}
