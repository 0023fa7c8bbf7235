/*
 * Asks the map view model to resolve the selected coordinates, but only when both the city and the
 * location update times have expired.
 */
package com.evladex.tabletki.where_is_feature.dialog_map

import com.evladex.tabletki.base.extensions.isDateExpired
import com.evladex.tabletki.core.domain.LatLngObj

class LocationSelectedHandler(
    private val fragment: MapWhereIsDialogFragment
) : (LatLngObj) -> Unit {
    override fun invoke(latLngObj: LatLngObj) {
        // A detached fragment has a null activity, so the check is false and no request is made.
        if (fragment.activity?.isDateExpired("enable_update_city_time") == true) {
            if (fragment.activity?.isDateExpired("enable_update_location_time") == true) {
                fragment.mapViewModel.getLocationByCoordinates(latLngObj)
            }
        }
    }
}
