/*
 * Share button handler: if the loaded product has a share URL, passes it to the fragment's
 * shareLink with a localized title, then logs a sharing event.
 */
package com.evladex.tabletki.card_product_feature.card_product

import android.view.View
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.card_product_feature.R
import com.evladex.tabletki.card_product_feature.databinding.FragmentCardProductBinding

internal class HeaderShareClick(
    private val fragment: CardProductFragment,
    private val binding: FragmentCardProductBinding
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.cardProductViewModel.state.cardProduct?.shareUrl?.let { url ->
            fragment.shareLink(
                url,
                fragment.resources.getString(R.string.share_product_by)
            )
        }
        // This is logged even when no product or URL exists and nothing was shared.
        fragment.context.logEvent2(
            "Product_Card_Sharring",
            binding::class.java.simpleName
        )
    }
}
