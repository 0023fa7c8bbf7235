package com.evladex.tabletki.where_is_feature.where_is.adapter.view_holders

import android.view.View
import com.evladex.tabletki.core.domain.Card
import com.evladex.tabletki.where_is_feature.where_is.adapter.base.AdapterListener

/**
 * Reports the card's location when clicked. A card without a location ignores the click.
 */
class CardLocationClickListener(
    private val card: Card,
    private val listeners: AdapterListener,
    // Which view was tapped (0 ShopView's location text, 1 its pin, 2 the row's location button,
    // 3 its reserve button); each reports the card's location.
    private val kind: Int = 0
) : View.OnClickListener {
    override fun onClick(view: View?) {
        card.location?.let {
            listeners.onLocationSelected(it)
        }
    }
}
