/*
 * Supplies Koin with a factory for TestMarketingDataViewModel, giving it the marketing data and
 * tutorial repositories from the scope.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.profile_feature.dev_settings.test_marketing_data.TestMarketingDataViewModel
import com.evladex.tabletki.repository.MarketingDataRepositoryImpl
import com.evladex.tabletki.repository.TutorialRepositoryImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TestMarketingDataViewModelDefinition : Function2<Scope, DefinitionParameters, TestMarketingDataViewModel> {

    override fun invoke(scope: Scope, parameter: DefinitionParameters): TestMarketingDataViewModel {
        // Both repositories are requested by concrete Impl class in the order shown, and nothing
        // is taken from the injection parameters.
        return TestMarketingDataViewModel(
            marketingDataRepository = scope.get<MarketingDataRepositoryImpl>(),
            tutorialRepository = scope.get<TutorialRepositoryImpl>()
        )
    }
}
