/*
 * Takes a fresh list of map markers, empties the shops list, turns the map on and passes the
 * markers to the map manager.
 */
package com.evladex.tabletki.where_is_feature.dialog_map

import com.evladex.tabletki.core.domain.FindShopsLocationDomain
import com.evladex.tabletki.core.enums.isDelivery
import com.evladex.tabletki.map_feature.map.MarkerModel
import com.evladex.tabletki.where_is_feature.where_is.adapter.ShopsAdapter
import kotlin.jvm.internal.Lambda

internal class BaseMapWhereIsDialogFragmentSubscribeUi2(
    private val fragment: BaseMapWhereIsDialogFragment
) : Lambda<Unit>(1), Function1<List<MarkerModel>, Unit> {
    override fun invoke(markers: List<MarkerModel>) {
        fragment.binding.storesList.let { recyclerView ->
            val adapter = recyclerView.adapter as ShopsAdapter
            adapter.replaceItems(emptyList())
        }
        fragment.mapViewModel.mapEnabled.set(true)

        // For delivery, the area comes from the corners of the user's location; otherwise it is
        // the map view area. The navigation branch id is passed only on the first load.
        fragment.mapManager.addMarkers(
            if (fragment.whereIsKey.isDelivery) FindShopsLocationDomain.MapViewArea(
                fragment.myLocation?.southWestLatLng,
                fragment.myLocation?.northEastLatLng

            ) else fragment.mapViewModel.mapViewArea.get(),
            markers, if (fragment.isFirstLoad) fragment.navArgs.branchId else null
        )
        // After this, later marker updates pass null instead of the branch id.
        fragment.isFirstLoad = false
    }

}
