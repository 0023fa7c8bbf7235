/*
 * Resolves CardReviewViewModel through Koin's getViewModel for the given LifecycleOwner, passing
 * the optional qualifier and parameters through unchanged; the return type is widened to plain
 * ViewModel.
 */
package com.evladex.tabletki.card_product_feature.about_product

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.evladex.tabletki.base.CardReviewViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CardReviewViewModelGetter(
	private val owner: LifecycleOwner,
	private val qualifier: Qualifier?,
	private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel =
        owner.getViewModel(CardReviewViewModel::class, qualifier, parameters)
}
