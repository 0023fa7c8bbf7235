/*
 * Supplies CreationExtras for a fragment's view model lookup. They come from the host activity's
 * defaults unless a producer yields its own.
 */
package com.evladex.tabletki.where_is_feature.where_is

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/** Provides the activity's default creation extras. */
class ActivityExtrasProvider(
    private val fragment: Fragment
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        // requireActivity throws IllegalStateException when the fragment is not attached.
        return if (producer != null) producer() ?: fragment.requireActivity().defaultViewModelCreationExtras
        else fragment.requireActivity().defaultViewModelCreationExtras
    }
}
