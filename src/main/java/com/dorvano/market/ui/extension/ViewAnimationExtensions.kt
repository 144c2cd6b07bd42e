/*
 * Helpers that build view animations. One grows or shrinks a view's layout width, and the other
 * rotates the view by a relative angle.
 */
package com.dorvano.market.ui.extension

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.core.view.updateLayoutParams

/**
 * The animation runs from the current measuredWidth, which is 0 before the first measure. The
 * animator is returned without being started, so the caller must call start().
 */
internal fun View.animateWidth(widthAfterAnimation: Int, animationDuration: Long, onWidthChange: ((Int) -> Unit)): ValueAnimator {

    val animator = ValueAnimator.ofInt(measuredWidth, widthAfterAnimation).apply {
        duration = animationDuration
        addUpdateListener { animator ->
            val newWidth = animator.animatedValue as Int
            // Each frame writes the new width into the layout params and then reports it to
            // onWidthChange.
            updateLayoutParams<ViewGroup.LayoutParams> {
                width = newWidth
                onWidthChange.invoke(newWidth)
            }
        }
    }
    return animator
}

/**
 * rotationBy adds to the current rotation, so two calls with 90 end at 180. A ViewPropertyAnimator
 * starts on its own without an explicit start().
 */
internal fun View.animateRotation(angle: Float, animationDuration: Long): ViewPropertyAnimator {
    val animator = animate()
       .rotationBy(angle)
       .setDuration(animationDuration)
    return animator
}
