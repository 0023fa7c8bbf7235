/*
 * Click handler for the language choices on the product card: index 0 switches to "ru" and any
 * other index to "uk". Each switch updates the view model, sets the locale on the activity's base
 * context, then restarts the activity with the current goods code under the "PCV" extra, so the
 * card opens again in the new language.
 */
package com.evladex.tabletki.card_product_feature.card_product

import android.view.View
import android.widget.TextView
import com.evladex.tabletki.base.extensions.restartWithExtras
import com.evladex.tabletki.base.extensions.setLanguage
import com.evladex.tabletki.card_product_feature.databinding.FragmentCardProductBinding

class LanguageSwitchListener(
    private val view: TextView,
    private val binding: FragmentCardProductBinding,
    private val fragment: CardProductFragment,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            // Nothing happens for index 0 when this listener's view is binding.nameView.
            0 -> if (view != binding.nameView) {
                fragment.cardProductViewModel.apply {
                    changeLanguage("ru")
                }
                setLanguage(fragment.activity?.baseContext, "ru")
                fragment.activity?.let {
                    // A null goodsIntCode is passed as the text "null", because toString() is
                    // called on a nullable value.
                    restartWithExtras(
                        it, "PCV", fragment.cardProductViewModel.state.goodsIntCode.toString(),
                        true
                    )
                }
            }
            else -> if (view != binding.descriptionView) {
                fragment.cardProductViewModel.apply {
                    changeLanguage("uk")
                }
                setLanguage(fragment.activity?.baseContext, "uk")
                fragment.activity?.let {
                    restartWithExtras(
                        it, "PCV", fragment.cardProductViewModel.state.goodsIntCode.toString(),
                        true
                    )
                }
            }
        }
    }

}
