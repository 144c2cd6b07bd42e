/*
 * Fills a progress bar from 0 to a given maximum over a fixed duration at linear speed, then calls
 * back when the animation ends. cancel only sets a flag that stops the callback; it does not stop
 * the animator.
 */
package com.dorvano.market.ui.customview.getirmarketredirection.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar

class RedirectionPopupProgressBarAnimationHelper(

    private val progressBar: ProgressBar
) {

    /**
     * Stays true once cancel is called, for this helper's lifetime, including later startProgress
     * runs.
     */
    private var cancelled = false

    fun cancel() {

        cancelled = true
    }

    fun startProgress(

        duration: Long,

        progressMaxValue: Int,

        onComplete: () -> Unit
    ) {

        // Reset first so the bar starts empty even if an earlier run left it filled.
        progressBar.progress = 0

        val progressAnimator = ObjectAnimator.ofInt(

            progressBar,

            "progress",

            0,

            progressMaxValue
        )

        progressAnimator.duration = duration

        progressAnimator.interpolator = LinearInterpolator()

        progressAnimator.addUpdateListener {

            progressBar.progress = it.animatedValue as Int

            progressBar.invalidate()
        }


        progressAnimator.addListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) = Unit

            override fun onAnimationCancel(animation: Animator) = Unit

            override fun onAnimationRepeat(animation: Animator) = Unit

            // Only the flag decides here, so onComplete runs whenever the animator ends and cancel
            // has not been called.
            override fun onAnimationEnd(animation: Animator) {

                if (!cancelled) {

                    onComplete.invoke()
                }
            }
        })

        progressAnimator.start()
    }
}
