/*
 * Koin factory function for CustomListApi: looks up Retrofit in the scope and creates the
 * interface proxy, ignoring definition parameters.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.network.services.CustomListApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object CustomListApiDefinition : Function2<Scope, DefinitionParameters, CustomListApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<Retrofit>().create(CustomListApi::class.java)
}
