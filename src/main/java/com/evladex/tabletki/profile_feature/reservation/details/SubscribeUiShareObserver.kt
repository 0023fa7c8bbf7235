/*
 * Handles a share event by logging a click analytics event, then opening the dialog's share flow
 * with the event's URL and title.
 */
package com.evladex.tabletki.profile_feature.reservation.details

import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.core.domain.ShareDomain

class SubscribeUiShareObserver(private val dialog: ReservationDetailsDialog) :
  (ShareDomain) -> Unit {
  override fun invoke(it: ShareDomain) {

    dialog.context.logEvent2("Reserve_Share_Click")
    dialog.shareLink(it.url.toString(), it.title.toString())
  }
}
