/*
 * Opens the get-help dialog through ActivityJob for the warning's help key, sending an empty
 * string when the key is null.
 */
package com.evladex.tabletki.profile_feature.reservation.details

import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.core.domain.WarningDomain

class ReserveStatusGetHelpAction(private val warningDomain: WarningDomain) : () -> Unit {
    override fun invoke() {
        ActivityJob.launchDialogView(
            ActivityJob.LaunchDialogViewCommand.LaunchGetHelp(
                warningDomain.helpKey ?: ""
            )
        )
    }
}
