/*
 * Koin factory function for ShoppingListApi: resolves Retrofit from the scope and lets it
 * implement the service interface.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.network.services.ShoppingListApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object ShoppingListApiDefinition : Function2<Scope, DefinitionParameters, ShoppingListApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<Retrofit>().create(ShoppingListApi::class.java)
}
