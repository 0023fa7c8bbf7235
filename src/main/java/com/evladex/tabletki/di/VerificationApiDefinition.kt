/*
 * Supplies VerificationApi from the orders package to Koin, resolving Retrofit from the scope and
 * letting it implement the interface.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.network.services.orders.VerificationApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object VerificationApiDefinition : Function2<Scope, DefinitionParameters, VerificationApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<Retrofit>().create(VerificationApi::class.java)
}
