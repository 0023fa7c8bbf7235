package com.evladex.tabletki.profile_feature.settings

import android.app.Application
import android.widget.RadioButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The theme codes the settings dialog stores under "theme" are the ones MainApp reads at start:
 * 0 follows the system, 1 is light, 2 is dark; any other checked id falls back to the system.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThemeCodesTest {

    @Test
    fun radioChoicesGiveTheStoredThemeCodes() {
        val context = RuntimeEnvironment.getApplication()
        val dialog = SettingsDefaultDialog()
        val system = RadioButton(context).apply { id = 11 }
        val light = RadioButton(context).apply { id = 12 }
        val dark = RadioButton(context).apply { id = 13 }
        val listener = ThemeRadioListener(dialog, system, light, dark)

        listener.onCheckedChanged(null, dark.id)
        assertEquals(2, dialog.themeChoice)
        listener.onCheckedChanged(null, light.id)
        assertEquals(1, dialog.themeChoice)
        listener.onCheckedChanged(null, system.id)
        assertEquals(0, dialog.themeChoice)
        listener.onCheckedChanged(null, -1)
        assertEquals(0, dialog.themeChoice)
    }
}
