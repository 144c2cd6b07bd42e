/*
 * Suspends until a MotionLayout finishes a transition into stateId, or gives up after the timeout.
 * A one-shot SimpleTransitionListener resumes the coroutine and unregisters itself when that state
 * completes. Cancellation and timeout also unregister it.
 */
package com.zaltario.extensions

import androidx.constraintlayout.motion.widget.MotionLayout
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

@ExperimentalCoroutinesApi
suspend fun MotionLayout.awaitTransitionComplete(
    stateId: Int, timeout: Long = 300L, completedCallback: (() -> Unit)? = null
) {
    // If the layout is already in the target state, no listener is needed and the call returns at
    // once.
    if (currentState == stateId) {
        return
    }

    var listener: MotionLayout.TransitionListener? = null
    try {
        withTimeout(timeout) {
            suspendCancellableCoroutine<Unit> { continuation ->
                listener = object : SimpleTransitionListener(completedCallback) {
                    override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                        if (currentId == stateId) {
                            this@awaitTransitionComplete.removeTransitionListener(this)
                            continuation.resume(Unit) {
                                it.printStackTrace()
                            }
                        }
                    }

                }

                continuation.invokeOnCancellation { this@awaitTransitionComplete.removeTransitionListener(listener) }
                this@awaitTransitionComplete.addTransitionListener(listener)
            }
        }
    } catch (e: TimeoutCancellationException) {
        // On timeout the listener is removed and the exception is swallowed, so the caller carries
        // on as if the transition finished.
        listener?.let { this.removeTransitionListener(it) }
    }
}
