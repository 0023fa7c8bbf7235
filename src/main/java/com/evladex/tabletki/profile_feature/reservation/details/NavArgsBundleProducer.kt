/*
 * Returns the fragment's arguments bundle on each call, throwing IllegalStateException instead of
 * returning null when none were set.
 */
package com.evladex.tabletki.profile_feature.reservation.details

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleProducer(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
