/*
 * Draws a horizontal bar as two rounded rectangles: a full-width track in emptyColor and a fill in
 * fillColor whose right edge follows progress. The bar can also animate progress toward a target.
 * The bounds are lazy values taken from padding and view size the first time any of them is read,
 * and they are not recomputed afterwards. Setting progress resizes the fill rectangle and
 * invalidates the view. animateProgress drives that setter from a ValueAnimator and cancels any
 * animator it started earlier.
 */
package com.zaltario.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.math.MathUtils
import com.dorvano.core.designsystem.extensions.getOnBackgroundLightColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor

class LinearProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    // Colors are declared first so that the paints below pick up their initial values.
    var fillColor: Int = context.getPrimaryColor()
        set(value) {
            field = value
            // Updating the paint lets a color change show on the next draw, but this setter does
            // not call invalidate itself.
            fillPaint.color = value
        }

    var emptyColor: Int = context.getOnBackgroundLightColor()
        set(value) {
            field = value
            emptyPaint.color = value
        }

    private val progressBarStartX by lazy { computeStartX() }
    private val progressBarStartY by lazy { computeStartY() }
    private val progressBarEndY by lazy { computeEndY() }
    private val progressBarEndX by lazy { computeEndX() }

    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = emptyColor
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = fillColor
    }

    private val emptyProgressBarRect: RectF by lazy { createTrackRect() }
    private val filledProgressBarRect: RectF by lazy { createEmptyRect() }
    private var progressAnimator: ValueAnimator? = null

    var progress: Float = 0.0f
        set(value) {
            field = value
            // The right edge is endX scaled by value. For example, padding 8 on each side and
            // width 200 give endX 8 + 192 = 200, so progress 0.5 puts the edge at 100.
            filledProgressBarRect.set(progressBarStartX, progressBarStartY, progressBarEndX * value, progressBarEndY)
            invalidate()
        }

    private fun computeStartX(): Float {
        return paddingStart.toFloat()
    }

    private fun computeStartY(): Float {
        return paddingTop.toFloat()
    }

    private fun computeEndX(): Float {
        return progressBarStartX + (width - paddingEnd)
    }

    private fun computeEndY(): Float {
        return progressBarStartY + (height - paddingBottom)
    }

    private fun createTrackRect(): RectF {
        return RectF(progressBarStartX, progressBarStartY, progressBarEndX, progressBarEndY)
    }

    private fun createEmptyRect(): RectF {
        return RectF(progressBarStartX, progressBarStartY, 0.0f, progressBarEndY)
    }

    private fun updateProgress(valueAnimator: ValueAnimator) {
        progress = valueAnimator.animatedValue as Float
    }

    private fun setProgressAnimator(animator: ValueAnimator) {
        // Cancelling first stops an earlier animation from still writing progress alongside the
        // new one.
        progressAnimator?.cancel()
        progressAnimator = animator
    }

    fun animateProgress(progress: Float, delay: Long = 1000, duration: Long = 1500,
                        animatorListener: Animator.AnimatorListener? = null) {
        // Only the animated target is clamped to 0..1, so 1.4 animates to 1.0. Assigning progress
        // directly is not clamped.
        val effectiveProgress = MathUtils.clamp(progress, 0.0f, 1.0f)
        // The animation starts from the current progress, so a second call made mid-animation
        // continues from wherever the bar is.
        val progressAnimator = ValueAnimator.ofFloat(this.progress, effectiveProgress).apply {
            startDelay = delay
            addUpdateListener { updateProgress(it) }
            if (animatorListener != null) {
                addListener(animatorListener)
            }
        }
        setProgressAnimator(progressAnimator.setDuration(duration))
        progressAnimator.start()
    }

    override fun onDraw(canvas: Canvas) {
        // The track is drawn before the fill so the fill lies on top. Both use a 17-pixel corner
        // radius.
        canvas.drawRoundRect(emptyProgressBarRect, 17.0f, 17.0f, emptyPaint)
        canvas.drawRoundRect(filledProgressBarRect, 17.0f, 17.0f, fillPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Takes the spec size whatever the mode, so wrap_content takes all the space the parent
        // offers.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
    }
}
