package com.evladex.tabletki.catalog_feature.custom_list

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the extras of [extrasProducer] if it yields any, otherwise the default
 * creation extras of the fragment's activity.
 */
class CustomListCreationExtrasProducer(
    private val fragment: Fragment
) : Function0<CreationExtras> {
    /**
     * This is always null, so invoke always falls back to the activity's default creation extras.
     */
    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
