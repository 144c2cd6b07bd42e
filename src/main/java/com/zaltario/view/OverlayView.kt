/*
 * Fills its whole area with a translucent colored rectangle whose corners can be rounded one by
 * one. Color, alpha level, radius and a bit mask of rounded corners come from XML attributes in
 * init, which turns the mask into a fixed radii array. onDraw rebuilds the path from the current
 * size on each pass.
 */
package com.zaltario.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.dorvano.core.designsystem.extensions.Alpha
import com.zaltario.R

class OverlayView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    companion object {
        /**
         * These are bit flags combined in the overlayRoundCorners attribute. For example, 5 is
         * ROUND_TOP_LEFT or ROUND_BOTTOM_LEFT.
         */
        const val ROUND_TOP_LEFT = 1
        const val ROUND_TOP_RIGHT = 1 shl 1
        const val ROUND_BOTTOM_LEFT = 1 shl 2
        const val ROUND_BOTTOM_RIGHT = 1 shl 3

        const val ROUND_NONE = 0
    }

    private val overlayColor: Int = Color.RED

    private val overlayPaint: Paint = Paint().apply {
        color = overlayColor
        alpha = 128
        style = Paint.Style.FILL

    }

    private val path = Path()

    private var cornerRadius: Float = 16F
    private var corners = floatArrayOf()
    private var roundTopLeft = false
    private var roundTopRight = false
    private var roundBottomLeft = false
    private var roundBottomRight = false

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.OverlayView)
        val color = typedArray.getColor(R.styleable.OverlayView_overlayColor, Color.RED)
        // The attribute is an index into Alpha.values() and defaults to the position of LVL_50.
        val alpha = Alpha.values()[typedArray.getInt(R.styleable.OverlayView_overlayAlpha, Alpha.LVL_50.ordinal)]
        cornerRadius = typedArray.getDimension(R.styleable.OverlayView_overlayCornerRadius, 16F)
        val roundCorners = typedArray.getInt(R.styleable.OverlayView_overlayRoundCorners, ROUND_NONE)
        roundTopLeft = (ROUND_TOP_LEFT and roundCorners) != 0
        roundTopRight = (ROUND_TOP_RIGHT and roundCorners) != 0
        roundBottomLeft = (ROUND_BOTTOM_LEFT and roundCorners) != 0
        roundBottomRight = (ROUND_BOTTOM_RIGHT and roundCorners) != 0
        // This must run after cornerRadius and the four flags are set, since getCorners reads
        // them. The array is not rebuilt later.
        corners = getCorners()
        typedArray.recycle()
        overlayPaint.color = color
        // Alpha is applied after the color because setting a color also replaces the paint's
        // alpha.
        overlayPaint.alpha = alpha.alphaLevel
    }

    private fun getCorners() : FloatArray {
        val topLeft = cornerRadiusFor(roundTopLeft)
        val topRight = cornerRadiusFor(roundTopRight)
        val bottomLeft = cornerRadiusFor(roundBottomLeft)
        val bottomRight = cornerRadiusFor(roundBottomRight)
        // The order follows Path.addRoundRect: x and y radii for top-left, top-right,
        // bottom-right, then bottom-left. For example, mask 5 with radius 16 gives
        // [16,16,0,0,0,0,16,16].
        return floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
    }

    fun cornerRadiusFor(corner: Boolean): Float {
        return when (corner) {
            true -> cornerRadius
            false -> 0F
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.reset()
        path.addRoundRect(RectF(0F, 0F, width.toFloat(), height.toFloat()), corners, Path.Direction.CW)
        canvas.drawPath(path, overlayPaint)
    }
}
