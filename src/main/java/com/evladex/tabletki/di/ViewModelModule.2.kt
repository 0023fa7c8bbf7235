package com.evladex.tabletki.di

import com.evladex.tabletki.MainApp

import org.koin.core.module.Module
import org.koin.dsl.module

fun MainApp.createAppModule(): Module {
    return module {
        // Hands appModule the MainApp itself; a plain this here would be the Module.
        this.appModule(this@createAppModule)
    }
}
