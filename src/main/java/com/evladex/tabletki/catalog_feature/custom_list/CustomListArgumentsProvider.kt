package com.evladex.tabletki.catalog_feature.custom_list

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Returns the fragment's [Fragment.getArguments].
 * Throws [IllegalStateException] when they are null.
 */
class CustomListArgumentsProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        // Fails fast, with the fragment's toString in the message, rather than returning an empty
        // bundle.
        return fragment.arguments ?: throw IllegalStateException(
            "Fragment $fragment has null arguments"
        )
    }
}
