/*
 * Returns the host activity's view-model store, so view models resolved through it are shared by
 * that activity's fragments.
 */
package com.evladex.tabletki.profile_feature.reservation.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
