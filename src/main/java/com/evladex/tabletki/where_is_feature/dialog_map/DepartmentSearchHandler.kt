/*
 * Filters the map view model's full department list by the search text and posts the result to its
 * mutable departments holder, which leaves the source list untouched.
 */
package com.evladex.tabletki.where_is_feature.dialog_map

import com.evladex.tabletki.base.extensions.ObservableString
import java.util.Locale

class DepartmentSearchHandler(
    private val fragment: BaseMapWhereIsDialogFragment
) : (ObservableString) -> Unit {
    override fun invoke(filter: ObservableString) {
        // A null filter counts as empty, so the full list is posted.
        val filterStr = filter.get() ?: ""

        fragment.mapViewModel.mutableDepartments.postValue(
            if (filterStr.isNotBlank()) {
                // The match ignores case using the default locale, and a department with a null
                // name never matches; for example "cen" keeps "Central".
                fragment.mapViewModel.departments.filter {
                    it.name?.lowercase(Locale.getDefault())
                        ?.contains(filterStr.lowercase(Locale.getDefault())) == true
                }
            } else {
                fragment.mapViewModel.departments
            }
        )
    }
}
