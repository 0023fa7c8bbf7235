/*
 * Returns the fragment's arguments Bundle, failing fast with an IllegalStateException that names
 * the fragment when none were set.
 */
package com.evladex.tabletki.card_product_feature.about_product

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsGetter(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
