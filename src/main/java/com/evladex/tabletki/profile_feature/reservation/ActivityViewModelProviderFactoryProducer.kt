/*
 * Each call returns the host activity's default view model factory; requireActivity throws when
 * the fragment is not attached.
 */
package com.evladex.tabletki.profile_feature.reservation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelProviderFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
