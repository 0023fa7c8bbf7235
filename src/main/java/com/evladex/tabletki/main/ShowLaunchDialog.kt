/*
 * Turns a LaunchDialogViewCommand into navigation on MainActivity's navController, packing the
 * command's fields into the target dialog's Args bundle. The reservation order code branch calls
 * navigateSafe with a graph id and a destination id. The help branch calls navigate directly with
 * only a destination. Each Args Builder takes positional arguments, so their order must match the
 * argument order of its Args class, for example statusTitle, then orderCode, then iconResId, then
 * barcode, then isOpenNow.
 */
package com.evladex.tabletki.main

import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.extensions.navigateSafe
import com.evladex.tabletki.dialogs.get_help.GetHelpDialogArgs
import com.evladex.tabletki.profile_feature.reservation.details.ReservationDetailsOrderCodeDialogArgs

internal fun showLaunchDialog(
    command: ActivityJob.LaunchDialogViewCommand,
    activity: MainActivity,
) {
    when (command) {
        is ActivityJob.LaunchDialogViewCommand.LaunchReservationDetailsOrderCode -> {
            // navigation graph and destination resource ids
            activity.navController.navigateSafe(
                2131820556,
                2131362975,
                ReservationDetailsOrderCodeDialogArgs.Builder(
                    command.statusTitle,
                    command.orderCode,
                    command.iconResId,
                    command.barcode,
                    command.isOpenNow,
                ).build().toBundle(),
            )
        }
        is ActivityJob.LaunchDialogViewCommand.LaunchGetHelp -> {
            // destination resource id of the help dialog
            activity.navController.navigate(
                2131362487,
                GetHelpDialogArgs.Builder(
                    command.helpKey,
                ).build().toBundle(),
            )
        }
    }
}
