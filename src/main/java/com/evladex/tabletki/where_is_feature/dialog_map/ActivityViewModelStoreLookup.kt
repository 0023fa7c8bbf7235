/*
 * Returns the host activity's ViewModelStore, so ViewModels are scoped to the activity; it throws
 * when the fragment is detached.
 */
package com.evladex.tabletki.where_is_feature.dialog_map

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreLookup(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
