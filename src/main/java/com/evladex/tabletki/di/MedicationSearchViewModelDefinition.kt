/*
 * Builds a MedicationSearchViewModel for Koin from the search, reminder and product card
 * repositories found in the scope. DefinitionParameters is accepted to fit the Function2 shape but
 * never used.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.alarm_feature.medication_reminders.search.MedicationSearchViewModel
import com.evladex.tabletki.repository.ProductCardRepositoryImpl
import com.evladex.tabletki.repository.ReminderRepositoryImpl
import com.evladex.tabletki.repository.SearchRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MedicationSearchViewModelDefinition : Function2<Scope, DefinitionParameters, MedicationSearchViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): MedicationSearchViewModel {
        // The three repositories are passed by position, search first, then reminder, then product
        // card, and must stay in the constructor's order.
        return MedicationSearchViewModel(
            scope.get<SearchRepositoryImpl>(),
            scope.get<ReminderRepositoryImpl>(),
            scope.get<ProductCardRepositoryImpl>()
        )
    }
}
