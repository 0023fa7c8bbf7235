/*
 * Applies the choice made in the settings dialog when its button is pressed. Variant 0 saves
 * dialog.themeChoice under "theme" in the restore-state preferences, logs an event and sets the
 * matching night mode. Any other variant saves "uk" or "ru" under "Lang" and sets that language.
 * Both paths then call restartWithExtras, tagged "SettingsFromMain" or "Settings" depending on
 * args.fromMain. The dialog's choice fields must be set before the click, as ThemeRadioListener
 * does for themeChoice.
 */
package com.evladex.tabletki.profile_feature.settings

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.evladex.tabletki.base.extensions.getRestoreStatePrefs
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.restartWithExtras
import com.evladex.tabletki.base.extensions.setLanguage

/**
 * Listener на кнопке установки выбранной темы или языка из диалага
 * @param dialog диалог настроек
 * @param variant 0 - light/dark theme, otherwise - language
 */
internal class SettingsApplyClickListener constructor(
    private val dialog: SettingsDefaultDialog,
    private val variant: Int
) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (variant) {
            0 -> {
                // apply() updates the in-memory preferences at once, so the new value is already
                // in place when the restart begins.
                dialog.activity?.let(::getRestoreStatePrefs)?.edit()
                    ?.putInt(
                        "theme", dialog.themeChoice
                    )?.apply()
                // Same numbering as ThemeRadioListener: 0 follows the system, 1 is light and 2 is
                // dark. Any other number also follows the system but logs no event.
                when (dialog.themeChoice) {
                    0 -> {
                        dialog.activity.logEvent2("App_System_Mode_TurnedOn")
                        AppCompatDelegate.setDefaultNightMode(
                            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                        )
                    }
                    1 -> {
                        dialog.activity.logEvent2("App_Light_Mode_TurnedOn")
                        AppCompatDelegate.setDefaultNightMode(
                            AppCompatDelegate.MODE_NIGHT_NO
                        )
                    }
                    2 -> {
                        dialog.activity.logEvent2("App_Dark_Mode_TurnedOn")
                        AppCompatDelegate.setDefaultNightMode(
                            AppCompatDelegate.MODE_NIGHT_YES
                        )
                    }
                    else -> AppCompatDelegate.setDefaultNightMode(
                        AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                    )
                }

                dialog.activity?.let {
                    restartWithExtras(it, if (dialog.args.fromMain) "SettingsFromMain" else "Settings", null, false)
                }
                // Only the theme path dismisses the dialog. Allowing state loss avoids an
                // exception if the state was already saved.
                dialog.dismissAllowingStateLoss()
            }
            else -> {
                // isUkrainian true stores "uk" and false stores "ru". The same code goes to
                // setLanguage on the activity's base context.
                dialog.activity?.let(::getRestoreStatePrefs)?.edit()?.putString(
                    "Lang", if (dialog.isUkrainian) "uk" else "ru"
                )?.apply()
                setLanguage(dialog.activity?.baseContext, if (dialog.isUkrainian) "uk" else "ru")
                dialog.activity?.let {
                    restartWithExtras(it, if (dialog.args.fromMain) "SettingsFromMain" else "Settings", null, false)
                }
            }
        }
    }
}
