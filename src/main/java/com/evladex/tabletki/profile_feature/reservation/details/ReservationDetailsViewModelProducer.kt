/*
 * Resolves ReservationDetailsViewModel through Koin in the owner's store, so repeated calls on one
 * owner reuse the stored instance.
 */
package com.evladex.tabletki.profile_feature.reservation.details

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ReservationDetailsViewModelProducer(private val owner: ViewModelStoreOwner) : () -> ReservationDetailsViewModel {
    /**
     * Both stay null, so Koin uses the unqualified definition without parameters.
     */
    private val parameters: ParametersDefinition? = null
    private val qualifier: Qualifier? = null
    override fun invoke(): ReservationDetailsViewModel =owner.getViewModel(ReservationDetailsViewModel::class, qualifier,
        parameters
    )
}
