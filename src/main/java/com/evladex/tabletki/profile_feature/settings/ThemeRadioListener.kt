/*
 * Turns the checked radio button into a theme number in dialog.themeChoice: system is 0, light is
 * 1 and dark is 2. SettingsApplyClickListener later applies that number.
 */
package com.evladex.tabletki.profile_feature.settings

import android.widget.RadioButton
import android.widget.RadioGroup

/**
 * Listener помогающий обрабатывать выбранную пользователем тему
 */
internal class ThemeRadioListener constructor(
    private val dialog: SettingsDefaultDialog,
    private val radioButtonSystem: RadioButton,
    private val radioButtonLight: RadioButton,
    private val radioButtonDark: RadioButton,
):
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // An unknown id, including -1 when the group is cleared, falls back to 0, the system
        // theme.
        dialog.themeChoice = when (checkedId) {
            radioButtonSystem.id -> 0
            radioButtonLight.id -> 1
            radioButtonDark.id -> 2
            else -> 0
        }
    }
}
