/*
 * Sets up the application process: on creation it starts Koin with the app's dependency modules
 * and then applies the saved night-mode choice from the restore-state preferences. On
 * configuration changes it calls SettingsHelper with the application itself.
 */
package com.evladex.tabletki

import android.app.Application
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import com.evladex.tabletki.base.extensions.getRestoreStatePrefs
import com.evladex.tabletki.base.locale.SettingsHelper
import com.evladex.tabletki.di.createAppModule
import com.evladex.tabletki.di.locationKoinModule
import com.evladex.tabletki.di.storageModule
import com.evladex.tabletki.di.dataSourceModule
import com.evladex.tabletki.di.networkModule
import com.evladex.tabletki.di.repositoryModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class MainApp: Application() {

    /**
     * Each module factory is an extension on MainApp, except storageModule, so most bindings are
     * built with this application instance; Koin can be started only once per process, so this
     * should run only from onCreate.
     */
    fun initKoin(){
        startKoin {
            androidContext(this@MainApp)
            modules(
                listOf(
                    this@MainApp.locationKoinModule(),
                    storageModule(),
                    this@MainApp.dataSourceModule(),
                    this@MainApp.networkModule(),
                    this@MainApp.repositoryModule(),
                    this@MainApp.createAppModule(),
                )
            )
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Called after the superclass handles the new configuration; the returned value is not
        // kept.
        SettingsHelper.createLocalizedContext(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Koin is started first so that anything resolved later in startup finds its modules
        // registered.
        initKoin()
        val preferences = getRestoreStatePrefs(applicationContext)
        // The stored int maps 0 to follow-system, 1 to always light and 2 to always dark; a
        // missing key reads as 0, and any other value also falls back to follow-system.
        val theme = preferences.getInt("theme", 0)
        when(theme){
            0 ->  AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            1 ->   AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            2 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            else -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }
}
