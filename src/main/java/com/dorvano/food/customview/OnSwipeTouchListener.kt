/*
 * Turns raw touch events into fling gestures and calls scrollToTop when the fling moves upward far
 * and fast enough. onTouch hands every event to one GestureDetector, which calls back into the
 * inner GestureListener, and that listener applies the distance and speed limits.
 */
package com.dorvano.food.customview

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

internal class OnSwipeTouchListener(
    ctx: Context?,
    val scrollToTop: (() -> Unit)? = null,
) : View.OnTouchListener {

    private val gestureDetector = GestureDetector(ctx, GestureListener())

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // The detector's result becomes the touch listener's result, so the view keeps receiving a
        // gesture only while the detector reports the event as handled.
        return gestureDetector.onTouchEvent(event)
    }

    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        private val swipeDistanceThreshold = 100
        private val swipeVelocityThreshold = 100

        /**
         * Returning true on the first touch claims the gesture; otherwise onTouch returns false on
         * ACTION_DOWN, the view stops receiving the rest of the gesture and onFling never runs.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {

            try {
                // Screen y grows downward, so a finger going from y=500 to y=300 gives -200; with
                // no start event, the start is taken as 0.
                val distanceY = e2.y - (e1?.y ?: 0F)
                // Both limits must be passed: -200 px at 150 px/s qualifies, while -80 px or 60
                // px/s does not.
                if (abs(distanceY) > swipeDistanceThreshold && abs(velocityY) > swipeVelocityThreshold) {
                    // Only upward flings (zero or negative distance) act; downward flings pass the
                    // check but are still reported as handled.
                    if (distanceY <= 0) {
                        scrollToTop?.invoke()
                    } // swipe bottom to top
                }

            } catch (exception: Exception) {
                exception.printStackTrace()
                // A failure while handling the fling reports it as not handled instead of letting
                // the exception escape.
                return false
            }
            return true
        }
    }
}
