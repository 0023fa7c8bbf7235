/*
 * Supplies the host activity's ViewModelStore when invoked; requireActivity throws
 * IllegalStateException if the fragment is detached.
 */
package com.evladex.tabletki.card_product_feature.about_product

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreGetter1(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
