/*
 * Asks the user to confirm removing an order from the reservation history. It shows a default
 * pop-up whose title, subtitle and close label come from string resources. HistoryRemoveCallback,
 * built from the same button, order and dialog, is passed to the pop-up as its accept callback and
 * carries out the removal.
 */
package com.evladex.tabletki.profile_feature.reservation.details

import android.view.View
import com.google.android.material.button.MaterialButton
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.pop_up_feature.PopUpDefaultFragment
import com.evladex.tabletki.profile_feature.R

class DeleteHistoryClick(val button: MaterialButton,
                         val domain: BasketDomain,
                         val dialog: ReservationDetailsDialog): (View) -> Unit {
    override fun invoke(view: View) {
        // The texts are read through the button's resources, and the pop-up's class name is its
        // tag.
        dialog.showDialogFragment(
            PopUpDefaultFragment(
                button.resources.getString(R.string.reservation_fragment_delete_history_alert_title),
                button.resources.getString(R.string.reservation_fragment_delete_history_alert_sub_title),
                button.resources.getString(R.string.error_dialog_close),
                HistoryRemoveCallback(button, domain, dialog)
            ), PopUpDefaultFragment::class.java.name)
    }
}
