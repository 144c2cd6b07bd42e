/*
 * Draws a horizontal track between a start image and an end image, with a progress line and a
 * courier image that slides along it. Callers set lastIndex to fix the segment count, then set
 * selectedIndex, which recomputes the segment width and animates the progress end across one
 * segment. setCompleted switches to a fully drawn line. The three images load asynchronously
 * through Glide, are rescaled and kept in LiveData holders, and onDraw draws only those that have
 * arrived. Track geometry comes from the display width, not the measured view width.
 */
package com.dorvano.common.ui.customview

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorvano.R
import com.dorvano.core.designsystem.extensions.resolveColorAttribute

class CourierProgressBarView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {

    private val trackPaint = Paint().apply {
        color = context.resolveColorAttribute(R.attr.colorPrimaryContainer)
        strokeWidth = 10f
        strokeCap = Paint.Cap.ROUND
    }

    private val progressPaint = Paint().apply {
        color = context.resolveColorAttribute(R.attr.colorPrimary)
        strokeWidth = 10f
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * LiveData is used here only as a holder read through value in onDraw; nothing in this class
     * observes it.
     */
    private val indicatorImage = MutableLiveData<Bitmap>()
    private val startImage = MutableLiveData<Bitmap>()
    private val endImage = MutableLiveData<Bitmap>()
    private val startImageWidth = 24.dpToPx()
    private val startImageHeight = 24.dpToPx()
    /**
     * Target height in pixels for the courier indicator; its width follows the source aspect
     * ratio.
     */
    private val courierSize = 28.dpToPx()
    private val padding = 10.dpToPx()
    private val endMargin = 56.dpToPx()
    /**
     * Number of segments the track is split into; it is the divisor in updateSegmentWidth, so it
     * should be set before selectedIndex.
     */
    var lastIndex = 0
        set(value) {
            field = value
            invalidate()

        }
    private var completed = false

    /**
     * Current x offset of the progress end, written by the selectedIndex animator on each frame.
     */
    private var animatedPosition: Float = 0f
    private var trackWidth: Int = 0
    private var segmentWidth = 0.0f

    var selectedIndex: Int = -1
        set(value) {
            updateSegmentWidth()
            field = value
            // Index 0 skips the animation and only redraws, so animatedPosition keeps its previous
            // value.
            if (value == 0) {
                invalidate()
                return
            }
            // getMaxIndex reads the field already set to value, so the animation covers one
            // segment ending at value. For example, value 3 with 100 px segments animates from 200
            // to 300 over one second.
            val animator = ValueAnimator.ofFloat(getMaxIndex() * segmentWidth, value * segmentWidth).apply {
                duration = 1000
                addUpdateListener { updatePosition(it) }
            }
            animator.start()
        }

    private fun updateSegmentWidth() {
        // Example: a 1080 px screen at density 3 gives 72 px images, 30 px padding and a 168 px
        // margin, so 1080 minus 144, 60 and 168 leaves 708, and lastIndex 4 gives 177 px segments.
        val totalWidth = context.resources.displayMetrics.widthPixels - (startImageWidth * 2) - (padding * 2) - endMargin
        trackWidth = totalWidth
        segmentWidth = totalWidth.toFloat() / lastIndex
    }

    private fun updatePosition(animation: ValueAnimator) {
        animatedPosition = animation.animatedValue as Float
        invalidate()
    }

    /**
     * Uses the system display density, not this view's context, and truncates toward zero.
     */
    private fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

    private fun drawCompletedLine(canvas: Canvas, centerY: Float) {
        val startX = startImageWidth + padding.toFloat()
        canvas.drawLine(
            startX,
            centerY,
            startX + (lastIndex * segmentWidth),
            centerY,
            progressPaint
        )
    }

    private fun getMaxIndex(): Int {
        return selectedIndex - 1
    }

    companion object {}

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val centerY = height / 2f
        // Measured from the start image's right edge without padding; the progress line ends here
        // and the courier bitmap's left edge sits here.
        val startX = animatedPosition + startImageWidth

        startImage.value?.let {
            canvas.drawBitmap(it, 0f, centerY - it.height / 2, null)
        }

        endImage.value?.let {
            canvas.drawBitmap(it, width.toFloat() - it.width, centerY - it.height / 2, null)
        }

        // The completed state draws the whole line in the progress color and skips the track and
        // the indicator.
        if (completed) {
            drawCompletedLine(canvas, centerY)
            return
        }
        val startLineX = startImageWidth + padding.toFloat()
        val endLineX = startLineX + (lastIndex * segmentWidth)

        canvas.drawLine(
            startLineX,
            centerY,
            endLineX,
            centerY,
            trackPaint
        )

        canvas.drawLine(
            startLineX,
            centerY,
            startX,
            centerY,
            progressPaint
        )

        //indicator
        indicatorImage.value?.let {
            canvas.drawBitmap(it, startX, centerY - it.height / 2, null)
        }
    }

    fun setCompleted() {
        completed = true
        invalidate()
    }

    fun setCourierImage(url: String) {
        val target = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Scale to courierSize height, keeping the aspect ratio
                val aspectRatio = resource.height.toFloat() / resource.width
                val scaledWidth = (courierSize / aspectRatio).toInt()
                indicatorImage.value = Bitmap.createScaledBitmap(resource, scaledWidth, courierSize, true)
                invalidate()
            }

            // A cleared load leaves the last stored bitmap in place.
            override fun onLoadCleared(placeholder: Drawable?) {

            }
        }
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(target)
    }

    fun setEndImage(url: String) {
        val target = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Start and end images are forced into the same 24 dp square, ignoring aspect
                // ratio, without filtering.
                val resizedBitmap = Bitmap.createScaledBitmap(resource, startImageWidth, startImageHeight, false)
                endImage.value = resizedBitmap
                invalidate()
            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }
        }
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(target)
    }

    fun setStartImage(url: String) {
        val target = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val resizedBitmap = Bitmap.createScaledBitmap(resource, startImageWidth, startImageHeight, false)
                startImage.value = resizedBitmap
                invalidate()
            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }
        }
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(target)
    }

}
