/*
 * Rebuilds the delivery-service tabs in the map dialog's tab container from a list of
 * DeliveryServiceFilter values. Existing DeliveryFilterView children are removed, then one new
 * view per filter is appended, while the container's other children stay in place.
 */
package com.evladex.tabletki.where_is_feature.dialog_map

import androidx.core.view.children
import com.evladex.tabletki.core.models.DeliveryServiceFilter
import com.evladex.tabletki.where_is_feature.where_is.adapter.view_holders.DeliveryFilterView

class DeliveryFiltersHandler(private val fragment: MapWhereIsDialogFragment) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val list = it as List<DeliveryServiceFilter>
        // The views are collected first and removed afterwards, because removing children while
        // walking the container's child sequence would shift indices and skip views.
        val viewList = arrayListOf<DeliveryFilterView>()
        fragment.binding.tabsContainer.children.forEach {
            if (it is DeliveryFilterView)
                viewList.add(it)
        }
        viewList.forEach {
            fragment.binding.tabsContainer.removeView(it)
        }
        list.forEach {
            fragment.binding.tabsContainer.addView(
                DeliveryFilterView(
                    fragment.binding.root.context,
                    it,
                    fragment,
                    true
                )
            )
        }
    }

}
