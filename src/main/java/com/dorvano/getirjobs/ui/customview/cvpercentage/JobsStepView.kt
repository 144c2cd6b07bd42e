/*
 * Draws a horizontal progress bar made of equal-width child segments: the first step segments are
 * filled, and the remaining max minus step segments are gaps. Every property setter rebuilds all
 * children through layoutSteps. However, layoutSteps does nothing while needsLayout is true, so
 * attributes read during construction only store values. The first onMeasure clears the flag and
 * builds the segments from the measured size. Later changes rebuild the bar using the view's
 * current width and height.
 */
package com.dorvano.getirjobs.ui.customview.cvpercentage

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.dorvano.jobs.Colors
import com.dorvano.jobs.Dimens
import com.dorvano.jobs.Styleable

class JobsStepView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    private val defaultHeight: Int = resources.getDimensionPixelSize(Dimens.stepDefaultSize)
    /**
     * Stays true from construction until the first measure pass. While it is set, layoutSteps
     * returns immediately.
     */
    private var needsLayout = true

    var max: Int = 4
        set(value) {
            field = value
            layoutSteps(width, height)
        }

    var step: Int = 1
        set(value) {
            field = value
            // Refresh colors over layoutSteps
            layoutSteps(width, height)
        }

    var stepDoneColor: Int = Color.BLUE
        set(value) {
            field = value
            layoutSteps(width, height)
        }

    var stepUndoneColor: Int = Color.LTGRAY
        set(value) {
            field = value
            layoutSteps(width, height)
        }

    var stepMargin: Int = resources.getDimensionPixelSize(Dimens.stepDefaultSize)
        set(value) {
            field = value
            layoutSteps(width, height)
        }

    init {
        readAttributes(attrs, 0)
    }

    /**
     * Width follows the parent's spec through getDefaultSize. Height comes from measureDimension,
     * with the stepDefaultSize dimension as the fallback. Segments are built only on the first
     * pass.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val desiredHeight = measureDimension(defaultHeight, heightMeasureSpec)

        super.onMeasure(desiredWidth, desiredHeight)
        if (needsLayout) {
            needsLayout = false
            layoutSteps(desiredWidth, desiredHeight)
        }

    }

    /**
     * Uses the spec size only for EXACTLY. Both UNSPECIFIED and AT_MOST return min, so a
     * wrap_content height becomes the default height.
     */
    private fun measureDimension(min: Int, measureSpec: Int): Int {
        val mode = MeasureSpec.getMode(measureSpec)
        val size = MeasureSpec.getSize(measureSpec)

        return when (mode) {
            MeasureSpec.UNSPECIFIED -> min
            MeasureSpec.EXACTLY -> size
            else -> min
        }
    }

    /**
     * Orientation is forced to horizontal before attributes are read. Each assignment below goes
     * through its setter, which calls layoutSteps, but needsLayout is still true here, so no child
     * is built yet.
     */
    private fun readAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        orientation = HORIZONTAL

        attrs?.let {
            val styledAttributes = context.obtainStyledAttributes(it, Styleable.JobsStepView, defStyleAttr, 0)

            max = styledAttributes.getInt(Styleable.JobsStepView_max, max)
            step = styledAttributes.getInt(Styleable.JobsStepView_step, step)

            stepDoneColor = styledAttributes.getColor(Styleable.JobsStepView_stepDoneColor, stepDoneColor)
            stepUndoneColor = styledAttributes.getColor(Styleable.JobsStepView_stepUndoneColor, stepUndoneColor)
            stepMargin = styledAttributes.getDimensionPixelSize(Styleable.JobsStepView_stepMargin, stepMargin)

            styledAttributes.recycle()
        }


    }

    /**
     * Rebuilds all children from scratch. Segment width is the width left after removing max-1
     * margins, divided by max. For example, width 400, margin 8 and max 4 give (400 - 24) / 4 = 94
     * px. With step 2 and max 4, this adds two filled segments and then two gaps.
     */
    private fun layoutSteps(widthSpecSize: Int, heightSpecSize: Int) {
        if (needsLayout) return

        removeAllViewsInLayout()

        val stepWidth = (widthSpecSize - (stepMargin * (max-1))) / max
        val stepHeight = heightSpecSize

        for (i in 0 until step) {
            // The first filled segment gets rounded left ends, and the one at position four gets
            // rounded right ends.
            addStepView(stepWidth, stepHeight, i + 1 == 4, i == 0)
        }

        // If step exceeds max, this value is negative and the loop adds no gaps.
        val etcStep = max - step
        for (i in 0 until etcStep) {
            addGapView(stepWidth, stepHeight, i == etcStep-1)
        }
    }

    private fun addStepView(stepWidth: Int, stepHeight: Int, isLast: Boolean, isFirst: Boolean) {
        val stepView = LinearLayout(context)
        val layoutParams = LayoutParams(stepWidth, stepHeight)
        layoutParams.leftMargin = stepMargin
        stepView.layoutParams = layoutParams

        val drawable = GradientDrawable()
        // cornerRadii takes x/y pairs for top-left, top-right, bottom-right and bottom-left. This
        // branch rounds the right ends, and the branch below rounds the left ends.
        if (isLast) {
            drawable.cornerRadii = floatArrayOf(
                0f, 0f,
                100f, 100f,
                100f, 100f,
                0f, 0f)
        } else if (isFirst) {
            drawable.cornerRadii = floatArrayOf(
                100f, 100f,
                0f, 0f,
                0f, 0f,
                100f, 100f)
        }

        // All filled segments share one color chosen by the current step: red at 1, progressMedium
        // at 2, and green at 3 and 4. No color is set for any other step value.
        when (step) {
            1 -> drawable.setColor(
                ContextCompat.getColor(
                    stepView.context,
                    Colors.red)
            )
            2 -> drawable.setColor(
                ContextCompat.getColor(
                    stepView.context,
                    Colors.progressMedium)
            )
            3 -> drawable.setColor(
                ContextCompat.getColor(
                    stepView.context,
                    Colors.green)
            )
            4 -> drawable.setColor(
                ContextCompat.getColor(
                    stepView.context,
                    Colors.green)
            )
        }

        stepView.background = drawable
        stepView.gravity = Gravity.CENTER
        addView(stepView)
    }

    private fun addGapView(stepWidth: Int, stepHeight: Int, isLast: Boolean) {
        val gapView = View(context)
        val layoutParams = LayoutParams(stepWidth, stepHeight)
        layoutParams.leftMargin = stepMargin
        gapView.layoutParams = layoutParams
        // Gaps use stepUndoneColor, except the last one, whose background is replaced by a
        // drawable rounded on the right and colored chipBackground.
        gapView.setBackgroundColor(stepUndoneColor)

        if (isLast) {
            val drawable = GradientDrawable()
            drawable.cornerRadii = floatArrayOf(
                0f, 0f,
                100f, 100f,
                100f, 100f,
                0f, 0f
            )
            drawable.setColor(ContextCompat.getColor(gapView.context, Colors.chipBackground))
            gapView.background = drawable
        }

        addView(gapView)
    }


}
