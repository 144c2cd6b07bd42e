/*
 * Draws a rounded-rectangle outline whose gradient stroke slides sideways once over five seconds,
 * then takes itself off screen. The animator is built and started in the init block, so the sweep
 * begins as soon as the view is constructed. Each frame stores the animated fraction in progress
 * and invalidates, and onDraw rebuilds the shader from that value. When the animation ends, the
 * view removes itself from its parent ViewGroup, and detaching from the window cancels the
 * animator.
 */
package com.dorvano.common.ui.customview

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.dorvano.R
import kotlin.jvm.JvmOverloads

class AnimatedBorderOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokeWidth = context.resources.getDimension(R.dimen.stroke_width_large)
    private val radius = context.resources.getDimension(R.dimen.radius_large)
    /**
     * Fraction from 0 to 1, written by the update listener and read in onDraw to shift where the
     * gradient starts.
     */
    private var progress = 1f
    private var gradient: LinearGradient? = null
    private val colors = intArrayOf(
        ContextCompat.getColor(context, R.color.color_secondary_60),
        ContextCompat.getColor(context, R.color.white),
        ContextCompat.getColor(context, R.color.color_primary_92),
        ContextCompat.getColor(context, R.color.color_primary_variant_88),
    )
    private val animator: ValueAnimator

    init {
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 5000L
            // One pass only, so the end listener runs exactly once per view.
            repeatCount = 0
            interpolator = LinearInterpolator()
            addUpdateListener {
                progress = it.animatedFraction
                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                // Runs after the single pass finishes, and also after cancel() per the Animator
                // contract; a parent that is not a ViewGroup is skipped.
                override fun onAnimationEnd(animation: Animator) {
                    (parent as? ViewGroup)?.removeView(this@AnimatedBorderOverlayView)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
        invalidate()
        animator.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Insets the rectangle by half the stroke so the stroke, which is centered on the path,
        // stays inside the view bounds.
        val rect = RectF(
            strokeWidth / 2,
            strokeWidth / 2,
            width - strokeWidth / 2,
            height - strokeWidth / 2
        )

        // Shadows the view width with twice its value, so the gradient spans two view widths
        // starting at progress times that span. For example, a 300 px view at progress 0.5 gives x
        // from 300 to 900, and MIRROR tiling repeats the colors back and forth outside that range.
        val width = width * 2f
        gradient = LinearGradient(
            progress * width, 0f, (progress + 1) * width, 0f,
            colors, null, Shader.TileMode.MIRROR
        )

        paint.shader = gradient
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth

        canvas.drawRoundRect(rect, radius, radius, paint)
    }
}
