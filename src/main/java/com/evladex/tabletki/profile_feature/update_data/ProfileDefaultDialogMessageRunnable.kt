/*
 * Applies one result message to ProfileDefaultDialog, chosen by the type code. Types 0 and 2 show
 * a popup through dialog.listener, and type 1 switches the dialog into an email-change
 * confirmation view. Types 3, 4, 5 and every other value set an error string on etOldPassword.
 * Before reading strings, each branch checks that the dialog still has a context with resources,
 * because Fragment.getResources requires the fragment to be attached. When the dialog is detached,
 * the text part of the message is silently skipped. As a Runnable, it can be posted to run after
 * the request that produced the result.
 */
package com.evladex.tabletki.profile_feature.update_data

import android.view.View
import com.evladex.tabletki.profile_feature.R

class ProfileDefaultDialogMessageRunnable(
    val dialog: ProfileDefaultDialog,
    val type: Int
) : Runnable {

    override fun run() {
        when(type) {
            0 -> {
                if (dialog.context != null && dialog.context?.resources != null) {
                    // A null listener means no popup is shown.
                    dialog.listener?.let {
                        val message = dialog.resources.getString(R.string.check_mail)
                        val sentMessage = dialog.resources.getString(R.string.send_message_with_code)
                        // Every "*" in the send_message_with_code text is replaced by the current
                        // text of etOldPassword. A null text becomes the literal "null".
                        it.showPopUp(
                            message,
                            sentMessage.replace("*", dialog.binding.etOldPassword.text.get().toString())
                        )
                    }
                }
            }
            1 -> {
                // The visibility changes happen even when the dialog is detached; only the text
                // updates need resources.
                dialog.binding.etOldPassword.visibility = View.GONE
                dialog.binding.tvEmailInfo.visibility = View.VISIBLE
                if (dialog.context != null && dialog.context?.resources != null) {
                    dialog.binding.tvEmailInfo.text = dialog.resources.getString(R.string.change_email)
                    dialog.binding.tvContinue.text = dialog.resources.getString(R.string.yes)
                }
            }
            2 -> {
                if (dialog.context != null && dialog.context?.resources != null) {
                    dialog.listener?.let {
                        it.showPopUp(
                            dialog.resources.getString(R.string.update_password_success),
                            dialog.resources.getString(R.string.update_password_success_content)
                        )
                    }
                }
            }
            3 -> {
                if (dialog.context != null && dialog.context?.resources != null) {
                    // The same type code gives different messages by mode: some_error in
                    // forgot_password mode, and no_internet_warning otherwise.
                    dialog.binding.etOldPassword.error.set(
                        if (dialog.mode == "forgot_password")
                            dialog.resources.getString(R.string.some_error)
                        else dialog.resources.getString(R.string.no_internet_warning)
                    )
                }
            }
            4 -> {
                if (dialog.context != null && dialog.context?.resources != null) {
                    dialog.binding.etOldPassword.error.set(
                        dialog.resources.getString(R.string.password_incorrect)
                    )
                }
            }
            5 -> {
                if (dialog.context != null && dialog.context?.resources != null) {
                    dialog.binding.etOldPassword.error.set(
                        dialog.resources.getString(R.string.password_invalid)
                    )
                }
            }
            else -> {
                // This branch covers every type code other than 0 to 5 and shows the email_invalid
                // message.
                if (dialog.context != null && dialog.context?.resources != null) {
                    dialog.binding.etOldPassword.error.set(
                        dialog.resources.getString(R.string.email_invalid)
                    )
                }
            }
        }
    }

}
