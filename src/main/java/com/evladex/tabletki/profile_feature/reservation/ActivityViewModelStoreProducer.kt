/*
 * Returns the host activity's ViewModelStore, so view models requested through it live as long as
 * that activity.
 */
package com.evladex.tabletki.profile_feature.reservation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
