/*
 * Koin definition producing a TutorialApi proxy through Retrofit.create, with Retrofit resolved
 * from the scope it is given.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.network.services.TutorialApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object TutorialApiDefinition : Function2<Scope, DefinitionParameters, TutorialApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<Retrofit>().create(TutorialApi::class.java)
}
