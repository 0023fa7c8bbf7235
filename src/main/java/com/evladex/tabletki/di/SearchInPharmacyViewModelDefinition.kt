/*
 * Creates SearchInPharmacyViewModel for Koin by combining a SavedStateHandle supplied by the
 * caller with search and basket repositories resolved from the scope. Unlike the other definitions
 * here, this one needs a value passed at injection time, so the caller has to provide it.
 */
package com.evladex.tabletki.di

import androidx.lifecycle.SavedStateHandle
import com.evladex.tabletki.basket_feature.search.SearchInPharmacyViewModel
import com.evladex.tabletki.core.repositories.BasketRepository
import com.evladex.tabletki.core.repositories.SearchRepository
import com.evladex.tabletki.repository.BasketRepositoryImpl
import com.evladex.tabletki.repository.SearchRepositoryImpl
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class SearchInPharmacyViewModelDefinition : Lambda<SearchInPharmacyViewModel>(2), Function2<Scope, DefinitionParameters, SearchInPharmacyViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchInPharmacyViewModel {
        // Takes the first injection parameter and treats it as a SavedStateHandle; the caller must
        // pass the handle at that position, or the view model cannot be built.
        val handle: SavedStateHandle = parameters.component1()
        // The handle goes first, followed by the search and basket repositories, which are looked
        // up by implementation class with no qualifier.
        return SearchInPharmacyViewModel(
            handle,
            scope.get<SearchRepository>(
                qualifier = null,
                clazz = SearchRepositoryImpl::class
            ),
            scope.get<BasketRepository>(
                qualifier = null,
                clazz = BasketRepositoryImpl::class
            )
        )
    }

    companion object {
        val instance = SearchInPharmacyViewModelDefinition()
    }
}
