/*
 * Draws a rounded-rectangle stroke inside its bounds, painted with a four-colour linear gradient.
 * setProgress turns a fraction into a distance along the border perimeter. computeGradientPoints
 * maps that distance, and a fixed offset from it, to two border points that become the gradient's
 * start and end. Calling setProgress repeatedly makes the colour sweep travel around the border.
 * reset drops the shader and returns to a solid colour at full alpha.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.dorvano.market.R

class GradientBorderDrawable(private val context: Context) : Drawable() {

    private var gradient: LinearGradient? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = context.resolveDimension(R.dimen.stroke_width_small)
    }

    private val colors = intArrayOf(
        ContextCompat.getColor(context, R.color.color_primary_variant_60),
        ContextCompat.getColor(context, R.color.color_primary_50),
        ContextCompat.getColor(context, R.color.color_primary_100),
        ContextCompat.getColor(context, R.color.color_primary_60),
    )

    /**
     * Each stop pairs with the colour at the same index, so both arrays must keep the same length
     * (four).
     */
    private var stops = floatArrayOf(
        0f,
        0.2f,
        0.6f,
        1f,
    )

    private val cornerRadius = context.resolveDimension(R.dimen.radius_x_large)

    private fun Context.resolveDimension(dimenResId: Int) =
        resources.getDimension(dimenResId)

    /**
     * Clearing the shader makes the paint draw its solid colour again; this also overrides any
     * alpha set through setAlpha.
     */
    fun reset() {
        paint.shader = null
        paint.alpha = 255
        paint.color = ContextCompat.getColor(context, R.color.color_primary_60)
        invalidateSelf()
    }

    /**
     * This is used to set the progress of the gradient border. The start and end points of the
     * gradient travel along the rectangular border of the bounds.
     *
     * @param progress fraction of the border perimeter travelled by the start point; values wrap around
     */
    fun setProgress(progress: Float) {
        val width = bounds.width()
        val height = bounds.height()

        // With zero-size bounds the perimeter is zero, and the modulo in computeGradientPoints
        // would yield NaN.
        if (width <= 0 || height <= 0) return

        // Example: for bounds of 100x50, the perimeter is 300, and progress 0.5 gives a length of
        // 150.
        val perimeter = (width + height) * 2
        val length = perimeter * progress

        val (startX, startY, endX, endY) = computeGradientPoints(length, width.toFloat(), height.toFloat())

        // If construction throws, the exception is printed and the paint keeps its previous
        // shader.
        try {
            gradient = LinearGradient(
                startX,
                startY,
                endX,
                endY,
                colors,
                stops,
                Shader.TileMode.CLAMP,
            )
            paint.shader = gradient
        } catch (e: Exception) {
            e.printStackTrace()
        }

        invalidateSelf()
    }

    /**
     * Computes start and end coordinates of the gradient on the stroke (border) path.
     * The gradient origin moves along the rectangle perimeter; the end point is offset by
     * 80% of half the perimeter along the same path.
     */
    private fun computeGradientPoints(
        length: Float,
        width: Float,
        height: Float
    ): FloatArray {
        val perimeter = (width + height) * 2
        // This is 40% of the perimeter; for 100x50 it gives 120.
        val endOffset = 0.8 * (width + height)
        // Lengths past the perimeter wrap, so a progress of 1.2 lands at the same point as 0.2.
        val startLength = length % perimeter

        // Walks clockwise from the top-left: along the top edge, down the right edge, leftward
        // along the bottom, then up the left edge. For 100x50 with length 150, the top and right
        // edges end at 150, so the bottom branch gives x = right, at the bottom-right corner.
        val startPoint = when {
            startLength < width -> Pair(bounds.left + startLength, bounds.top.toFloat())
            startLength < width + height -> Pair(bounds.right.toFloat(), bounds.top + (startLength - width))
            startLength < width * 2 + height ->
                Pair(bounds.right - (startLength - (width + height)), bounds.bottom.toFloat())
            else -> Pair(bounds.left.toFloat(), bounds.bottom - (startLength - (width * 2 + height)))
        }

        // Continuing the example, (150 + 120) % 300 = 270, which is at least 250, so the end point
        // lands on the left edge at bottom - 20.
        val endLength = (startLength + endOffset) % perimeter
        val endPoint = when {
            // endOffset is a Double, so these coordinates are Doubles until they are converted in
            // the return.
            endLength < width -> Pair(bounds.left + endLength, bounds.top.toDouble())
            endLength < width + height -> Pair(bounds.right.toDouble(), bounds.top + (endLength - width))
            endLength < width * 2 + height ->
                Pair(bounds.right - (endLength - (width + height)), bounds.bottom.toDouble())
            else -> Pair(bounds.left.toDouble(), bounds.bottom - (endLength - (width * 2 + height)))
        }

        return floatArrayOf(
            startPoint.first,
            startPoint.second,
            endPoint.first.toFloat(),
            endPoint.second.toFloat()
        )
    }

    override fun draw(canvas: Canvas) {
        // The stroke is centred on the path, so insetting by half its width keeps the whole stroke
        // inside the bounds.
        val rect = RectF(
            bounds.left + paint.strokeWidth / 2,
            bounds.top + paint.strokeWidth / 2,
            bounds.right - paint.strokeWidth / 2,
            bounds.bottom - paint.strokeWidth / 2
        )
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    companion object
}
