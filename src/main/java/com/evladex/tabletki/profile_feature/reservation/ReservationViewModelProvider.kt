/*
 * Each invoke resolves ReservationViewModel through Koin's getViewModel for the given lifecycle
 * owner, using the optional qualifier and parameter producer.
 */
package com.evladex.tabletki.profile_feature.reservation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ReservationViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> ViewModel {
    override fun invoke(): ViewModel =
        owner.getViewModel(ReservationViewModel::class, qualifier, parameters)
}
