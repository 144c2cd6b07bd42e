/*
 * Animation listener that hides the given layout once the animation ends. The start and repeat
 * callbacks do nothing.
 */
package com.dorvano.getirmoov.feature.main

import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaltario.extensions.setGone

class HideButtonAnimationListener(
    private val layout: ConstraintLayout?,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        // The layout must be non-null by the time the animation ends, because `!!` throws
        // otherwise.
        layout!!.setGone()
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
