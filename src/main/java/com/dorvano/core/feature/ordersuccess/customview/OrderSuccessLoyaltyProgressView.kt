/*
 * Wraps ValueAnimator.ofFloat in a View extension whose listener passes each animated float to a
 * lambda bound to the view.
 */
package com.dorvano.core.feature.ordersuccess.customview

import android.animation.ValueAnimator
import android.view.View

private fun View.animateFloats(forValues: FloatArray, updateListener: View.(Float) -> Unit): ValueAnimator {
    return ValueAnimator.ofFloat(*forValues).apply {
        addUpdateListener { updateListener(this@animateFloats, (animatedValue as Float)) }
    }
}
