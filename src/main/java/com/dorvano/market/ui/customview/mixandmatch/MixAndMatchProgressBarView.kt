/*
 * Adds step dividers to a ProgressBar. After the normal progress drawing, it draws vertical lines
 * that split the width into stepCount equal segments. setStepCount changes the count and asks for
 * a redraw. The default of 1 draws no dividers.
 */
package com.dorvano.market.ui.customview.mixandmatch

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.dorvano.R

class MixAndMatchProgressBarView(context: Context, attrs: AttributeSet) : ProgressBar(context, attrs) {

    private val lineColor: Int = ContextCompat.getColor(context, R.color.color_green_95)
    private var stepCount: Int = 1
    private val paint: Paint = Paint().apply {
        color = lineColor
        strokeWidth= 8f
        isAntiAlias = false
    }

    // Draws a vertical divider at each step boundary
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Integer division. For a width of 301 and 3 steps, each segment is 100, the lines fall at
        // x=100 and x=200, and the last segment gets the spare pixel.
        val width = width / stepCount
        for(i in 1 until stepCount) {
            val newLeft = i * width
            canvas.drawLine(newLeft.toFloat(),0f, newLeft.toFloat(),height.toFloat(), paint)
        }
    }
    fun setStepCount(stepCount: Int) {
        // An unchanged count returns early, so no redraw is requested.
        if(this.stepCount == stepCount) {
            return
        }
        this.stepCount = stepCount
        invalidate()
    }
}
