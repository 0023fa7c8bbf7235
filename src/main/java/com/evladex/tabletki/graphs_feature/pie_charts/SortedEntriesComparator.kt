/*
 * Orders map entries by ascending Float value for a sorted set, and puts an entry after any entry
 * of equal value, so no entry counts as a duplicate.
 */
package com.evladex.tabletki.graphs_feature.pie_charts

internal class SortedEntriesComparator : (MutableMap.MutableEntry<String, Float>, MutableMap.MutableEntry<String, Float>) -> Int {
    override fun invoke(
        a: MutableMap.MutableEntry<String, Float>,
        b: MutableMap.MutableEntry<String, Float>
    ): Int {
        val comparison = a.value?.compareTo(b.value) ?: 0

        // Equal values never compare as 0
        return if (comparison != 0) comparison else 1
    }

}
