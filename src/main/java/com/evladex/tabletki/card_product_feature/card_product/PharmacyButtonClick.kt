/*
 * Opens the where-is dialog with false, then logs the click, the reverse order of MapClick, which
 * logs first. The event source is the binding class name.
 */
package com.evladex.tabletki.card_product_feature.card_product

import android.view.View
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.card_product_feature.databinding.FragmentCardProductBinding

// Button: View List of Pharmacies
internal class PharmacyButtonClick(
    private val fragment: CardProductFragment,
    private val binding: FragmentCardProductBinding
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.openWhereIsDialog(false)
        fragment.context.logEvent2(
            "Pharmacies_Button_Click",
            binding::class.java.simpleName
        )
    }
}
