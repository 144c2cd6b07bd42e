/*
 * Scroll container that calls onDismiss once when the user drags down far enough and then
 * releases. onTouchEvent tracks the finger's raw vertical position and measures the downward drag.
 * On release it compares that drag with a fraction of the view's height. Every event still reaches
 * NestedScrollView, so normal scrolling continues.
 */
package com.dorvano.finance.gfcomponents.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner

class DismissibleNestedScrollView(
    context: Context,
    private val threshold: Float = 0.4f,
    val onDismiss: () -> Unit
) : NestedScrollView(context) {
    private var dismissed = false
    private var touchStartY = 0f        // Recorded when a swipe is started
    private var dragOffset = 0f         // How far the screen was dragged

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartY = e.rawY
            }
            MotionEvent.ACTION_CANCEL -> {
                dragOffset = 0f
                touchStartY = 0f
            }
            MotionEvent.ACTION_UP -> {
                // Example: a height of 1000 px with a threshold of 0.4 needs more than 400 px of
                // drag. The dismissal fires only while the view tree's lifecycle is RESUMED, and
                // the dismissed flag limits it to one call.
                if (dragOffset > height * threshold && !dismissed) {
                    val view = findViewTreeLifecycleOwner()
                    if (view?.lifecycle?.currentState == Lifecycle.State.RESUMED) {
                        onDismiss.invoke()
                        dismissed = true
                    }
                }
                dragOffset = 0f
                touchStartY = 0f
            }
            MotionEvent.ACTION_MOVE -> {
                // Zero means no start was recorded, for example when DOWN was not seen.
                if (touchStartY == 0f) {
                    touchStartY = e.rawY
                }
                // Upward movement clamps to zero, so it never counts toward dismissal.
                dragOffset = (e.rawY - touchStartY).coerceAtLeast(0f)
            }
        }

        return super.onTouchEvent(e)
    }
}
