/*
 * Draws an image view whose corners can be rounded one by one, with an optional outline. The
 * corner radius, corner selection and stroke are read once from XML attributes at construction.
 * onSizeChanged then builds a path from them. onDraw paints the image, erases everything outside
 * that path, and draws the outline on top. Until the first size change the path is null, so only
 * the plain image is drawn.
 */
package com.zaltario.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.zaltario.R

class GARoundedImageView(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    private var path: Path? = null
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var cornerRadius = 0f
    /**
     * Bit flags: 1 is top-left, 2 top-right, 4 bottom-left and 8 bottom-right. Only the
     * combinations listed in corners are handled, and any other value, 0 included, rounds all four
     * corners.
     */
    private var cornerMode = 0
    private var strokeWidth = 0f
    private var strokeColor = 0

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GetirRoundedImageView)
        cornerRadius =
            typedArray.getDimension(R.styleable.GetirRoundedImageView_roundRadius, 0f)
        cornerMode =
            typedArray.getInteger(R.styleable.GetirRoundedImageView_rroundCorners, 0)
        strokeWidth =
            typedArray.getDimension(R.styleable.GetirRoundedImageView_garStrokeWidth, 0f)
        strokeColor =
            typedArray.getColor(R.styleable.GetirRoundedImageView_garStrokeColor, 0)
        typedArray.recycle()
        // Drawing into a hardware layer lets the CLEAR paint erase to transparency within this
        // view's own layer.
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    private fun drawStroke(canvas: Canvas) {
        val p = Paint()
        p.color = strokeColor
        p.style = Paint.Style.STROKE
        p.strokeWidth = strokeWidth
        // The stroke is centred on the canvas edge, so half of strokeWidth falls outside and is
        // clipped. It uses cornerRadius on every corner whatever cornerMode is.
        val rect = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, p)
    }

    private val corners: FloatArray
        get() {
            // The array holds x,y radius pairs in the order top-left, top-right, bottom-right,
            // bottom-left, as Path.addRoundRect expects. For example, mode 3 fills the first four
            // slots, rounding both top corners.
            var rdsArray = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
            when (cornerMode) {
                1 -> rdsArray = floatArrayOf(cornerRadius, cornerRadius, 0f, 0f, 0f, 0f, 0f, 0f)
                2 -> rdsArray = floatArrayOf(0f, 0f, cornerRadius, cornerRadius, 0f, 0f, 0f, 0f)
                1 + 2 -> rdsArray = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f, 0f, 0f)
                4 -> rdsArray = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, cornerRadius, cornerRadius)
                8 -> rdsArray = floatArrayOf(0f, 0f, 0f, 0f, cornerRadius, cornerRadius, 0f, 0f)
                4 + 8 -> rdsArray = floatArrayOf(0f, 0f, 0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
                2 + 8 -> rdsArray = floatArrayOf(0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f)
            }
            return rdsArray
        }

    override fun onDraw(canvas: Canvas) {
        // An opaque canvas can't hold transparent pixels, so a full-alpha offscreen layer is saved
        // for CLEAR to act on.
        if (canvas.isOpaque) {
            canvas.saveLayerAlpha(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), 0xFF)
        }
        super.onDraw(canvas)
        val newPath = path
        if (newPath != null) {
            canvas.drawPath(newPath, clearPaint)
            drawStroke(canvas)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw || h != oldh) {
            val newPath = Path()
            path = newPath
            newPath.addRoundRect(RectF(0f, 0f, w.toFloat(), h.toFloat()), corners, Path.Direction.CW)
            // Inverse fill makes the path cover the area outside the rounded rectangle, so drawing
            // it with clearPaint removes only the corners.
            newPath.fillType = Path.FillType.INVERSE_WINDING
        }
    }
}
