/*
 * Applies the sort spinner's choice to the custom list. A selection while isRefreshing is false
 * only sets the flag; later selections log an analytics event, set the view model's order and
 * reload the items.
 */
package com.evladex.tabletki.catalog_feature.custom_list

import android.view.View
import android.widget.AdapterView
import com.evladex.tabletki.base.extensions.logEvent

class CustomListSortSelectedListener(
    val fragment: CustomListFragment
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (!fragment.isRefreshing) {
            fragment.isRefreshing = true
        } else {
            when (position) {
                0 -> fragment.context.logEvent("Sort_By_Popularity", CustomListSortSelectedListener::class.java.simpleName)
                1 -> fragment.context.logEvent("Sort_By_Expensive", CustomListSortSelectedListener::class.java.simpleName)
                2 -> fragment.context.logEvent("Sort_By_Cheap", CustomListSortSelectedListener::class.java.simpleName)
            }
            // Order takes the index of the sorting entry at that position, or -1 when sorting or
            // that entry is null; positions past 2 are applied but not logged.
            fragment.viewModel.order = fragment.viewModel.sorting.get()?.get(position)?.index ?: -1
            fragment.viewModel.loadItems()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
