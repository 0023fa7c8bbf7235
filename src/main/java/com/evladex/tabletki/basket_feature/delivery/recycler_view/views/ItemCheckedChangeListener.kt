package com.evladex.tabletki.basket_feature.delivery.recycler_view.views

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Listener to catch when item in view is checked
 */
interface ItemCheckedChangeListener {
    /**
     * Receives the whole view, DeliveryMethodView or PaymentMethodView, not its data.
     */
    fun onItemChecked(item: ConstraintLayout)
}
