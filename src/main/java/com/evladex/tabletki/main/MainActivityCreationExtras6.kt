/*
 * Supplies CreationExtras for a view model lookup; extrasProducer is always null, so invoke
 * returns the activity's defaultViewModelCreationExtras.
 */
package com.evladex.tabletki.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class MainActivityCreationExtras6(private val activity: ComponentActivity) :
    () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
