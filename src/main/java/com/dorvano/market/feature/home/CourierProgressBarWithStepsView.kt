/*
 * Draws a horizontal row of order stages as outlined circles with inner dots, connecting lines and
 * labels, with a courier icon placed along the row. Callers supply stages with setOrderStages, may
 * load an icon with loadCourierIcon, and move progress with setSelectedIndex. The shared
 * currentStatus drives every colour choice in onDraw. Until a frame has been drawn after a
 * selection request, a new status is applied at once through jumpToStatus. After that, the courier
 * and progress values animate one step at a time, and each step chains to the next until the
 * target index is reached.
 */
package com.dorvano.market.feature.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.market.R
import com.zaltario.extensions.dpToPx

@StabilityInferred(parameters = 0)
class CourierProgressBarWithStepsView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {

    companion object {}

    @StabilityInferred(parameters = 1)
    data class StageData(
        val title: String
    )

    // UI Colors
    private var primaryColor: Int = context.resolveColorAttribute(R.attr.colorPrimaryContainer)
    private val secondaryColor: Int = context.resolveColorAttribute(R.attr.colorOnSurfaceAlt)
    private val textColor: Int = context.resolveColorAttribute(R.attr.colorOnSurfaceLight)

    /**
     * Distance between stage centres, about 30% of the screen width; for example, a 1080 px screen
     * gives 1080 / 3.3 = 327.27, truncated to 327.
     */
    private val stepWidth = (context.resources.displayMetrics.widthPixels / 3.3).toInt()
    private val typeface = ResourcesCompat.getFont(context, R.font.opensans_semibold)
    private val innerPadding: Float = 10f

    // Progress bar properties
    private val progressPaint = Paint()
    private val fillPaint = Paint()
    private val outlinePaint = Paint()
    private val dotPaint = Paint()

    private val lineInset = 5f
    private val stepOffset = 20

    // Progress states
    private var currentStatus: Int = 0
    private var courierIcon: Drawable? = null
    private var courierIconSize = context.dpToPx(28f)
    private var courierPosition = 0f
    private var progressPosition = 0f
    private var dotRadius = 10f
    /**
     * Radius of the outline ring, so with dotRadius 10 the ring sits 10 px outside the inner dot.
     */
    private var stepGap = 10f + dotRadius
    private var drawnOnce = false
    /**
     * drawnOnce becomes true only in onDraw after setSelectedIndex has set selectionRequested, so
     * the first selection is always applied without animation.
     */
    private var selectionRequested: Boolean = false

    private val stages = ArrayList<StageData>()
    var horizontalScrollView: HorizontalScrollView? = null

    // Text styling
    private val upcomingLabelPaint = Paint().apply {
        color = textColor
        textSize = context.dpToPx(12f).toFloat()
        textAlign = Paint.Align.CENTER
        typeface = this@CourierProgressBarWithStepsView.typeface
    }

    private val completedLabelPaint = Paint().apply {
        color = secondaryColor
        textSize = context.dpToPx(12f).toFloat()
        textAlign = Paint.Align.CENTER
        typeface = this@CourierProgressBarWithStepsView.typeface
    }

    init {
        // Configure progress paint
        progressPaint.apply {
            color = primaryColor
            strokeWidth = 10f
            strokeCap = Paint.Cap.ROUND
        }

        // Configure fill paint
        fillPaint.apply {
            color = primaryColor
        }

        // Configure outline paint
        outlinePaint.apply {
            color = primaryColor
            style = Paint.Style.STROKE
            strokeWidth = 5f
        }

        // Configure dot paint
        dotPaint.apply {
            color = secondaryColor
        }
    }

    /**
     * Target x for the courier animation, one stage past currentStatus plus 40. When currentStatus
     * is the second-to-last stage, the icon is placed left of the final circle instead. With
     * stepWidth 327 and 4 stages, status 1 gives 2*327+40 = 694, and status 2 gives
     * 3*327-20-2.5-40 = 918.5.
     */
    private fun getNewCourierStatusPosition(): Float {
        val stepPosition = nextStatusIndex().toFloat() * stepWidth
        return if (currentStatus == (stages.lastIndex - 1)) {
            stepPosition - stepGap - (outlinePaint.strokeWidth / 2) - 40
        } else {
            stepPosition + 40
        }

    }

