/*
 * Returns the host activity's default CreationExtras, preferring a non-null result from
 * extrasProducer when one is set.
 */
package com.evladex.tabletki.where_is_feature.where_is

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProviderCopy(
    private val fragment: Fragment
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        // A producer returning null also falls back to the activity's defaults.
        return if (producer != null) producer() ?: fragment.requireActivity().defaultViewModelCreationExtras
        else fragment.requireActivity().defaultViewModelCreationExtras
    }
}
