/*
 * Singleton whose calls each launch a coroutine on the main dispatcher under one shared
 * SupervisorJob, so one failing coroutine does not cancel the others.
 */
package com.evladex.tabletki.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object WearJob {
    private val job = SupervisorJob()
    private val context = Dispatchers.Main + job

    fun openOnPhone(value: String) {
        CoroutineScope(context).launch {
        }
    }

    fun showError() {
        CoroutineScope(context).launch {
        }
    }

}
