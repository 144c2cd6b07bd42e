/*
 * Draws a row of equal segments that fill left to right as a progress fraction moves from 0 to 1.
 * Segment geometry comes from the view size, padding and margins, and is stored as Segment objects
 * that onDraw paints. Progress setters clamp the fraction, then on a posted runnable give each
 * segment its fill ratio and invalidate. Assigning segmentCount rebuilds the segments after
 * layout.
 */
package com.zaltario.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.designsystem.extensions.getPrimaryContainerColor

class SegmentedProgressBar : View {

    var segmentWidth = 0f
        private set

    var segmentCount = 3
        set(value) {
            field = value
            // Each segment covers this share of the total progress: with 3 segments, 1/3.
            segmentStep = 1f / value
            // Posting defers the rebuild until width and height are known.
            post {
                buildSegments(calculateSegmentDimension(width.toFloat(), height.toFloat()))
                invalidate()
            }
        }

    var marginBetweenSegments: Int = 8.dpToPx()
        set(value) {
            // The assigned value is converted from dp, so the getter returns pixels, as the
            // initial value does.
            field = value.dpToPx()
            invalidate()
        }

    var shouldRecalculateOnDraw = false

    @ColorInt
    var segmentFillColor = context.getPrimaryColor()

    @ColorInt
    var segmentEmptyColor = context.getPrimaryContainerColor()

    private val segments = mutableListOf<Segment>()
    private var segmentStep = 1f / segmentCount

    private var currentProgress: Float = 0f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun setCurrentProgress(value: Float) {
        // Clamps to the 0..1 range, so 1.2 becomes 1.
        currentProgress = when {
            value < 0 -> 0f
            value > 1f -> 1f
            else -> value
        }
        post {
            segments.forEachIndexed { index, segment ->
                segment.progress = getSegmentFillRatio(index)
            }
            invalidate()
        }
    }

    fun animateProgress(progress: Int, isFromStart: Boolean = true, duration: Long = 1500L) {
        // Progress is counted in segments: progress 2 of 3 targets 2/3.
        val target = progress / segmentCount.toFloat()
        val animator = ValueAnimator.ofFloat(if (isFromStart) 0f else currentProgress, target)
        animator.addUpdateListener { setCurrentProgress(it.animatedValue as Float) }
        animator.setDuration(duration).start()
    }


    /**
     * The width splits the space left after padding and gaps evenly: width 300, no padding, margin
     * 8 and 3 segments give (300 - 16) / 3, about 94.67.
     */
    fun calculateSegmentDimension(width: Float, height: Float) = SegmentDimension(
        height - (paddingTop + paddingBottom),
        (width - (paddingStart + paddingEnd) - (marginBetweenSegments * (segmentCount - 1))) / segmentCount
    ).also {
        segmentWidth = (width - (paddingStart + paddingEnd) - (marginBetweenSegments * (segmentCount - 1))) / segmentCount
    }


    fun getSegmentFillRatio(currentIndex: Int): Float {
        // This is progress measured in segments: 0.5 of 3 is 1.5, so index 0 gets 1, index 1 gets
        // 0.5 and index 2 gets 0.
        val currentSegmentIndex = (currentProgress / segmentStep)
        return when {
            (currentIndex + 1) < currentSegmentIndex -> 1f
            else -> (currentSegmentIndex - currentIndex).coerceAtLeast(0f)
        }
    }

    fun getSegmentX(index: Int, segmentDimension: SegmentDimension): Float {
        val lastIndex = segmentCount - 1
        val segmentDistance = segmentDimension.width + marginBetweenSegments

        // With distance 102.67, index 1 starts at 102.67.
        return when (index) {
            0 -> paddingStart.toFloat()
            lastIndex -> (segmentDistance * index + paddingEnd)
            else -> segmentDistance * index
        }
    }

    fun buildSegments(segmentDimension: SegmentDimension) {
        // An empty dimension keeps the previous segments.
        if (segmentDimension.isEmpty())
            return

        // Clearing first keeps a rebuild from adding duplicates.
        segments.clear()

        repeat(segmentCount) {
            val x = getSegmentX(it, segmentDimension)
            segments += createSegment(
                x = x,
                y = paddingTop.toFloat(),
                segmentWidth = segmentDimension.width,
                segmentHeight = segmentDimension.height
            )
        }
    }

    /**
     * Colors are copied as ints, so later color changes reach only segments built afterwards.
     */
    fun createSegment(x: Float, y: Float, segmentWidth: Float, segmentHeight: Float) = Segment(
        startX = x,
        startY = y,
        width = segmentWidth,
        height = segmentHeight,
        emptyColor = segmentEmptyColor,
        fillColor = segmentFillColor
    )

    /**
     * Uses segmentWidth from the last calculateSegmentDimension call, measured without padding.
     */
    fun getSegmentCenterX(segmentIndex: Int): Float = (segmentIndex * segmentWidth) + (segmentWidth / 2) + (marginBetweenSegments * segmentIndex)

    public override fun onDraw(canvas: Canvas) {
        segments.forEach {
            // The empty state is painted first so the fill lies on top.
            it.drawEmpty(canvas)
            it.drawFilled(canvas)
        }
    }

    /**
     * @param step Should be between 0 and [segmentCount].
     */
    fun setProgress(step: Float) {
        // A step of 1.5 with 3 segments becomes 0.5.
        setCurrentProgress(step / segmentCount)
    }

    companion object
}
