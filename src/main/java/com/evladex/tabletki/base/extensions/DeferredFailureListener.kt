/*
 * Connects a task failure callback to a CompletableDeferred. With unit 0 the deferred completes
 * with the failure itself, so awaiting it rethrows that exception. With any other unit, the stack
 * trace is printed and the deferred is cancelled.
 */
package com.evladex.tabletki.base.extensions

import com.google.android.gms.tasks.OnFailureListener
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred

class DeferredFailureListener(
    private val deferred: CompletableDeferred<*>,
    private val unit: Int
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        when (unit) {
            0 -> deferred.completeExceptionally(e)
            else -> {
                e.printStackTrace()

                // Only the message is carried over: the original exception is not attached as the
                // cause.
                deferred.cancel(CancellationException(e.message))
            }
        }
    }
}
