/*
 * Runs a one-shot border effect on a GradientBorderDrawable. After a delay posted on the
 * main-thread Handler, a progress animation sweeps from 0 to 1, and when it ends a second
 * animation fades the drawable's alpha out. The running flag and pendingStart are the shared
 * state: the delayed start sets them and cancel clears them.
 */
package com.dorvano.market.feature.home.borderanimation

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.internal.StabilityInferred
import unnamed.GradientBorderDrawable

@StabilityInferred(parameters = 0)
class GradientBorderAnimationHandler {
    /**
     * Bound to the main looper, so the delayed start and the animators it launches run on the UI
     * thread.
     */
    val handler = Handler(Looper.getMainLooper())
    var pendingStart: Runnable? = null
    /**
     * Becomes true only when the posted Runnable actually runs, and only cancel sets it back to
     * false; it stays true after the sweep and fade finish.
     */
    var running = false

    fun cancel() {
        pendingStart?.let { handler.removeCallbacks(it) }
        running = false
    }

    fun fadeOut(drawable: GradientBorderDrawable) {
        val fadeOut = ValueAnimator.ofInt(255, 0).apply {
            duration = 1000L
            addUpdateListener { anim ->
                drawable.alpha = anim.animatedValue as Int
            }
        }
        fadeOut.start()
    }

    fun startGradient(drawable: GradientBorderDrawable, animationDuration: Long) {
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = animationDuration
            repeatCount = 0
            addUpdateListener { anim ->
                drawable.setProgress(anim.animatedValue as Float)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {
                    // no work
                }

                override fun onAnimationEnd(animation: Animator) {
                    fadeOut(drawable)
                }

                override fun onAnimationRepeat(animation: Animator) {
                    // no work
                }

                override fun onAnimationStart(animation: Animator) {
                    // no work
                }
            })
        }
        animator.start()
    }

    fun startGradientAnimationWithDelay(
        drawable: GradientBorderDrawable,
        delayMillis: Long = 1000L,
        durationMillis: Long = 5000L
    ) {
        // Once a start has fired, further calls are ignored until cancel resets the flag.
        if (running) return
        pendingStart = Runnable {
            running = true
            startGradient(drawable, durationMillis)
        }
        handler.postDelayed(pendingStart!!, delayMillis)
    }

    companion object
}
