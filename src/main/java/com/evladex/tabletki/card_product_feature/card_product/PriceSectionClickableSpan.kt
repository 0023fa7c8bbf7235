/*
 * Tappable text span whose normal and pressed colours go to TouchableSpan. A click opens the
 * set-city dialog with the stored location turned into a city, or with null when getMyLocation
 * returns none.
 */
package com.evladex.tabletki.card_product_feature.card_product

import android.view.View
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.TouchableSpan
import com.evladex.tabletki.core.domain.toCityDomain

class PriceSectionClickableSpan(
    val cardProductFragment: CardProductFragment,
    normalColor: Int,
    pressedColor: Int
) :
    TouchableSpan(normalColor, pressedColor) {
    override fun onClick(widget: View) {
        ActivityJob.showDialog(
            ActivityJob.DialogScreenViewType.SetCity,
            cardProductFragment.cardProductViewModel.locationRepository.getMyLocation()?.toCityDomain()
        )
    }
}
