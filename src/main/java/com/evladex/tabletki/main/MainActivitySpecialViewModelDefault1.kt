/*
 * Resolves MainViewModel through Koin, scoped to the given ViewModelStoreOwner; qualifier and
 * parameters are always null, so the unqualified definition is used with no parameters.
 */
package com.evladex.tabletki.main

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class MainActivitySpecialViewModelDefault1(
    private val owner: ViewModelStoreOwner,
) : () -> Any? {
    private val qualifier: Qualifier? = null
    private val parameters: ParametersDefinition? = null

    override fun invoke() =
        owner.getViewModel(MainViewModel::class, qualifier, parameters)
}
