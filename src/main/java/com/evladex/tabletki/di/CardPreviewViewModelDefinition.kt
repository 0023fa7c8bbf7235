/*
 * Creates a CardPreviewViewModel for Koin. The product card repository and the offline repository
 * are fetched from the scope, and any injection parameters are left unused.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.card_product_feature.card_preview.CardPreviewViewModel
import com.evladex.tabletki.repository.OfflineRepositoryImpl
import com.evladex.tabletki.repository.ProductCardRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CardPreviewViewModelDefinition : Function2<Scope, DefinitionParameters, CardPreviewViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CardPreviewViewModel {
        // The product card repository must come first and the offline repository second, matching
        // the constructor's parameter order. Swapping them compiles only if the types line up.
        return CardPreviewViewModel(
            scope.get<ProductCardRepositoryImpl>(),
            scope.get<OfflineRepositoryImpl>()
        )
    }
}
