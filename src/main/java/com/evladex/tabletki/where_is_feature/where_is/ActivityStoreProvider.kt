/*
 * Returns the host activity's ViewModelStore, so view models obtained through it are shared with
 * the activity and its other fragments.
 */
package com.evladex.tabletki.where_is_feature.where_is

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** Provides the activity's ViewModelStore. */
class ActivityStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
