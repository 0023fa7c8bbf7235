/*
 * Supplies a Koin definition that builds the AuthorizationApi client by asking the scope for
 * Retrofit and generating an implementation of the interface.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.network.services.AuthorizationApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object AuthorizationApiDefinition : Function2<Scope, DefinitionParameters, AuthorizationApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<Retrofit>().create(AuthorizationApi::class.java)
}
