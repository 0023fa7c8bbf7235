/*
 * Builds an AboutShopViewModel for Koin. The SavedStateHandle comes from the caller's definition
 * parameters, so callers must pass it. The scope resolves BranchInfoRepositoryImpl.
 */
package com.evladex.tabletki.di

import androidx.lifecycle.SavedStateHandle

import com.evladex.tabletki.repository.BranchInfoRepositoryImpl
import com.evladex.tabletki.where_is_feature.about_shop.AboutShopViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class AboutShopViewModelFactory : Function2<Scope, DefinitionParameters, AboutShopViewModel> {
  // The first definition parameter is the SavedStateHandle.
  override fun invoke(scope: Scope, parameters: DefinitionParameters): AboutShopViewModel =
    AboutShopViewModel( parameters.component1<SavedStateHandle>(),
        scope.get<BranchInfoRepositoryImpl>())

  companion object
  {
    // One shared, stateless instance that serves as the definition function. Each invoke still
    // builds a new view model.
    val factory = AboutShopViewModelFactory()
  }
}
