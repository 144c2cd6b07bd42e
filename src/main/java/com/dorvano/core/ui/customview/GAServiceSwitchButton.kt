/*
 * A pressable tile that shows one centred image over a background and takes every touch for
 * itself. Pressing springs its scale down to 0.8; releasing, or dragging off the view, springs it
 * back to 1. A click fires only when the finger lifts while the press is still active. Four spring
 * animations drive the scale, an X and a Y pair toward each target, and they share two spring
 * configs. Each press or release cancels the opposite pair before starting its own.
 */
package com.dorvano.core.ui.customview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import com.dorvano.R
import com.zaltario.extensions.ignoreException

@Deprecated(message = "the same class exists in uilibrary module", replaceWith = ReplaceWith("com.zaltario.view.GAServiceSwitchButton"))
class GAServiceSwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    /**
     * True from a down event until the finger leaves the view; it decides whether a later move or
     * up may release or click.
     */
    private var pressed = false
    private val imageViews = ArrayList<ImageView>()
    private var scaleXExpandAnimation: SpringAnimation
    private var scaleYExpandAnimation: SpringAnimation
    private var scaleYShrinkAnimation: SpringAnimation
    private var scaleXShrinkAnimation: SpringAnimation
    /**
     * A damping ratio of 0.5 lets the scale overshoot and bounce before settling at its final
     * value of 1 or 0.8.
     */
    private val expandSpring = SpringForce(1f).setDampingRatio(0.5f).setStiffness(1500f)
    private val shrinkSpring = SpringForce(0.8f).setDampingRatio(0.5f).setStiffness(1500f)
    /**
     * Read from resources in init before addImageView uses it as both sides of a square image.
     */
    private var imageWidth = 0

    private fun addImageView() {
        val imageView = ImageView(context)
        imageView.setImageResource(R.drawable.ic_landing_yellow)
        var params = LayoutParams(imageWidth, imageWidth)
        params.gravity = Gravity.CENTER
        // The bottom margin shifts the centred image upward inside the frame.
        params.setMargins(0, 0, 0, resources.getDimensionPixelSize(R.dimen.gaServiceSwitchButtonMarginBottom))
        imageView.layoutParams = params
        addView(imageView)
    }

    /**
     * Returning true keeps touches from the child image, so this view's onTouchEvent handles every
     * gesture.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = true

    private fun isTouchInside(event: MotionEvent): Boolean {
        val rect = Rect(left, top, right, bottom)
        // The bounds are in parent coordinates while event x and y are local, so left and top are
        // added first. With left 100, right 300 and x 250, the point is 350, which lies outside.
        return rect.contains(left + event.x.toInt(), top + event.y.toInt())
    }

    private fun animatePress() {
        try {
            // Cancels the expand pair first, so two springs never drive the same scale property at
            // once.
            scaleXExpandAnimation.cancel()
            scaleYExpandAnimation.cancel()
        } catch (e: Exception) {
            ignoreException(e)
        }
        scaleYShrinkAnimation.start()
        scaleXShrinkAnimation.start()
    }

    private fun animateRelease() {
        try {
            scaleYShrinkAnimation.cancel()
            scaleXShrinkAnimation.cancel()
        } catch (e: Exception) {
            ignoreException(e)
        }
        scaleXExpandAnimation.start()
        scaleYExpandAnimation.start()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                pressed = true
                animatePress()
            }
            MotionEvent.ACTION_MOVE -> {
                // The non-null assertion holds because a null event cannot match ACTION_MOVE.
                if (pressed && isTouchInside(event!!)) {
                    //keep animating
                } else if (pressed) {
                    animateRelease()
                    // Clearing the flag here stops the later up event from clicking.
                    pressed = false
                    return true
                }
            }
            MotionEvent.ACTION_UP -> {
                if (pressed) {
                    animateRelease()
                    performClick()
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    /**
     * Property initializers run in textual order, so both spring forces exist before these
     * animations use them.
     */
    init {
        scaleXExpandAnimation = SpringAnimation(this, DynamicAnimation.SCALE_X).setStartVelocity(0f).setSpring(expandSpring)
        scaleYExpandAnimation = SpringAnimation(this, DynamicAnimation.SCALE_Y).setStartVelocity(0f).setSpring(expandSpring)
        scaleYShrinkAnimation = SpringAnimation(this, DynamicAnimation.SCALE_Y).setStartVelocity(0f).setSpring(shrinkSpring)
        scaleXShrinkAnimation = SpringAnimation(this, DynamicAnimation.SCALE_X).setStartVelocity(0f).setSpring(shrinkSpring)
        imageWidth = resources.getDimensionPixelSize(R.dimen.gaServiceSwitchButtonImageWidth)

        addImageView()
        background = ContextCompat.getDrawable(context, R.drawable.landing)
        scaleX = 1f
        scaleY = 1f
    }
}
