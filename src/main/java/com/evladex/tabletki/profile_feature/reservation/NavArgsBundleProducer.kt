/*
 * Supplies the fragment's arguments bundle on demand and throws IllegalStateException when the
 * fragment has no arguments.
 */
package com.evladex.tabletki.profile_feature.reservation

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleProducer(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
