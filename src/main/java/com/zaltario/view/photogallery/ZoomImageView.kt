package com.zaltario.view.photogallery

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view of the photo gallery that zooms with a pinch, between 1x and [MAX_SCALE], around the
 * pinch focus. Back at 1x it lets the pager take horizontal swipes again.
 */
class ZoomImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private var currentScale = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val newScale = (currentScale * detector.scaleFactor).coerceIn(1f, MAX_SCALE)
            if (newScale != currentScale) {
                pivotX = detector.focusX
                pivotY = detector.focusY
                currentScale = newScale
                scaleX = newScale
                scaleY = newScale
            }
            return true
        }
    })

    /** The zoom, kept between 1x and [MAX_SCALE]; setting it to 1 shows the image unzoomed. */
    var zoom: Float
        get() = currentScale
        set(value) {
            currentScale = value.coerceIn(1f, MAX_SCALE)
            scaleX = currentScale
            scaleY = currentScale
        }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        // While zoomed, the parent must not steal the gesture for paging.
        parent?.requestDisallowInterceptTouchEvent(currentScale > 1f || event.pointerCount > 1)
        return true
    }

    private companion object {
        const val MAX_SCALE = 3f
    }
}
