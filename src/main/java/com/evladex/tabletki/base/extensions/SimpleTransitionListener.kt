/*
 * Gives MotionLayout.TransitionListener empty bodies. The trigger, start and change callbacks are
 * final, so subclasses can override only onTransitionCompleted.
 */
package com.evladex.tabletki.base.extensions

import androidx.constraintlayout.motion.widget.MotionLayout

open class SimpleTransitionListener : MotionLayout.TransitionListener {
    final override fun onTransitionTrigger(
        motionLayout: MotionLayout,
        triggerId: Int,
        positive: Boolean,
        progress: Float,
    ) {
    }

    final override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {}

    override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {}

    final override fun onTransitionChange(
        motionLayout: MotionLayout,
        startId: Int,
        endId: Int,
        progress: Float,
    ) {
    }
}
