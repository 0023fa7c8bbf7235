/*
 * The view model runs this after a header link request, and it shows the reserve-details pop-up
 * text on the details dialog.
 */
package com.evladex.tabletki.profile_feature.reservation.details

import android.widget.ImageButton
import com.evladex.tabletki.profile_feature.R

class HeaderPopUpAction(val dialog: ReservationDetailsDialog,
                        val button: ImageButton): () -> Unit {
    override fun invoke() {
        dialog.showPopUp(button.resources.getString(R.string.reserve_details_pop_up_text), 0)
    }
}
