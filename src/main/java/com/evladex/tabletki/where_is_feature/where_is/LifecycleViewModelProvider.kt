/*
 * The owner's ViewModelStore keeps the instance, so repeated calls with the same owner yield the
 * same view model.
 */
package com.evladex.tabletki.where_is_feature.where_is

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves WhereIsViewModel through Koin for the given owner
class LifecycleViewModelProvider(
    private val owner: LifecycleOwner
) : () -> WhereIsViewModel {
    private val qualifier: Qualifier? = null
    private val parameters: ParametersDefinition? = null

    /**
     * Casts the owner, throwing ClassCastException if it is not a ViewModelStoreOwner. No
     * qualifier or parameters are passed to Koin.
     */
    override fun invoke(): WhereIsViewModel =
        (owner as ViewModelStoreOwner).getViewModel(WhereIsViewModel::class, qualifier, parameters)
}
