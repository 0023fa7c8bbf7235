/*
 * Supplies Koin with a factory for VerificationViewModel that combines the order verification
 * repository with the authorization repository, both taken from the scope.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.basket_feature.order.verification.VerificationViewModel
import com.evladex.tabletki.repository.AuthorizationRepositoryImpl
import com.evladex.tabletki.repository.orders.VerificationRepositoryImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VerificationViewModelDefinition : Function2<Scope, DefinitionParameters, VerificationViewModel> {

    override fun invoke(scope: Scope, parameter: DefinitionParameters): VerificationViewModel {
        // Parameters passed at injection are ignored, and the verification lookup runs before the
        // authorization one.
        return VerificationViewModel(
            verificationRepository = scope.get<VerificationRepositoryImpl>(),
            authorizationRepository = scope.get<AuthorizationRepositoryImpl>()
        )
    }
}
