package com.evladex.tabletki.main

import androidx.databinding.ObservableBoolean

internal class ConnectionStateUiObserver(private val mainActivity: MainActivity) : (Any?) -> Unit {
    override fun invoke(networkConnected: Any?) {
        val observableBoolean = (networkConnected as ObservableBoolean)
        // This is the reverse of ConnectionStateObserver: true starts the timer and false cancels
        // it.
        if (observableBoolean.get()){
            mainActivity.startConnectionTimer()
        } else {
            mainActivity.cancelConnectionTimer()
        }
        // offline (isLoading, the flag the screens read) holds the negated value and is set on the UI thread.
        mainActivity.runOnUiThread(
            Runnable {
                mainActivity.baseSharedViewModel.isLoading.set(
                    !observableBoolean.get()
                )
            }
        )
    }
}
