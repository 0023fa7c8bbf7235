/*
 * Creates a SetAddressViewModel for Koin. Its only dependency, LocationRepositoryImpl, is resolved
 * from the given scope, and definition parameters are not used.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.repository.LocationRepositoryImpl
import com.evladex.tabletki.where_is_feature.set_address.SetAddressViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class SetAddressViewModelFactory : Function2<Scope, DefinitionParameters, SetAddressViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SetAddressViewModel =
    SetAddressViewModel( scope.get<LocationRepositoryImpl>())

  companion object
  {
    // Single stateless instance, handed to Koin wherever a definition function is expected.
    val factory = SetAddressViewModelFactory()
  }
}