    /**
     * Start x for the courier animation, just right of the current circle; with stepWidth 327 this
     * is 20+2.5+5+20 = 47.5 at status 0.
     */
    private fun getPreviousCourierStatusPosition(): Float {
        return stepGap + (outlinePaint.strokeWidth / 2) + (currentStatus * stepWidth) + lineInset + stepOffset
    }

    /**
     * A null or empty URL sets the bundled drawable synchronously without invalidating. A URL
     * loads asynchronously through Glide, redraws when the image arrives, and falls back to the
     * bundled drawable on failure.
     */
    fun loadCourierIcon(courierIconUrl: String?) {
        if (courierIconUrl.isNullOrEmpty()) {
            courierIcon = ContextCompat.getDrawable(context, R.drawable.motorcycle_courier_on_delivery)
        } else {
            // Collecting icon from URL
            Glide.with(context).asDrawable().load(courierIconUrl).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    courierIcon = resource
                    invalidate()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // Fallback to local icon
                    courierIcon = ContextCompat.getDrawable(context, R.drawable.motorcycle_courier_on_delivery)
                    invalidate()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // Do nothing
                }
            })
        }
    }


    fun nextStatusIndex() = currentStatus + 1


    /**
     * The progress end is computed from the old status before currentStatus is overwritten. The
     * courier goes right of the new stage's circle, or left of it for the last stage; for example,
     * newStatus 3 of 4 stages gives 3*327-20-2.5-5-40 = 913.5.
     */
    fun jumpToStatus(newStatus: Int) {
        val newProgressPosition =
            stepGap + (outlinePaint.strokeWidth / 2) + (currentStatus * stepWidth) + stepWidth - stepGap - lineInset - innerPadding

        // Update current status
        currentStatus = newStatus

        val stepPosition =
            stepGap + (outlinePaint.strokeWidth / 2) + (currentStatus * stepWidth) + lineInset + stepOffset
        courierPosition = if (newStatus == stages.lastIndex) {
            (currentStatus * stepWidth) - stepGap - (outlinePaint.strokeWidth / 2) - lineInset - 40
        } else {
            stepPosition
        }

        progressPosition = newProgressPosition
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val spacing = stepWidth.toFloat()
        val centerY = height / 2f

        // Draw step circles, lines, dots, and labels
        for (i in stages.indices) {
            // Centre of circle i, offset so the first outline fits at the left edge: stage 0 is at
            // 20+2.5 = 22.5, and stage 2 at 22.5+654 = 676.5.
            val stepX = stepGap + (outlinePaint.strokeWidth / 2) + (i * spacing)
            // Labels sit below the circle at centerY+20+10+30, that is centerY+60.
            val textYPosition = stepGap + centerY + dotRadius + 30f

            val text = stages.getOrNull(i)?.title ?: ""

            val paint = if (i <= currentStatus) completedLabelPaint else upcomingLabelPaint
            // The paints are shared across iterations, so alignment is reset every time. The first
            // label is left-aligned from about stepX-25 so that centred text is not cut off at the
            // left edge.
            paint.textAlign = if (i == 0) Paint.Align.LEFT else Paint.Align.CENTER
            canvas.drawText(
                text,
                if (i == 0) stepX - stepGap - outlinePaint.strokeWidth else stepX,
                textYPosition,
                paint
            )

            // Draw line between steps (except for the last step)
            if (i < stages.lastIndex) {
                // The line runs between neighbouring outlines with lineInset+innerPadding = 15 px
                // clearance beyond each ring, from stepX+35 to the next stepX-35.
                val startCircleX = stepX + stepGap + lineInset + innerPadding
                val endCircleX = (stepX + spacing) - stepGap - lineInset - innerPadding

                // Set line color based on completion status
                progressPaint.color = if (i < currentStatus) {
                    secondaryColor // Completed line
                } else {
                    primaryColor // Remaining line
                }

                canvas.drawLine(
                    startCircleX, centerY,
                    endCircleX, centerY,
                    progressPaint
                )

                // If last stage reached, scroll the container towards the end
                if (currentStatus == stages.lastIndex) {
                    val halfOfScroll = (horizontalScrollView?.width ?: 0) / 2
                    horizontalScrollView?.smoothScrollTo((halfOfScroll * 10f).toInt(), 0)
                }
            }

            // Draw outer circle
            canvas.drawCircle(stepX, centerY, stepGap, outlinePaint)

            // Draw inner dot with appropriate color
            dotPaint.color = if (i <= currentStatus) {
                secondaryColor // Completed or current step
            } else {
                primaryColor // Future steps
            }

            canvas.drawCircle(stepX, centerY, dotRadius, dotPaint)
        }

        // Draw courier icon at current courier position
        courierIcon?.let { icon ->
            val intrinsicWidth = icon.intrinsicWidth
            val intrinsicHeight = icon.intrinsicHeight
            val aspectRatio = intrinsicHeight.toFloat() / intrinsicWidth

            val targetHeight = courierIconSize
            val targetWidth = (targetHeight / aspectRatio).toInt()

            val courierX = courierPosition
            val courierY = centerY - (targetHeight / 2)

            icon.setBounds(
                courierX.toInt(), courierY.toInt(),
                (courierX + targetWidth).toInt(), (courierY + targetHeight).toInt()
            )

            icon.draw(canvas)
        }

        if (selectionRequested && !drawnOnce) {
            drawnOnce = true
        }
    }

    /**
     * Width is forced to half a step plus one step per gap, so the view can be wider than the
     * scroll container. For 4 stages and stepWidth 327 this is 163+981 = 1144; height is passed
     * through unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredStageWidth = ((stepWidth / 2) + stepWidth * (stages.lastIndex)).toInt()
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(
                desiredStageWidth,
                MeasureSpec.EXACTLY
            ), heightMeasureSpec
        )
    }

    /**
     * The view is hidden when the list is empty and shown otherwise.
     */
    fun setOrderStages(list: List<StageData>) {
        stages.clear()
        stages.addAll(list)
        // Hide if nothing to show
        isVisible = stages.isNotEmpty()
    }

    /**
     * Each call advances at most one stage and then re-enters from onAnimationEnd until
     * currentStatus reaches index. An index at or below currentStatus does nothing once drawn.
     * currentStatus is incremented right after the courier animation starts, so both animations
     * are computed for the same step.
     */
    fun setSelectedIndex(index: Int) {
        selectionRequested = true
        if (drawnOnce) {
            if (currentStatus < index) {
                // Animate the courier position
                val courierAnim = ValueAnimator.ofFloat(
                    getPreviousCourierStatusPosition(),
                    getNewCourierStatusPosition()
                ).apply {
                    duration = 1000
                    addUpdateListener { animation -> updateCourierPosition(animation) }
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // When the courier passes half the scroll view's width, the view
                            // scrolls by ten times the overshoot; with a width of 1080 and the
                            // courier at 694, the target is (694-540)*10 = 1540, which the scroll
                            // view clamps.
                            val oneEighth = (horizontalScrollView?.width ?: 0) / 2
                            if (courierPosition > oneEighth) {
                                horizontalScrollView?.smoothScrollTo(
                                    ((courierPosition - oneEighth) * 10f).toInt(),
                                    0
                                )
                            }

                            // If waiting more steps, kick off the animation for step+1. status should be incremented by the time animation is completed.
                            if (currentStatus < index) {
                                setSelectedIndex(index)
                            }
                        }
                    })
                }
                courierAnim.start()

                // Animate the progress bar position
                val currentStepXPosition =
                    stepGap + (outlinePaint.strokeWidth / 2) + (currentStatus * stepWidth)
                currentStatus++

                val progressAnim = ValueAnimator.ofFloat(
                    currentStepXPosition + stepGap + lineInset + innerPadding,
                    (currentStepXPosition + stepWidth) - stepGap - lineInset - innerPadding
                ).apply {
                    duration = 1000
                    addUpdateListener { animation -> updateProgressPosition(animation) }
                }
                progressAnim.start()
            }
        } else {
            // If not yet drawn, skip animation and move to the status immediately
            jumpToStatus(index)
        }
    }

    /**
     * Stores the current animated value and requests a redraw for this animation frame.
     */
    private fun updateProgressPosition(
        animation: ValueAnimator,
    ) {
        progressPosition = animation.animatedValue as Float
        invalidate() // Redraw the view
    }

    /**
     * The courier is drawn at courierPosition in onDraw, so each animation frame moves the icon.
     */
    private fun updateCourierPosition(
        animation: ValueAnimator,
    ) {
        courierPosition = animation.animatedValue as Float
        invalidate() // Redraw courier at the new position
    }
}
