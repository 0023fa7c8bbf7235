/*
 * Relays popup requests to up to two registered listeners on the main thread. Each call launches a
 * coroutine on a scope built from one shared supervisor job, so requests may come from any thread.
 * A listener that is null is skipped.
 */
package com.evladex.tabletki.base

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object BaseDialogFragmentJob {
    val job = SupervisorJob()

    val mainContext: CoroutineContext = Dispatchers.Main + job

    var primaryListener: BaseDialogFragmentListener? = null
    var secondaryListener: BaseDialogFragmentListener? = null

    fun showPopUp(title: String, y: Int) {
        CoroutineScope(mainContext).launch {
            primaryListener?.showPopUp(title, y)
            secondaryListener?.showPopUp(title, y)
        }
    }

    fun showPopUp(id: Int) {
        CoroutineScope(mainContext).launch {
            primaryListener?.showPopUpById(id)
            secondaryListener?.showPopUpById(id)
        }
    }
}
