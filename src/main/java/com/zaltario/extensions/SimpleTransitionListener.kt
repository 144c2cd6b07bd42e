/*
 * Base MotionLayout transition listener whose hooks do nothing except on completion, which calls
 * the optional completedCallback. Subclasses override only the events they need, as
 * awaitTransitionComplete does.
 */
package com.zaltario.extensions

import androidx.constraintlayout.motion.widget.MotionLayout

open class SimpleTransitionListener(private val completedCallback: (() -> Unit)? = null) :
    MotionLayout.TransitionListener {
    override fun onTransitionTrigger(
        motionLayout: MotionLayout, triggerId: Int, endId: Boolean, progress: Float
    ) {
        //no-op
    }

    override fun onTransitionStarted(
        motionLayout: MotionLayout, startId: Int, endId: Int
    ) {
        //no-op
    }

    override fun onTransitionChange(
        motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float
    ) {
        //no-op
    }

    override fun onTransitionCompleted(
        motionLayout: MotionLayout, currentId: Int
    ) {
        // With a null callback, completion is simply ignored.
        completedCallback?.invoke()
    }
}
