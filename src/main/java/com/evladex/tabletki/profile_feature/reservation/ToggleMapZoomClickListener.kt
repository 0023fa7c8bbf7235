/*
 * Toggles the reservation map between normal and zoomed height, swapping the zoom icon and giving
 * the map fragment its new height; viewModel.state.isMapZoomed records which size is shown.
 */
package com.evladex.tabletki.profile_feature.reservation

import android.view.View
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.databinding.DialogFragmentReservationDetailsBinding

class ToggleMapZoomClickListener(
    private val binding: DialogFragmentReservationDetailsBinding,
    private val dialog: ReservationDetailsDialog
) : (View) -> Unit {

    override fun invoke(view: View) {
        val layoutParams = binding.fragmentMap.layoutParams
        val mapSmall = dialog.resources.getDimensionPixelOffset(R.dimen.hundred_and_twenty)

        // The map fragment gets hundred_and_twenty when shrinking and twice that when zooming,
        // e.g. 240 px versus 480 px if the dimen resolves to 240 px.
        if (dialog.viewModel.state.isMapZoomed) {
            layoutParams.height = dialog.resources.getDimensionPixelOffset(R.dimen.reserve_map_height)
            binding.ivZoom.setImageDrawable(dialog.resources.getDrawable(R.drawable.ic_map_open, null))
            dialog.mapFragment.updateHeight(mapSmall)
        } else {
            layoutParams.height = dialog.resources.getDimensionPixelOffset(R.dimen.reserve_map_height_zoomed)
            binding.ivZoom.setImageDrawable(dialog.resources.getDrawable(R.drawable.ic_map_close, null))
            dialog.mapFragment.updateHeight(2 * mapSmall)
        }

        // Reassigning layoutParams makes the view apply the new height.
        binding.fragmentMap.layoutParams = layoutParams
        dialog.viewModel.state.isMapZoomed = !dialog.viewModel.state.isMapZoomed
    }
}
