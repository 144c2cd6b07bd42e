/*
 * A FrameLayout that shows a centered icon over a drawable background and springs its own scale to
 * 0.8 while pressed and back to 1 on release. Four spring animations, an X and Y pair for each
 * target, share two SpringForce settings; pressDown and release cancel one pair and start the
 * other. Every touch is routed to onTouchEvent, which sets the pressed flag on down, releases
 * without a click when a move leaves the bounds, and releases and clicks on up if still pressed.
 */
package com.zaltario.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import com.zaltario.R
import com.zaltario.extensions.ignoreException

class GAServiceSwitchButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Gates the release and click on ACTION_UP, so a drag that left the view and then lifts does
     * not click.
     */
    private var pressed = false
    private var imageWidth = 0
    /**
     * Target scale 1 with medium-bouncy damping, so the return overshoots slightly before
     * settling.
     */
    private val restSpring = SpringForce(1f)
        .setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY)
        .setStiffness(SpringForce.STIFFNESS_MEDIUM)
    private val pressedSpring = SpringForce(.8f)
        .setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY)
        .setStiffness(SpringForce.STIFFNESS_MEDIUM)

    private lateinit var scaleXRestAnimation: SpringAnimation
    private lateinit var scaleYRestAnimation: SpringAnimation
    private lateinit var scaleXPressedAnimation: SpringAnimation
    private lateinit var scaleYPressedAnimation: SpringAnimation

    private fun addIcon() {
        val image = ImageView(context)
        image.setImageResource(R.drawable.ic_landing_yellow)

        // Square icon of imageWidth pixels, so init must set imageWidth before calling addIcon or
        // the icon is 0 by 0.
        val layoutParams = LayoutParams(imageWidth, imageWidth)
        layoutParams.gravity = Gravity.CENTER
        layoutParams.setMargins(
            0,
            0,
            0,
            resources.getDimensionPixelSize(R.dimen.gaServiceSwitchButtonMarginBottom)
        )

        image.layoutParams = layoutParams
        this.addView(image)
    }

    init {
        scaleXRestAnimation =
            SpringAnimation(this, SpringAnimation.SCALE_X).setStartVelocity(0f).setSpring(restSpring)
        scaleYRestAnimation =
            SpringAnimation(this, SpringAnimation.SCALE_Y).setStartVelocity(0f).setSpring(restSpring)
        scaleYPressedAnimation =
            SpringAnimation(this, SpringAnimation.SCALE_Y).setStartVelocity(0f).setSpring(pressedSpring)
        scaleXPressedAnimation =
            SpringAnimation(this, SpringAnimation.SCALE_X).setStartVelocity(0f).setSpring(pressedSpring)

        imageWidth = resources.getDimensionPixelSize(R.dimen.gaServiceSwitchButtonImageWidth)

        addIcon()
        background = context.let { ContextCompat.getDrawable(it, R.drawable.landing) }
        scaleX = 1f
        scaleY = 1f
    }

    /**
     * Event coordinates are relative to this view, so adding left and top moves them into the
     * parent coordinates of the rect; with left 100, width 200 and event.x 250, x becomes 350,
     * past right at 300, so the touch is outside.
     */
    private fun isTouchInside(event: MotionEvent) =
        Rect(left, top, right, bottom)
            .contains(left + event.x.toInt(), top + event.y.toInt())

    /**
     * Cancelling the rest springs first keeps them from driving the same scale properties against
     * the pressed springs.
     */
    private fun pressDown() {
        try {
            scaleXRestAnimation.cancel()
            scaleYRestAnimation.cancel()
        } catch (e: Exception) {
            ignoreException(e)
        }
        scaleYPressedAnimation.start()
        scaleXPressedAnimation.start()
    }

    private fun release() {
        try {
            scaleYPressedAnimation.cancel()
            scaleXPressedAnimation.cancel()
        } catch (e: Exception) {
            ignoreException(e)
        }
        scaleXRestAnimation.start()
        scaleYRestAnimation.start()
    }

    /**
     * Returning true takes every touch from child views, so the icon never receives touches.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                pressed = true
                pressDown()
            }
            MotionEvent.ACTION_MOVE -> {
                if (pressed) {
                    if (event != null) {
                        if (!isTouchInside(event)) {
                            release()
                            pressed = false
                            // Consumes this move so super.onTouchEvent does not see it.
                            return true
                        }
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                if (pressed) {
                    release()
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
}
