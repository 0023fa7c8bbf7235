/*
 * Lazily supplies the host activity's default ViewModel factory; invoking it while the fragment is
 * detached makes requireActivity throw IllegalStateException.
 */
package com.evladex.tabletki.card_product_feature.about_product

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryGetter2(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
