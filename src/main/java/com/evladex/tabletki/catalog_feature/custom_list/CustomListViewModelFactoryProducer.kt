/*
 * Defers the lookup until invoked; requireActivity throws IllegalStateException if the fragment is
 * not attached to an activity at that moment.
 */
package com.evladex.tabletki.catalog_feature.custom_list

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Returns the default [ViewModelProvider.Factory] of the fragment's activity.
 */
class CustomListViewModelFactoryProducer(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
