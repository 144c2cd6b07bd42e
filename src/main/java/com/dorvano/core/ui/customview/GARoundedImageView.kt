/*
 * Renders an image view with chosen corners rounded and an optional outline. When the size
 * changes, onSizeChanged builds a path covering everything outside a rounded rectangle, with radii
 * picked by getCorners from the roundCorners flags. onDraw lets the image draw normally, then
 * paints that path with a clearing paint to erase the corner areas, and then draws the outline.
 * The hardware layer set in init gives the clearing paint its own surface to erase into.
 */
package com.dorvano.core.ui.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.dorvano.R

class GARoundedImageView(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    /**
     * Shared clearing paint: its CLEAR transfer mode, set in init, makes anything drawn with it
     * erase pixels rather than add colour.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Stays null until the first size change, so no corner clipping or outline is drawn before
     * layout.
     */
    private var path: Path? = null
    private var radius = 0F
    private var corners = 0
    private var strokeWidth = 0F
    private var strokeColor = 0

    init {
        context.obtainStyledAttributes(attrs, R.styleable.GARoundedImageView).apply {
            radius = getDimension(R.styleable.GARoundedImageView_roundRadius, 0F)
            corners = getInteger(R.styleable.GARoundedImageView_roundCorners, 0)
            strokeWidth = getDimension(R.styleable.GARoundedImageView_garStrokeWidth, 0F)
            strokeColor = getColor(R.styleable.GARoundedImageView_garStrokeColor, 0)
            recycle()
        }

        setLayerType(LAYER_TYPE_HARDWARE, null)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    // roundCorners flags: 1 top left, 2 top right, 4 bottom left, 8 bottom right
    private fun getCorners(): FloatArray {
        // Radii come in x/y pairs ordered top-left, top-right, bottom-right, bottom-left, so
        // bottom-left (4) is the last pair and bottom-right (8) the third; for example 10 with
        // radius 16 gives [0,0,16,16,16,16,0,0]. Any value without its own branch, including 0, 5
        // and 15, rounds all four corners.
        return when (corners) {
            2 -> floatArrayOf(0F, 0F, radius, radius, 0F, 0F, 0F, 0F)
            1 -> floatArrayOf(radius, radius, 0F, 0F, 0F, 0F, 0F, 0F)
            4 -> floatArrayOf(0F, 0F, 0F, 0F, 0F, 0F, radius, radius)
            8 -> floatArrayOf(0F, 0F, 0F, 0F, radius, radius, 0F, 0F)
            12 -> floatArrayOf(0F, 0F, 0F, 0F, radius, radius, radius, radius)
            10 -> floatArrayOf(0F, 0F, radius, radius, radius, radius, 0F, 0F)
            3 -> floatArrayOf(radius, radius, radius, radius, 0F, 0F, 0F, 0F)
            else -> floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        }
    }

    private fun drawStroke(canvas: Canvas) {
        val paint = Paint().apply {
            color = strokeColor
            style = Paint.Style.STROKE
            strokeWidth = this@GARoundedImageView.strokeWidth.toFloat()
        }

        // The outline follows the full canvas bounds with the same radius on every corner; with
        // the default width 0 the paint draws a hairline, and the default colour 0 is fully
        // transparent.
        val rect = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, paint)
    }

    override fun onDraw(canvas: Canvas) {
        if (canvas.isOpaque) {
            canvas.saveLayerAlpha(0F, 0F, canvas.width.toFloat(), canvas.height.toFloat(), 0xFF)
        }

        super.onDraw(canvas)
        path?.let {
            // The erase runs after super.onDraw so it removes corners from the already painted
            // image; the outline comes after it so it is not erased.
            canvas.drawPath(it, paint)
            drawStroke(canvas)
        }
    }

    override fun onSizeChanged(width: Int, height: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(width, height, oldw, oldh)

        // The path is rebuilt only when a dimension actually changes.
        if (width != oldw || height != oldh) {
            path = Path().apply {
                addRoundRect(RectF(0F, 0F, width.toFloat(), height.toFloat()), getCorners(), Path.Direction.CW)
            }

            // Inverse winding makes the path fill the area outside the rounded rectangle, which is
            // exactly what onDraw clears.
            path?.fillType = Path.FillType.INVERSE_WINDING
        }
    }
}
