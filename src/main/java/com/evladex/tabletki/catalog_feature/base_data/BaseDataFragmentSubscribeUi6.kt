/*
 * Takes a list of firms, loads it into the third list's catalog adapter and shows that list only
 * while the list has entries.
 */
package com.evladex.tabletki.catalog_feature.base_data

import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.core.domain.GetFirmDomain
import com.evladex.tabletki.marketing_data_module.CatalogAdapter

internal class BaseDataFragmentSubscribeUi6(private val fragment: BaseDataFragment) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        (o as ArrayList<GetFirmDomain>).also { firms ->
            fragment.apply {
                binding.thirdList.apply {
                    // An empty list leaves the adapter's previous items untouched; only the list's
                    // visibility changes.
                    if (firms.isNotEmpty()) (adapter as? CatalogAdapter)?.replaceItems(firms)
                    setVisibleIf(firms.isNotEmpty())
                }
            }
        }
    }
}
