/*
 * Hands out the host activity's default view model factory for a fragment.
 */
package com.evladex.tabletki.where_is_feature.where_is

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** Provides the activity's default view model factory. */
class ActivityFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * Read on each call; requires an attached fragment.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
