/*
 * A click listener that hands its bound pharmacy to the adapter listener's removal callback,
 * whichever view was tapped.
 */
package com.evladex.tabletki.where_is_feature.compare_prices.adapter

import android.view.View
import com.evladex.tabletki.core.domain.ComparePharmacyDomain

internal class PharmacyRemoveHandler(
    private val listeners: ComparePricesAdapter.OnClickListener,
    private val item: ComparePharmacyDomain,
) : (View) -> Unit {

    override fun invoke(v: View) {
        listeners.onPharmacyRemoved(item)
    }
}
