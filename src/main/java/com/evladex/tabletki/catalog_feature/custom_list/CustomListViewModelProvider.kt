/*
 * Resolves CustomListViewModel from Koin for the given lifecycle owner each time it is invoked.
 */
package com.evladex.tabletki.catalog_feature.custom_list

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Used to obtain the [CustomListViewModel] through Koin.
 */
class CustomListViewModelProvider(
    private val owner: LifecycleOwner
): Function0<CustomListViewModel> {
    /**
     * Both stay null, so the unqualified definition is resolved with no injected parameters.
     */
    private val qualifier: Qualifier? = null
    private val parameters: ParametersDefinition? = null

    override fun invoke(): CustomListViewModel {
        return owner.getViewModel(CustomListViewModel::class, qualifier, parameters)
    }
}
