/*
 * Supplies Koin with a factory that builds TutorialViewModel with a TutorialRepositoryImpl taken
 * from the scope.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.repository.TutorialRepositoryImpl
import com.evladex.tabletki.tutorial.TutorialViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TutorialViewModelDefinition : Function2<Scope, DefinitionParameters, TutorialViewModel> {

    override fun invoke(scope: Scope, parameter: DefinitionParameters): TutorialViewModel {
        // The injection parameters are never read, so callers need pass none.
        return TutorialViewModel(tutorialRepository = scope.get<TutorialRepositoryImpl>())
    }
}
