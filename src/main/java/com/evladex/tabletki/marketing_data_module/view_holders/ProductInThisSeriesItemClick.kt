/*
 * Adapts a SKU item into a View click callback: invoke ignores the clicked view and forwards the
 * item's tradeName, id and utmData to the SKU listener.
 */
package com.evladex.tabletki.marketing_data_module.view_holders

import android.view.View
import com.evladex.tabletki.base.recycler_view.SkuClickListener
import com.evladex.tabletki.core.domain.ItemSkuDomain

internal class ProductInThisSeriesItemClick(
    private val listeners: SkuClickListener,
    private val item: ItemSkuDomain
) : (View) -> Unit {
    override fun invoke(view: View) {
        listeners.onSkuPositionClick(item.tradeName, item.id, item.utmData)
    }
}
