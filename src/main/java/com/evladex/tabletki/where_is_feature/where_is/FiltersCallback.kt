/*
 * Copies the received filters into a new list and passes it to the view model's filter loader with
 * the flag set to true.
 */
package com.evladex.tabletki.where_is_feature.where_is

class FiltersCallback(private val fragment: WhereIsFragment) : (ArrayList<Any>) -> Unit {
    override fun invoke(filters: ArrayList<Any>) {
        with(fragment) {
            val objects = arrayListOf<Any>()
            objects.addAll(filters)
            whereIsViewModel.loadSelectedFilters(objects, true)
        }
    }
}
