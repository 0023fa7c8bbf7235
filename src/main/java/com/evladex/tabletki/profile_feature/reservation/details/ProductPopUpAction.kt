/*
 * Runs as the follow-up of a product link request and shows the reserve-details pop-up text on the
 * details dialog. The text is read through the button's resources.
 */
package com.evladex.tabletki.profile_feature.reservation.details

import com.google.android.material.button.MaterialButton
import com.evladex.tabletki.profile_feature.R

class ProductPopUpAction(val button: MaterialButton,
                         val dialog: ReservationDetailsDialog): () -> Unit {
    override fun invoke() {
        dialog.showPopUp(button.resources.getString(R.string.reserve_details_pop_up_text), 0)
    }
}
