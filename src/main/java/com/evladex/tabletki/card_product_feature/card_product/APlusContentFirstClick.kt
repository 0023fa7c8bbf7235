package com.evladex.tabletki.card_product_feature.card_product

import android.view.View
import com.evladex.tabletki.card_product_feature.databinding.FragmentCardProductBinding

internal class APlusImageFirstClick(
    private val binding: FragmentCardProductBinding
) : (View) -> Unit {
    /**
     * Calls only btnAPlusDetails's listener, without the accessibility event a real click reports.
     */
    override fun invoke(view: View) {
        binding.btnAPlusDetails.callOnClick()
    }
}
