/*
 * Callbacks for city changes and selected-filter changes; only onCityChanged must be implemented.
 */
package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.core.domain.CityDomain

interface WhereIsDialogFragmentListener {
  fun onCityChanged(cityDomain: CityDomain, updateCity: Boolean? = false)
  fun onSelectedListChanged(selectedList: ArrayList<Any>) {}
  fun removeSelectedFilter(data: Any) {}
}
