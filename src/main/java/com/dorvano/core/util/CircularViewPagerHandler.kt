/*
 * Makes a ViewPager wrap around. When the pager is at rest, dragging back on the first page jumps
 * to the last page, and dragging forward on the last page jumps to the first, without animation.
 * The page-change callbacks record the selected page and scroll offset, but only if the caller
 * also registers this object as the pager's page change listener.
 */
package com.dorvano.core.util

import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

class CircularViewPagerHandler(val mViewPager: ViewPager) : ViewPager.OnPageChangeListener {
    private var currentPage = 0
    private var lastX = 0f
    private var positionOffset = 0f

    private val mViewPagerTouchListener = object : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val x = event.x
            if (positionOffset == 0f) {
                // Index of the last page: a count of 5 gives 4; with no adapter it is -2, which
                // currentPage never equals.
                val pageCount = (mViewPager.adapter?.count ?: -1) - 1
                if (currentPage == 0 && lastX < x) {
                    mViewPager.setCurrentItem(pageCount, false)
                }
                if (currentPage == pageCount && lastX > x) {
                    mViewPager.setCurrentItem(0, false)
                }
            }
            lastX = x
            // Returning false lets the ViewPager still handle the touch and its own swiping.
            return false
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        this.positionOffset = positionOffset
    }

    override fun onPageSelected(position: Int) {
        currentPage = position
    }

    init {
        mViewPager.setOnTouchListener(mViewPagerTouchListener)
    }
}
