/*
 * Casts the passed model to a list of delivery service filters and rebuilds only those views in
 * the fragment's filters container. Other children keep their places, and each new view is built
 * with the fragment and false.
 */
package com.evladex.tabletki.where_is_feature.where_is

import android.view.View
import com.evladex.tabletki.core.models.DeliveryServiceFilter
import com.evladex.tabletki.where_is_feature.where_is.adapter.view_holders.DeliveryFilterView

// Replaces the delivery filter views in the filters container with views for the given filters.
internal class DeliveryFiltersHandler(private val fragment: WhereIsFragment) : (Any?) -> Unit {
    override fun invoke(model: Any?) {
        val screenViewModel = model as List<DeliveryServiceFilter>
        val viewsToDelete = ArrayList<View>()
        with(fragment.binding) {
            filters.run {
                // Matching views are collected first and removed afterwards, because removing
                // while walking by index would shift later children and skip some.
                for (filter in 0 until childCount) {
                    val view = getChildAt(filter)
                    if (view is DeliveryFilterView) {
                        viewsToDelete.add(view)
                    }
                }
                viewsToDelete.forEach {
                    removeView(it)
                }
                // New views are appended after the remaining children, so an empty list only
                // clears the old delivery views.
                screenViewModel.forEach { filter ->
                    this.addView(
                        DeliveryFilterView(
                            root.context,
                            filter,
                            fragment,
                            false
                        )
                    )
                }
            }
        }
    }
}
