/*
 * Suspends the caller until this MotionLayout reports its next completed transition or until the
 * timeout elapses, whichever comes first. A one-shot listener is registered for the wait and is
 * removed on completion, on cancellation or on timeout. A timeout ends the call normally instead
 * of raising.
 */
package com.evladex.tabletki.base.extensions

import androidx.constraintlayout.motion.widget.MotionLayout
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

suspend fun MotionLayout.awaitTransitionComplete(timeoutMillis: Long) {
    var listener: MotionLayout.TransitionListener? = null
    try {
        withTimeout(timeoutMillis) {
            suspendCancellableCoroutine<Unit> { continuation ->
                listener = object : SimpleTransitionListener() {
                    override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                        removeTransitionListener(this)
                        continuation.resume(Unit, Throwable::printStackTrace)
                    }
                }
                continuation.invokeOnCancellation { listener?.let { removeTransitionListener(it) } }
                addTransitionListener(listener)
            }
        }
    } catch (e: TimeoutCancellationException){
        listener?.let { removeTransitionListener(it) }
    }
}
