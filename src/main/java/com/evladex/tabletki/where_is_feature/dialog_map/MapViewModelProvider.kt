/*
 * Gets the map dialog's view model through Koin, tied to the given lifecycle owner and created on
 * each invoke call.
 */
package com.evladex.tabletki.where_is_feature.dialog_map

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MapViewModelProvider(private val owner: LifecycleOwner) : () -> MapWhereIsDialogViewModel {
    /**
     * Both this and parameters stay null, so the default definition is resolved without arguments.
     */
    private val qualifier: Qualifier? = null
    private val parameters: ParametersDefinition? = null
    override fun invoke(): MapWhereIsDialogViewModel {
        return owner.getViewModel(MapWhereIsDialogViewModel::class, qualifier, parameters)
    }
}
