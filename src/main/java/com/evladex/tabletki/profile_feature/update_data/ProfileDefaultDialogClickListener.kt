/*
 * Handles clicks in ProfileDefaultDialog. Type 0 acts as the continue action and any other type
 * dismisses the dialog. For type 0 it does nothing unless btnContinue is enabled, and then
 * branches on dialog.mode. Each branch validates its input fields and then asks the dialog's
 * viewModel to change the email, update the password or send a password. In forgot_password mode,
 * a press that comes after an HTTP 200 status closes the dialog instead of sending again.
 */
package com.evladex.tabletki.profile_feature.update_data

import android.view.View
import java.net.HttpURLConnection

class ProfileDefaultDialogClickListener(
    val dialog: ProfileDefaultDialog,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(type) {
            0 -> {
                if (dialog.binding.btnContinue.isEnabled) {
                    when (dialog.mode) {
                        "update_email" -> {
                            dialog.binding.etOldPassword.validate()
                            // changeEmail receives the text typed into etOldPassword, and only
                            // when validation left no error on that field.
                            if (dialog.binding.etOldPassword.hasNoError()) dialog.viewModel.apply {
                                changeEmail(dialog.binding.etOldPassword.text.get().toString())
                            }
                        }
                        "update_password" -> {
                            dialog.binding.etNewPassword.validate()
                            dialog.binding.etRepeatPassword.validate()
                            // Both password fields are validated before the check, so each can
                            // show its own error. Only the repeated field's text is sent.
                            if (dialog.binding.etNewPassword.hasNoError() && dialog.binding.etRepeatPassword.hasNoError()) dialog.viewModel.apply {
                                updatePassword(dialog.binding.etRepeatPassword.text.get().toString())
                            }
                        }
                        "forgot_password" -> {
                            // statusCode is null before any response. Once an earlier send
                            // returned 200, the same button acts as close.
                            if (dialog.viewModel.statusCode.get() != null && dialog.viewModel.statusCode.get() == HttpURLConnection.HTTP_OK) {
                                dialog.dismissAllowingStateLoss()
                            } else {
                                if (dialog.binding.etOldPassword.validate()) {
                                    // Here validate()'s result gates the request directly. A null
                                    // text skips the request.
                                    dialog.binding.etOldPassword.text.get()?.let {
                                        dialog.viewModel.apply {
                                            sendPassword(it)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }

}
