/*
 * Fills a ProgressBar from 0 to a given maximum over a given duration with a linear
 * ObjectAnimator, then calls a completion callback. stop does not cancel the animator; it only
 * sets a flag so that onComplete is skipped when the animation finishes.
 */
package com.dorvano.market.ui.customview.getir10redirection.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar

class RedirectionPopupProgressBarAnimationHelper(
    private val progressBar: ProgressBar,
) {
    var stopped = false

    fun stop() {
        stopped = true
    }

    fun startAnimation(duration: Long, progressMaxValue: Int, onComplete: () -> Unit) {
        // Resets the bar to empty before the animator's first frame.
        progressBar.progress = 0

        val progressAnimation = ObjectAnimator.ofInt(
            progressBar,
            "progress",
            0,
            progressMaxValue,
        ).apply {
            this.duration = duration
            this.interpolator = LinearInterpolator()
            addUpdateListener { updateProgress(it) }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // The flag is never reset, so once stop has been called, later runs on the
                    // same helper also skip onComplete.
                    if (!stopped) onComplete()
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        progressAnimation.start()
    }

    private fun updateProgress(animation: ValueAnimator) {
        progressBar.progress = animation.animatedValue as Int
        progressBar.invalidate()
    }
}
