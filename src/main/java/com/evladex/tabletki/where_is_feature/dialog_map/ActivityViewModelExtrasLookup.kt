/*
 * Supplies ViewModel creation extras for a fragment, and uses the host activity's default extras
 * whenever no producer is set.
 */
package com.evladex.tabletki.where_is_feature.dialog_map

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasLookup(private val fragment: Fragment) : () -> CreationExtras {
    /**
     * This stays null, so invoke always returns the activity's extras.
     */
    val extrasProducer: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
