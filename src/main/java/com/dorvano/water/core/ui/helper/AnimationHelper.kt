/*
 * Runs simple view animations with fixed durations through ViewPropertyAnimator. The slide pair
 * moves a view by its own height, hiding it with setGone after sliding down and showing it before
 * sliding up; the pulse chains a grow step into resetScale.
 */
package com.dorvano.water.core.ui.helper

import android.view.View
import androidx.core.view.OneShotPreDrawListener
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

object AnimationHelper {

    /**
     * Does nothing unless the view is visible, and the view is hidden only once the 500 ms slide
     * ends.
     */
    fun slideOutToBottom(view: View) {
        if (view.visibility == View.VISIBLE) {
            view.animate()
                .translationY(view.height.toFloat())
                .setDuration(500L)
                .withEndAction {
                    hideView(view)
                }
                .start()
        }
    }

    fun hideView(view: View) {
        view.setGone()
    }

    fun animateToTopByHeightFromMostBottom(view: View) {
        // A view that is already visible is left alone, so repeated calls don't restart the slide.
        if (view.visibility == View.VISIBLE) return

        view.setVisible()

        // Wait for layout so the view's height is known before moving it below its position.
        OneShotPreDrawListener.add(view) {
            view.translationY = view.height.toFloat()
            view.animate()
                .translationY(0f)
                .setDuration(500L)
                .start()
        }
    }

    /**
     * Grows to 108% in 200 ms, then resetScale brings it back to 100% in another 200 ms.
     */
    fun pulseScale(view: View) {
        view.animate()
            .scaleX(1.08f)
            .scaleY(1.08f)
            .setDuration(200L)
            .withEndAction {
                resetScale(view, 200L)
            }
            .start()
    }

    fun resetScale(view: View, duration: Long) {
        view.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(duration)
            .start()
    }
}
