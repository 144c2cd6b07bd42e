/*
 * Draws a horizontal line through a chip's text when enabled, then lets the chip draw itself. The
 * constructor reads the stroke color, width, visibility and inset from attributes, and
 * setStrokeVisible toggles the line and requests a redraw.
 */
package com.dorvano.getirfood.ui.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.dorvano.R
import com.google.android.material.chip.Chip

class GAFoodChip : Chip {
    private val textPaint = Paint()
    private val strokePaint = Paint()
    private var strokeColor: Int = 0
    private var strokeWidth: Float = 0.toFloat()
    private var strokeVisible: Boolean = false
    private var strokeInset: Float = 0.toFloat()

    /**
     * When the attributes are absent, color falls back to colorPrimary, width and inset to 0, and
     * visibility to false.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.GAFoodChip, 0, 0)
        // The indexes are positions in R.styleable.GAFoodChip: 0 is inset, 1 is color, 2 is width,
        // 3 is visibility.
        strokeColor = styledAttributes.getColor(
            1,
            ContextCompat.getColor(context, R.color.colorPrimary)
        )
        strokeWidth = styledAttributes.getDimension(2, 0f)
        strokeVisible = styledAttributes.getBoolean(3, false)
        strokeInset = styledAttributes.getDimension(0, 0f)
        // Recycled only after all four values have been read.
        styledAttributes.recycle()
    }

    override fun onDraw(canvas: Canvas?) {
        if (strokeVisible) {
            // Measures with the chip's own text size so the line spans the drawn text.
            textPaint.textSize = textSize
            val textLength = textPaint.measureText(text, 0, text.length)
            val startX = (width - textLength - 2 * strokeInset) / 2
            val stopX = width - startX
            val viewHeight = height.toFloat()
            // Example: height 40 and stroke 4 give (40-4)/2+4 = 22, which is two pixels below the
            // vertical center of 20.
            val lineY = (viewHeight - strokeWidth) / 2 + strokeWidth
            canvas?.run {
                strokePaint.color = strokeColor
                strokePaint.style = Paint.Style.STROKE
                strokePaint.strokeWidth = strokeWidth
                drawLine(startX, lineY, stopX, lineY, strokePaint)
            }
        }
        // Called after the line, so the chip's own drawing is painted on top of it.
        super.onDraw(canvas)
    }

    fun setStrokeVisible(visible: Boolean) {
        strokeVisible = visible
        this.invalidate()
    }
}
