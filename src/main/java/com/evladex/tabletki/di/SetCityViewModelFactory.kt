/*
 * Creates a SetCityViewModel for Koin, resolving LocationRepositoryImpl from the scope; definition
 * parameters are unused.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.repository.LocationRepositoryImpl
import com.evladex.tabletki.where_is_feature.set_city.SetCityViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class SetCityViewModelFactory : Function2<Scope, DefinitionParameters, SetCityViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SetCityViewModel =
    SetCityViewModel( scope.get<LocationRepositoryImpl>())

  companion object
  {
    // Stateless shared instance, passed to Koin as the definition function.
    val factory = SetCityViewModelFactory()
  }
}
