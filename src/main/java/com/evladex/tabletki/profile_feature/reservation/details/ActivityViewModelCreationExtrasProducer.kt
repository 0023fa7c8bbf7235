/*
 * Supplies view-model creation extras from the fragment's host activity, and requireActivity
 * throws if the fragment is unattached.
 */
package com.evladex.tabletki.profile_feature.reservation.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelCreationExtrasProducer(private val fragment: Fragment) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras =extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
