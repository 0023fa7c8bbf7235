/*
 * Logs the chosen sort option and applies it as a single checked "sort" filter that holds the
 * option's number as text.
 */
package com.evladex.tabletki.where_is_feature.where_is

import androidx.databinding.ObservableInt
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.core.domain.FilterDefaultDomain

internal class SortOptionChange(private val fragment: WhereIsFragment) : (ObservableInt) -> Unit {
    override fun invoke(it: ObservableInt) {
        // Option 1 logs a price-sort click and option 2 a distance-sort click, while any other
        // value logs nothing but is still applied.
        when (it.get()) {
            1 -> {
                fragment.context.logEvent2(
                    eventCode = "Sort_By_Price_Click",
                    screenName = fragment.javaClass.simpleName
                )
            }
            2 -> {
                fragment.context.logEvent2(
                    eventCode = "Sort_By_Distance",
                    screenName = fragment.javaClass.simpleName
                )
            }
        }

        // For example, option 2 yields the filter sort="2", and the first argument is passed as
        // null.
        fragment.applyFilters(
            null,
            listOf(
                FilterDefaultDomain(
                    name = "sort",
                    value = it.get().toString(),
                    isChecked = true
                )
            )
        )
    }
}
