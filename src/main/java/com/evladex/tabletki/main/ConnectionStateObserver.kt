/*
 * Starts the activity's connection timer when the observed flag reports no network, and cancels it
 * once the network is back.
 */
package com.evladex.tabletki.main

import androidx.databinding.ObservableBoolean

internal class ConnectionStateObserver(private val mainActivity: MainActivity) : (Any?) -> Unit {
    override fun invoke(networkConnected: Any?) {
        val observableBoolean = (networkConnected as ObservableBoolean)
        if (!observableBoolean.get()) {
            mainActivity.startConnectionTimer()
        } else {
            mainActivity.cancelConnectionTimer()
        }
    }
}
