package com.evladex.tabletki.catalog_feature.custom_list

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Returns the view model store of the fragment's activity.
 */
class CustomListViewModelStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException when the fragment has no activity, so call
        // this only while attached.
        return fragment.requireActivity().viewModelStore
    }
}
