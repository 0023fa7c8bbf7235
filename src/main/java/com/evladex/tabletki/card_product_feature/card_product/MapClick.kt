/*
 * Logs a map event, then opens the where-is dialog with true, whereas the pharmacy button and
 * toggle pass false.
 */
package com.evladex.tabletki.card_product_feature.card_product

import android.view.View
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.card_product_feature.databinding.FragmentCardProductBinding

internal class MapClick(
    private val fragment: CardProductFragment,
    private val binding: FragmentCardProductBinding
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.context.logEvent2(
            "Map_Click",
            binding::class.java.simpleName
        )
        fragment.openWhereIsDialog(true)
    }
}
