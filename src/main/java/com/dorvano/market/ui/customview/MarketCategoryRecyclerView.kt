/*
 * A RecyclerView that reports vertical finger travel to a ScrollListener on every dispatched
 * touch, and that can be stopped from scrolling by a flag without stopping those reports.
 */
package com.dorvano.market.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class MarketCategoryRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    interface ScrollListener {
        fun onScrolled(dy: Float)

        fun onScrollStopped()
    }

    private var lastTouchY = 0f
    private var scrollable = true
    var scrollListener: ScrollListener? = null

    /**
     * Runs before interception, so the listener still hears moves while scrolling is disabled.
     */
    override fun dispatchTouchEvent(motionEvent: MotionEvent?): Boolean {
        if (motionEvent != null)
            handleTouchEvent(motionEvent)

        return super.dispatchTouchEvent(motionEvent)
    }

    private fun handleTouchEvent(motionEvent: MotionEvent) {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> lastTouchY = motionEvent.y
            MotionEvent.ACTION_MOVE -> {
                // lastTouchY is set only on ACTION_DOWN, so dy is the total travel since the
                // press. Example: down at 500 and a move to 450 give dy 50, which is positive for
                // an upward drag.
                val dy = lastTouchY - motionEvent.y
                scrollListener?.onScrolled(dy)
            }
        }
    }

    fun isScrollable(): Boolean {
        return scrollable
    }

    fun setScrollable(scrollable: Boolean) {
        this.scrollable = scrollable
    }

    /**
     * When not scrollable, the list neither intercepts nor consumes touches.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        scrollable && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean = scrollable && super.onTouchEvent(ev)
}
