/*
 * Forwards pop-up requests to up to two listeners, running each request in a new coroutine on the
 * main dispatcher so listeners are called on the main thread whatever thread calls in. All
 * launches share one SupervisorJob, so a failure in one launch does not cancel the shared job or
 * later requests.
 */
package com.evladex.tabletki.core.repositories

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object BaseDialogFragmentJob {

    private val coroutineJob: CompletableJob = SupervisorJob()
    private val mainContext: CoroutineContext = Dispatchers.Main + coroutineJob

    /**
     * Either listener may be null; a null one is skipped, and the other is still called.
     */
    var listener: BaseDialogFragmentListener? = null
    var listener2: BaseDialogFragmentListener? = null

    fun showPopUp(title: String, positionY: Int) {
        CoroutineScope(mainContext).launch {
            listener?.showPopUp(title, positionY)
            listener2?.showPopUp(title, positionY)
        }
    }

    fun showPopUp(id: Int, positionY: Int) {
        CoroutineScope(mainContext).launch {
            listener?.showPopUp(id, positionY)
            listener2?.showPopUp(id, positionY)
        }
    }

}
