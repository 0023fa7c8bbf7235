/*
 * Shows the catalog recycler only for a non-empty posted list, and gives its non-null entries to
 * the adapter if that adapter is a CatalogAdapter.
 */
package com.evladex.tabletki.card_product_feature.card_product

import android.view.View
import com.evladex.tabletki.marketing_data_module.CatalogAdapter

class CatalogListObserver(private val fragment: CardProductFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A value that is not a List throws here.
        val catalogList = value as List<*>
        fragment.binding.catalogRecycler.apply {
            visibility = if (catalogList.isEmpty()) View.GONE else View.VISIBLE
            (adapter as? CatalogAdapter)?.replaceItems(catalogList.filterNotNull())
        }

    }

}
