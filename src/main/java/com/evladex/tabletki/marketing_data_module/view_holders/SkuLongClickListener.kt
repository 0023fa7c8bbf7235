/*
 * Forwards a long press on a catalog SKU row to the listener's onSkuClick with the item's name,
 * producer, id and utm data; the type value picks one of two branches that make the same call.
 */
package com.evladex.tabletki.marketing_data_module.view_holders

import android.view.View
import com.evladex.tabletki.core.domain.ItemSkuDomain
import com.evladex.tabletki.marketing_data_module.CatalogAdapter

class SkuLongClickListener(val listener: CatalogAdapter.OnItemClickListener, val item: ItemSkuDomain, val type: Int) :
        View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        with(item) {
            when (type) {
                // Long click on an item of SkuViewHolder
                0 -> {
                    // Kotlin's toString on a nullable value gives the text "null" for a null name,
                    // so the call never fails on a missing name.
                    listener.onSkuClick(name.toString(), producer, id, utmData)
                }
                // Long click on an item of SkuViewHolderHorizontal
                else -> {
                    listener.onSkuClick(name.toString(), producer, id, utmData)
                }
            }
        }
        // Returning true marks the long press as consumed, so the view's ordinary click does not
        // also fire on release.
        return true
    }
}
