/*
 * Returns the fragment's arguments bundle and throws IllegalStateException when the fragment has
 * no arguments.
 */
package com.evladex.tabletki.where_is_feature.dialog_map

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleLookup(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
}
