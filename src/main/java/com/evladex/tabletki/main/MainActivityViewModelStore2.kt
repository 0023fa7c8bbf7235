/*
 * Returns the given activity's ViewModelStore on each call, which scopes view models to that
 * activity.
 */
package com.evladex.tabletki.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class MainActivityViewModelStore2(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
