/*
 * Supplies Koin with a DefaultFiltersViewModel that has no dependencies, so both scope and
 * parameters are ignored.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.where_is_feature.default_filters.DefaultFiltersViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class DefaultFiltersViewModelFactory : Function2<Scope, DefinitionParameters, DefaultFiltersViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): DefaultFiltersViewModel =
    DefaultFiltersViewModel()

  companion object
  {
    // Reusable factory instance; every invoke returns a fresh view model rather than a cached one.
    val factory = DefaultFiltersViewModelFactory()
  }
}
