/*
 * Handles the two buttons of the developer password dialog: action 0 closes it, and any other
 * action checks the typed password. On a match it saves the dev-settings flag and calls the
 * dialog's callback.
 */
package com.evladex.tabletki.profile_feature.dev_settings

import android.view.View
import com.evladex.tabletki.base.extensions.getRestoreStatePrefs
import com.evladex.tabletki.profile_feature.R

class DialogPasswordClickListener(
    private val dialog: DialogPasswordDevFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> dialog.dismissAllowingStateLoss()
            else -> {
                // On a mismatch the dialog stays open and the input binding shows the
                // wrong-password error.
                if (dialog.binding.passwordInput.text.get() == "DEV_SETTINGS_PASSWORD") {
                    dialog.activity?.let(::getRestoreStatePrefs)
                        ?.edit()
                        ?.putBoolean("dev_settings_enabled", true)
                        ?.apply()
                    dialog.onPasswordAccepted()
                    dialog.dismissAllowingStateLoss()
                } else
                    dialog.binding.passwordInput.error.set(dialog.resources.getString(R.string.wrong_password))
            }
        }
    }

}
