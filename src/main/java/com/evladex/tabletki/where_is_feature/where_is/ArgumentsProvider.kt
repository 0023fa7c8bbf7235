/*
 * Reads the fragment's arguments Bundle each time it is invoked.
 */
package com.evladex.tabletki.where_is_feature.where_is

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Fragment arguments provider for lazy argument retrieval.
 */
class ArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {
    /**
     * A missing Bundle throws IllegalStateException naming the fragment rather than yielding an
     * empty Bundle.
     */
    override fun invoke(): Bundle =
        fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
