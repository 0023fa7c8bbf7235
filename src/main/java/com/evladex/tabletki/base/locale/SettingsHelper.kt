/*
 * Builds a Context whose resources use the saved language and a font scale capped at 1.5, and also
 * makes that locale the process default. The language gets country UA or RU, and on API 24+ the
 * device's locales are placed after it.
 */
package com.evladex.tabletki.base.locale

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import com.evladex.tabletki.base.extensions.getSavedLanguage
import java.util.Locale

object SettingsHelper {
    @SuppressWarnings("deprecation")
    fun createLocalizedContext(context: Context): Context {
        val langCode = context.getSavedLanguage().lowercase(Locale.getDefault())
        // Compared against the raw saved value, so only an exact "uk" gets UA; every other
        // language gets RU.
        val countryCode = if (context.getSavedLanguage() == "uk") {
            "UA"
        } else {
            "RU"
        }
        val locale = Locale(langCode, countryCode)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        // For example, 1.8 becomes 1.5, while 1.2 is kept.
        val fontScale = configuration.fontScale
        // Limit the maximum font size:
        configuration.fontScale = if (fontScale > 1.5F) 1.5F else fontScale
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Insertion order keeps the saved locale first, and a device locale equal to it is
            // dropped as a duplicate.
            val localeList = LinkedHashSet<Locale>()
            localeList.add(locale)
            val deviceLocales = LocaleList.getDefault()
            for (i in 0 until deviceLocales.size()) {
                localeList.add(deviceLocales[i])
            }
            configuration.setLocales(LocaleList(*localeList.toTypedArray()))
            resources.updateConfiguration(configuration, resources.displayMetrics)
            context.createConfigurationContext(configuration)
        } else {
            configuration.setLocale(locale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
            context.createConfigurationContext(configuration)
        }
    }
}
