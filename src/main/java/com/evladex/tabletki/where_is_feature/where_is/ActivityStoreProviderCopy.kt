/*
 * Gives the host activity's ViewModelStore, and fails with IllegalStateException before the
 * fragment is attached.
 */
package com.evladex.tabletki.where_is_feature.where_is

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProviderCopy(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
