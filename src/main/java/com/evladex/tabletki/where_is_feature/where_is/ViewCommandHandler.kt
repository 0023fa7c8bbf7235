/*
 * Routes view commands from WhereIsStateModel to the right pop-up host. Only ShowPopUp is acted
 * on, and every other command is ignored.
 */
package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseDialogFragmentJob

// Handle view command
internal class ViewCommandHandler(
    private val fragment: WhereIsFragment
) : (WhereIsStateModel.ViewCommand) -> Unit {
    override fun invoke(command: WhereIsStateModel.ViewCommand) {
        when (command) {
            is WhereIsStateModel.ViewCommand.ShowPopUp -> {
                // Without an open dialog the pop-up is shown by the activity
                if (
                    BaseDialogFragmentJob.dialogListener == null
                    && BaseDialogFragmentJob.currentDialog == null
                ) {
                    ActivityJob.showPopUp(command.textResId)
                } else {
                    // Reached when either a dialog listener or a current dialog is set, so the
                    // text resource goes to BaseDialogFragmentJob.
                    BaseDialogFragmentJob.showPopUp(command.textResId)
                }
            }

            else -> Unit
        }
    }
}
