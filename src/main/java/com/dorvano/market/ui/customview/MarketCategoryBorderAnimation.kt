/*
 * Draws a rounded-rectangle stroke whose linear gradient starts at a point that travels around the
 * border on a six-second looping animation. restart() only works once setViewSize has given a
 * nonzero size; it sets running and starts a ValueAnimator that writes fraction and invalidates.
 * The first onDraw while running builds the path and its PathMeasure; each later frame samples a
 * point via getPosition, rebuilds the shader from it, draws, and invalidates again. reset() clears
 * the size and running flag and ends the animator.
 */
package com.dorvano.market.ui.customview

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Shader
import android.os.Build
import android.util.AttributeSet
import android.view.View
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.designsystem.extensions.getPrimaryVariantContainerColor

class MarketCategoryBorderAnimation(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {

    companion object {
        private val propertyName = MarketCategoryBorderAnimation::class.java.simpleName
        /**
         * Shared by every instance and overwritten by whichever instance last creates its
         * PathMeasure.
         */
        var pathLength = 0f
    }

    private var viewWidth: Int = 0
    private var viewHeight: Int = 0

    /**
     * Keeps the paint's stroke width in step, so it must be set before drawing.
     */
    var borderWidth: Float = 0f
        set(value) {
            field = value
            paint.strokeWidth = value
        }

    var borderRadius: Float = 0f

    /**
     * Distance along the path of the point returned on the next frame; it trails fraction by one
     * frame.
     */
    private var pathOffset = 0f
    private var pathMeasure: PathMeasure? = null
    private var running = false
    private var animator: ValueAnimator? = null
    /**
     * Animated value from 0 to 1, written by the update listener in startAnimation.
     */
    private var fraction = 0f

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
    }

    private val path = Path()
    /**
     * Gates the one-time path build in onDraw; the only assignment is the clear to false there.
     */
    private var firstDraw = true

    /**
     * Resolved once at construction, so the gradient keeps these two colors afterwards.
     */
    private val gradientColors: IntArray = intArrayOf(context.getPrimaryColor(), context.getPrimaryVariantContainerColor())

    // Returns the point on the border at the previous offset and advances the offset to the current fraction.
    private fun getPosition(): FloatArray {
        // The array stays (0, 0) while pathMeasure is null. Example: fraction 0.25 on a 400-long
        // path gives distance 100; the old offset's point is returned, then the offset becomes
        // 100, and a distance equal to the length wraps it to 0.
        return FloatArray(2).also {
            pathMeasure?.let { pathMeasure ->
                val distance = fraction * pathMeasure.length

                pathMeasure.getPosTan(pathOffset, it, null)

                pathOffset = if (distance >= pathMeasure.length) 0f else distance
            }
        }
    }

    private fun initPathMeasure() {
        if (pathMeasure == null) {
            // forceClosed is false, but the path's last lineTo returns to its start point anyway.
            pathMeasure = PathMeasure(path, false).apply {
                // Older platforms need to move to the first contour explicitly
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
                    nextContour()

                pathLength = length
            }

            if (running) {
                pathOffset = 0f
            }
        }
    }

    // Builds the rounded border outline with quadratic corners.
    private fun buildBorderPath() {
        // Example: a 200x200 view, border 4 and radius 20 give radMax 192, so rat = 20*192/200 =
        // 19.2 and radMay = 192*20/200 = 19.2; the outline starts near the top-right corner and
        // runs clockwise.
        val left = borderWidth / 2
        val top = borderWidth
        val right = viewWidth - borderWidth
        val bottom = viewHeight - (borderWidth / 2)

        val radMax = viewWidth - (borderWidth * 2)
        val rat = borderRadius * radMax / viewWidth
        val radMay = (viewHeight - (borderWidth * 2)) * borderRadius / viewHeight

        path.moveTo(right - rat, top)
        path.quadTo(right, top, right, radMay)
        path.lineTo(right, bottom - radMay)
        path.quadTo(right, bottom, right - rat, bottom)
        path.lineTo(rat, bottom)
        path.quadTo(left, bottom, left, bottom - radMay)
        path.lineTo(left, radMay)
        path.quadTo(left, top, rat, top)
        path.lineTo(right - rat, top)
    }

    private fun drawBorder(canvas: Canvas) {
        getPosition().let {
            val x = it[0]
            val y = it[1]

            updateShader(x, y)
            canvas.drawPath(path, paint)
        }

        // Invalidating from onDraw schedules the next frame even between animator updates.
        invalidate()
    }

    private fun startAnimation() {
        // The animator has no target, so this name only serves to read the value back in the
        // listener.
        val animations = arrayOf(PropertyValuesHolder.ofFloat(propertyName, 0f, 1f))

        animator = ValueAnimator().apply {
            setValues(*animations)
            duration = 6 * 1000L
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                fraction = getAnimatedValue(propertyName) as Float
                invalidate()
            }
            start()
        }
    }

    private fun updateShader(x: Float, y: Float) {
        // The gradient runs from the sampled point to its mirror through the view's centre, so the
        // colour bands turn as the point moves.
        paint.shader = LinearGradient(
            x, y,
            measuredWidth - x, measuredHeight - y, gradientColors,
            null, Shader.TileMode.CLAMP
        )
    }

    fun restart() {
        // Does nothing until setViewSize has supplied both dimensions.
        if (viewWidth != 0 && viewHeight != 0) {
            running = true
            pathMeasure = null
            startAnimation()
        }
    }

    fun reset() {
        // Zeroing the size means restart stays a no-op until setViewSize is called again.
        viewWidth = 0
        viewHeight = 0
        running = false

        animator?.end()
    }

    override fun onDraw(canvas: Canvas) {
        if (running) {
            // The first frame only prepares the path; drawing starts on the next one
            if (firstDraw) {
                firstDraw = false
                buildBorderPath()
                initPathMeasure()
            } else {
                drawBorder(canvas)
            }
        }
    }

    fun setViewSize(width: Int, height: Int) {
        viewWidth = width
        viewHeight = height
    }
}
