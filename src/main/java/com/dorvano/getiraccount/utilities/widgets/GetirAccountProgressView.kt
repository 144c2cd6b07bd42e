/*
 * Draws a progress indicator as either a horizontal line or an upper arc, with a stroked
 * background track and a progress stroke drawn over it. Styled attributes set the direction,
 * widths, colors, duration, style and starting progress once, in init. Setting progress runs a
 * ValueAnimator that moves animatedProgress toward the target and invalidates on each frame, and
 * draw then picks the line or arc routine from the fixed style. onMeasure computes the arc bounds
 * and the view size, then rebuilds the progress shader, which depends on the measured size.
 */
package com.dorvano.getiraccount.utilities.widgets

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.dorvano.AppStyleables
import com.dorvano.j.e.d
import kotlin.math.max
import kotlin.math.min

class GetirAccountProgressView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    enum class ProgressDirection(val value: Int) {
        FromLeft(0),
        FromRight(1);

        companion object Factory {
            /**
             * An int with no matching entry throws IllegalArgumentException, so a bad attribute
             * value makes construction fail.
             */
            fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: throw IllegalArgumentException()
        }
    }

    enum class ProgressStyle(val value: Int) {
        Line(0),
        Arc(1);

        companion object Factory {
            fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: throw IllegalArgumentException()

        }
    }

    /** Set `progress` to a value between 0 and 1.0 with animation.
     *  @value Progress value
     */
    var progress: Float = 0f
        set(value) {
            // The animation starts from animatedProgress, the value currently drawn, so a new
            // target set mid-animation continues from where the stroke is rather than jumping.
            setProgressWithAnimation(value)
            field = value
        }

    /** Background line/dash width
     *  @value Background width
     */
    var backgroundWidth: Float = 0f
        set(value) {
            field = value
            backgroundPaint.strokeWidth = value
            invalidate()
        }

    /** Progress line/dash width
     *  @value Progress width
     */
    var progressWidth: Float = 0f
        set(value) {
            field = value
            progressPaint.strokeWidth = value
            invalidate()
        }

    private var gradientColors: IntArray? = null

    private var animatedProgress: Float = 0f

    /**
     * Set progress view drawing direction
     */
    var progressDirection: ProgressDirection = ProgressDirection.FromLeft
        set(value) {
            // The colors are reversed only on a real change, so setting the same direction twice
            // does not flip the gradient back.
            if (field != value) {
                gradientColors?.reverse()
                updateShader()
            }
            field = value
            invalidate()
        }

    /** `animationDuration` duration in milliseconds
     *  @value Progress animation duration in milliseconds
     */
    var animationDuration = 1500

    /** Background progress line color
     *  @value Background color
     */
    var progressBackgroundColor = Color.BLACK
        set(value) {
            field = value
            backgroundPaint.color = value
            invalidate()
        }

    /** Progress line color
     *  @value Progress color
     */
    var progressColor = Color.BLACK
        set(value) {
            field = value
            progressPaint.color = value
            invalidate()
        }

    private val arcBounds = RectF()
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val progressStyle: ProgressStyle

    init {

        //attrs
        val defaultStyle = ProgressStyle.Arc
        val styleValue = context.theme.obtainStyledAttributes(
            attrs,
            AppStyleables.ProgressView,
            0,
            0
        ).run {
            // Assigning through the public setters here also updates the paints, since their
            // setters copy widths and colors into backgroundPaint and progressPaint.
            progressDirection =
                ProgressDirection.fromInt(getInt(3, ProgressDirection.FromLeft.value))
            val style = getInt(7, defaultStyle.value)
            progress = getFloat(4, progress)
            backgroundWidth = getDimension(2, d.a(2))
            progressWidth = getDimension(6, d.a(10))
            progressBackgroundColor = getColor(1, Color.BLACK)
            progressColor = getColor(5, Color.RED)

            // Progress was already assigned above, so its first animation uses the default 1500 ms
            // rather than this attribute; the duration is read only when each new animator is
            // built.
            animationDuration = getInt(0, animationDuration)

            recycle()
            style
        }
        // The style is fixed at construction; draw and onMeasure both branch on it.
        progressStyle = ProgressStyle.fromInt(styleValue)
        backgroundPaint.style = Paint.Style.STROKE
        progressPaint.style = Paint.Style.STROKE
    }

    @Suppress("SameParameterValue")
    private fun drawProgressArc(canvas: Canvas?, arcSweepAngle: Float = 140f) {
        canvas ?: return

        // Draw background
        canvas.drawArc(arcBounds, arcSweepAngle + 60, arcSweepAngle, false, backgroundPaint)

        // With the default sweep of 140, the track runs clockwise from 200 to 340 degrees across
        // the top. From the left, progress 0.5 sweeps 70 degrees from 200. From the right, it
        // starts at 0 and sweeps -70, counter-clockwise.
        var arcProgressStartAngle = arcSweepAngle + 60
        var arcProgressAngle = arcSweepAngle * animatedProgress
        if (progressDirection == ProgressDirection.FromRight) {
            arcProgressStartAngle = 0f
            arcProgressAngle *= -1f
        }

        canvas.drawArc(arcBounds, arcProgressStartAngle, arcProgressAngle, false, progressPaint)
    }

    private fun drawProgressLine(canvas: Canvas?) {
        canvas ?: return
        val centerY = canvas.height / 2f
        val lineEndX = canvas.width.toFloat()
        // Example: width 300 and progress 0.4 give 120, so the left variant draws 0..120 and the
        // right variant draws 300..180.
        val animatedLineEndX = lineEndX * animatedProgress

        // draw background
        canvas.drawLine(0f, centerY, lineEndX, centerY, backgroundPaint)

        // draw foreground
        if (progressDirection == ProgressDirection.FromRight) {
            canvas.drawLine(lineEndX, centerY, lineEndX - animatedLineEndX, centerY, progressPaint)
        } else {
            canvas.drawLine(0f, centerY, animatedLineEndX, centerY, progressPaint)
        }
    }

    private fun setProgressWithAnimation(toValue: Float) {
        val info = "FintechProgressView"
        // The name only keys the value inside the holder; the update listener reads it back by the
        // same name.
        val values = PropertyValuesHolder.ofFloat(info, animatedProgress, toValue)
        val progressAnimator = ValueAnimator().apply {
            setValues(values)
            interpolator = DecelerateInterpolator()
            duration = animationDuration.toLong()
            addUpdateListener {
                animatedProgress = it.getAnimatedValue(info) as Float
                invalidate()
            }
        }
        progressAnimator.start()

    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        when (progressStyle) {
            ProgressStyle.Line -> drawProgressLine(canvas)
            ProgressStyle.Arc -> drawProgressArc(canvas)

        }
    }

    private fun updateShader() {
        // With no gradient colors the shader is cleared, so the solid progressColor is used.
        val gradientColors = gradientColors ?: run {
            progressPaint.shader = null
            invalidate()
            return
        }
        // The gradient is built from the measured size, which is why onMeasure calls this again
        // after sizing.
        val gradient = LinearGradient(
            0f,
            measuredWidth / 2f,
            measuredWidth.toFloat(),
            measuredHeight.toFloat(),
            gradientColors,
            null,
            Shader.TileMode.CLAMP
        )
        progressPaint.shader = gradient
        invalidate()
    }

    /**
     * Set progress value from ratio of two values
     */
    fun setProgressFromRatio(@Suppress("LocalVariableName") d1: Double, d2: Double) {
        // Both zero would divide to NaN, so that case maps straight to 0.
        if (d1 == 0.0 && d2 == 0.0) {
            progress = 0f
            invalidate()
            return
        }
        val ratio = (d1 / d2).toFloat()
        // Order matters: exactly 0 is tested before the low bound, so it stays 0 instead of rising
        // to 0.1. Examples: 19/20=0.95 becomes 0.9, 20/20=1 stays 1, 1/20=0.05 becomes 0.1, and
        // 5/0 gives Infinity, which becomes 0.9.
        progress = when {
            ratio.isRatioNotFull() -> MAX_RATIO
            ratio.isRatioNotEffected() -> ratio
            ratio.isRatioNotEmpty() -> MIN_RATIO
            else -> ratio
        }
        invalidate()
    }

    private fun Float.isRatioNotFull() = this != 1f && this > MAX_RATIO
    private fun Float.isRatioNotEffected() = this == 0f
    private fun Float.isRatioNotEmpty() = this < MIN_RATIO


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val desiredHeight = View.getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        val maxWidth = max(progressWidth, backgroundWidth)

        // Bounds are inset by half the thicker stroke so the stroke stays inside the square.
        // Example: a 300x200 spec with widths 10 and 2 gives side 200 and bounds 5..195.
        val side = min(desiredWidth, desiredHeight)
        val translation = maxWidth / 2
        arcBounds.set(translation, translation, side - translation, side - translation)

        when (progressStyle) {
            ProgressStyle.Line -> {
                arcBounds.set(0f, translation, side.toFloat(), translation)
                // The line view is only as tall as its thicker stroke, capped by the available
                // height.
                setMeasuredDimension(desiredWidth, min(maxWidth, desiredHeight.toFloat()).toInt())
            }
            // Integer math: a side of 200 gives height 60, enough for the upper arc that
            // drawProgressArc draws inside the square bounds.
            ProgressStyle.Arc -> setMeasuredDimension(side, side * 10 / 33)
        }
        updateShader()
    }

    companion object {
        /**
         * Clamp limits for setProgressFromRatio: nonzero ratios are kept within 0.1..0.9 unless
         * they are exactly 1.
         */
        private const val MAX_RATIO = 0.9f
        private const val MIN_RATIO = 0.1f
    }
}
