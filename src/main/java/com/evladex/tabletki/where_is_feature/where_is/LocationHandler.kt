package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.base.extensions.getRestoreStatePrefs
import com.evladex.tabletki.base.extensions.isDateExpired
import com.evladex.tabletki.core.domain.LatLngObj
import kotlinx.coroutines.launch

// After a permission change the filters are reset and the location is always reloaded;
// otherwise it is reloaded only when both update intervals have expired.
internal class LocationHandler(private val fragment: WhereIsFragment) : (Any?) -> Unit {
    override fun invoke(model: Any?) {
        val location = model as LatLngObj
        if (fragment.whereIsViewModel.stateModel.permissionChanged) {
            // Reset first, so later updates go through the interval check.
            fragment.whereIsViewModel.stateModel.permissionChanged = false
            // Overwrites the stored city update time before the filters are cleared and the
            // location reloaded.
            fragment.activity?.getRestoreStatePrefs()?.edit()?.putString("enable_update_city_time", "")?.apply()
            fragment.whereIsViewModel.scope.launch { fragment.whereIsViewModel.clearAllSelectedFilters(true) }
            fragment.whereIsViewModel.loadLocationByCoordinates(location)
        } else if (fragment.activity?.isDateExpired("enable_update_city_time") == true && fragment.activity?.isDateExpired("enable_update_location_time") == true) {
            // Both intervals must be expired; a null activity counts as not expired, so nothing
            // reloads.
            fragment.whereIsViewModel.loadLocationByCoordinates(location)
        }
    }
}
