/*
 * Builds a Gson from GsonBuilder defaults, with no custom adapters, naming policy or date format;
 * the scope and parameters go unused.
 */
package com.evladex.tabletki.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GsonDefinition : Function2<Scope, DefinitionParameters, Gson> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        GsonBuilder()
            .create()
}
