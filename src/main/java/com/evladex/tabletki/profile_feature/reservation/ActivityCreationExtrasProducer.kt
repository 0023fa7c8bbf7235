/*
 * Supplies CreationExtras for a view model scoped to the host activity: the caller's producer wins
 * when given, otherwise the activity's default extras are used.
 */
package com.evladex.tabletki.profile_feature.reservation

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?:fragment.requireActivity().defaultViewModelCreationExtras
    }
}
