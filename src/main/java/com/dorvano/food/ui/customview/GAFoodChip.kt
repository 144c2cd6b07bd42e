/*
 * A Material Chip that can draw a horizontal line across its label. The line's color, thickness,
 * visibility and extra width come from styled attributes. The line is drawn before the chip's own
 * onDraw, so the chip's content is painted over it. setStrokeVisible toggles the line at runtime
 * and triggers a redraw.
 */
package com.dorvano.food.ui.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import com.dorvano.R
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.google.android.material.chip.Chip

class GAFoodChip constructor(context: Context, attrs: AttributeSet?) : Chip(context, attrs) {

    private var textOverWidth = 0F

    private var textStrokeHeight = 0F

    private var textStrokeVisible = false

    private var textStrokeColor = 0

    private val textPaint: Paint = Paint()

    private val strokePaint: Paint = Paint()

    init {
        // Defaults are the theme's primary color, zero thickness, hidden, and zero extra width.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GAFoodChip, 0, 0)

        textStrokeColor = typedArray.getColor(R.styleable.GAFoodChip_textStrokeColor, context.getPrimaryColor())
        textStrokeHeight = typedArray.getDimension(R.styleable.GAFoodChip_textStrokeHeight, 0F)
        textStrokeVisible = typedArray.getBoolean(R.styleable.GAFoodChip_textStrokeVisible, false)
        textOverWidth = typedArray.getDimension(R.styleable.GAFoodChip_textOverWidth, 0F)

        typedArray.recycle()
    }

    /**
     * For example, with width 200, text width 100 and overWidth 10, x1 = (200 - 100 - 20) / 2 = 40
     * and x2 = 160. With height 40 and stroke 4, y1 = 18 + 4 = 22.
     */
    override fun onDraw(canvas: Canvas) {
        if (textStrokeVisible) {
            // The text is measured with a Paint that carries only the chip's text size.
            textPaint.textSize = textSize
            val textLength = textPaint.measureText(text, 0, text.length)
            val x1 = (width.toFloat() - textLength - (2 * textOverWidth)) / 2

            val x2 = width - x1

            val y = height.toFloat()
            val y1 = ((y - textStrokeHeight) / 2) + textStrokeHeight

            strokePaint.color = textStrokeColor
            strokePaint.style = Paint.Style.STROKE
            strokePaint.strokeWidth = textStrokeHeight
            canvas.drawLine(x1, y1, x2, y1, strokePaint)
        }
        super.onDraw(canvas)
    }

    /**
     * invalidate() makes onDraw run again with the new flag.
     */
    fun setStrokeVisible(strokeVisible: Boolean) {
        textStrokeVisible = strokeVisible
        invalidate()
    }

}
