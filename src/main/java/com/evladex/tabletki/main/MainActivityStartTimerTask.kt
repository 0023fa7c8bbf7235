/*
 * A TimerTask that calls getConnectionWithServer on MainViewModel, on the Timer's thread, on each
 * run.
 */
package com.evladex.tabletki.main

import java.util.TimerTask

internal class MainActivityStartTimerTask(private val activity: MainActivity) : TimerTask() {
    override fun run() {
        activity.mainViewModel.getConnectionWithServer()
    }
}
