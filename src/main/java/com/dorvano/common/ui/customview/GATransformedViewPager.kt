/*
 * A ViewPager that lets neighbouring pages show at its edges, shrinks off-centre pages vertically,
 * and can advance itself on a timer. startAutoSwipe schedules a Timer task that puts SlowScroller
 * into ViewPager's private scroller field by reflection and posts autoSwipeCallback to the main
 * looper. A touch stops the timer and reinstalls the saved stock scroller, and lifting the finger
 * restarts it. Auto-swipe runs only while it is enabled, it is not paused and the adapter has at
 * least two pages. As a banner pager it listens on the application's Otto bus and returns to the
 * first page when the banner list changes.
 */
package com.dorvano.common.ui.customview

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager
import com.dorvano.GetirApplicationTemp
import com.dorvano.common.ui.customview.banner.OnPagerSwipeListener
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.core.domain.model.business.event.BannerListUpdatedEvent
import com.squareup.otto.Subscribe
import com.zaltario.extensions.ignoreException
import java.util.Timer
import java.util.TimerTask

class GATransformedViewPager : ViewPager, OnPagerSwipeListener, ViewPager.PageTransformer {

    private var isSwipeEnabled = true

    private var isCircularAutoSwipe = false

    /**
     * The pager's own scroller, captured on the first reflective access so that initScroller can
     * put it back after SlowScroller was used.
     */
    private var mScroller: Scroller? = null
    /**
     * The first fractional position seen by transformPage; it is subtracted from later positions
     * so the page at rest gets scale 1.
     */
    private var m_initialPosition = 0f
    private var m_horizontalMargin = 0
    private var m_verticalMargin = 0
    private var m_autoSwipeEnabled = false
    private var m_autoSwipePaused = false
    /**
     * Starts at 5000 ms, which setAutoSwipeDuration treats as a period that does not yet include a
     * scroll duration.
     */
    private var m_autoSwipePeriod = 5000L
    private var m_scrollDuration = 700
    private var m_handler: Handler? = null
    private var m_timer: Timer? = null
    private var swipeListener: OnPagerSwipeListener? = null

    private var isBannerPager = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Turning off clipping lets pages draw into the padding, so neighbours show at the edges.
        clipChildren = false
        clipToPadding = false
        overScrollMode = View.OVER_SCROLL_NEVER

        setPageTransformer(false, this)

        // default paddings
        m_horizontalMargin = dpToPx(16)
        m_verticalMargin = dpToPx(12)
        setPadding(m_horizontalMargin, m_verticalMargin, m_horizontalMargin, m_verticalMargin)
    }

    /**
     * Writes the saved original scroller back into ViewPager's private mScroller field; any
     * reflection failure is swallowed and leaves the current scroller in place.
     */
    private fun initScroller() {
        try {
            val viewpager: Class<*> = ViewPager::class.java
            val scroller = viewpager.getDeclaredField("mScroller")
            scroller.isAccessible = true
            if (mScroller == null) {
                mScroller = scroller[this] as Scroller
            }
            scroller[this] = mScroller
        } catch (ignored: Exception) {
        }
    }

    /**
     * Saves the original scroller if not already saved, then installs a new SlowScroller so the
     * next animated page change lasts m_scrollDuration; it is called on the Timer's thread before
     * each post.
     */
    private fun replaceScroller() {
        try {
            val viewpager: Class<*> = ViewPager::class.java
            val scroller = viewpager.getDeclaredField("mScroller")
            scroller.isAccessible = true
            if (mScroller == null) {
                mScroller = scroller[this] as Scroller
            }
            val interpolator: Interpolator = AccelerateDecelerateInterpolator()
            val scroller1 = SlowScroller(context, interpolator)
            scroller[this] = scroller1
        } catch (ignored: Exception) {
        }
    }

    /**
     * Cancels any earlier timer and pending callback so that only one schedule exists; the first
     * tick comes one full period after the call. A new Timer is created because a cancelled Timer
     * cannot schedule again.
     */
    private fun startAutoSwipe() {
        if (m_autoSwipeEnabled && !m_autoSwipePaused) {
            if (null == m_handler) {
                m_handler = Handler(Looper.getMainLooper())
            }
            m_timer?.cancel()
            m_handler?.removeCallbacks(autoSwipeCallback)
            m_timer = Timer()
            m_timer?.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    replaceScroller()
                    m_handler?.post(autoSwipeCallback)
                }
            }, m_autoSwipePeriod, m_autoSwipePeriod)
        }
    }

    /**
     * The stock scroller is put back only for a touch, so page changes after a drag use its normal
     * timing.
     */
    private fun stopAutoSwipe(isTouching: Boolean) {
        m_timer?.cancel()
        m_handler?.removeCallbacks(autoSwipeCallback)
        if (isTouching) {
            initScroller()
        }
    }

    /**
     * On the last page it animates to index 1, first jumping to 0 without animation when circular;
     * with 4 pages, page 3 goes to 1, and any other page n goes to n + 1.
     */
    val autoSwipeCallback = Runnable {
        val pagerAdapter = adapter ?: return@Runnable
        val nextItem = if (currentItem == pagerAdapter.count - 1) {
            if (isCircularAutoSwipe) {
                setCurrentItem(0, false)
            }
            1
        } else {
            currentItem + 1
        }
        setCurrentItem(nextItem, true)
    }

    private var isSwipeDisabled: Boolean = false

    fun disableSwipe(shouldIt: Boolean) {
        isSwipeDisabled = shouldIt
    }

    /**
     * The flag alone does not start anything without an adapter of at least two pages; in every
     * other case a running timer is stopped.
     */
    fun setAutoSwipeEnabled(isEnabled: Boolean) {
        m_autoSwipeEnabled = isEnabled
        val pagerAdapter = adapter
        if (isEnabled && pagerAdapter != null) {
            if (pagerAdapter.count > 1) {
                startAutoSwipe()
            } else {
                stopAutoSwipe(false)
            }
        } else {
            stopAutoSwipe(false)
        }
    }

    /**
     * A touch stops the timer and restores the stock scroller; a release restarts it when enabled
     * with at least two pages, and startAutoSwipe still respects the paused flag.
     */
    override fun onPagerSwiped(isTouching: Boolean) {
        if (isTouching) {
            stopAutoSwipe(true)
        } else {
            if (m_autoSwipeEnabled) {
                val pagerAdapter = adapter
                if (pagerAdapter != null) {
                    if (pagerAdapter.count > 1) {
                        startAutoSwipe()
                    }
                }
            }
        }
    }

    override fun transformPage(page: View, pos: Float) {
        // A margin of zero or less turns off both page padding and scaling, for example after
        // setMargin(16, 0).
        if (m_horizontalMargin <= 0 || m_verticalMargin <= 0) {
            return
        }

        // Each page gets a third of the pager margins: 48 and 24 px give 16 and 8 px.
        page.setPadding(m_horizontalMargin / 3, m_verticalMargin / 3, m_horizontalMargin / 3, m_verticalMargin / 3)

        // Only the first position strictly between 0 and 1 is captured, and only while the offset
        // is still 0.
        if (m_initialPosition == 0f && pos > 0f && pos < 1f) {
            m_initialPosition = pos
        }
        val back = pos - m_initialPosition

        val MIN_SCALE = 0.85f
        // Scale falls linearly from 1 at back 0 to 0.85 at a distance of 1: back -0.5 and 0.5 both
        // give 0.925, and anything at or beyond ±1 gives 0.85.
        if (back <= -1 || back >= 1) {
            page.scaleY = MIN_SCALE
        } else if (back == 0f) {
            page.scaleY = 1f
        } else if (back < 0) {
            page.scaleY = 1 - (0 - back) * (1 - MIN_SCALE)
        } else {
            page.scaleY = (1 - back) * (1 - MIN_SCALE) + MIN_SCALE
        }
    }

    @Subscribe
    fun bannerListUpdated(bannerListUpdatedEvent: BannerListUpdatedEvent?) {
        if (isBannerPager.not()) {
            return
        }
        // Re-applies the paused flag; when it is not paused this calls setAutoSwipeEnabled(true),
        // which turns auto-swipe on and restarts the timer.
        setAutoSwipePaused(m_autoSwipePaused)
        val pagerAdapter = adapter
        if (pagerAdapter != null && pagerAdapter.count > 0) {
            setCurrentItem(0)
        }
    }

    override fun onAttachedToWindow() {
        try {
            if (isInEditMode()) {
                return
            }
            // Registering is what lets Otto deliver BannerListUpdatedEvent to bannerListUpdated;
            // exceptions are handed to ignoreException.
            GetirApplicationTemp.getInstance().mainThreadBus.register(this)
        } catch (exception: Exception) {
            ignoreException(exception)
        }
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        try {
            if (isInEditMode()) {
                return
            }
            GetirApplicationTemp.getInstance().mainThreadBus.unregister(this)
        } catch (exception: Exception) {
            ignoreException(exception)
        }
        super.onDetachedFromWindow()
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // isSwipeDisabled takes precedence; both flags must allow it before ViewPager may take a
        // gesture away from its children.
        if (isSwipeDisabled) {
            return false
        }
        if (this.isSwipeEnabled) {
            return super.onInterceptTouchEvent(event)
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every event first reports false to the listener, and a down or move may then report
        // true.
        if (swipeListener != null) {
            swipeListener?.onPagerSwiped(false)
        }
        if (isSwipeDisabled) {
            return false
        }
        val pagerAdapter = this.adapter
        if (pagerAdapter != null) {
            if (m_autoSwipeEnabled) {
                if (pagerAdapter.count > 1) {
                    // Down, pointer-down and move stop the timer; up and pointer-up restart it.
                    if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_POINTER_DOWN || event.action == MotionEvent.ACTION_MOVE) {
                        if (swipeListener != null) {
                            swipeListener?.onPagerSwiped(true)
                        }
                        stopAutoSwipe(true)
                    } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_POINTER_UP) {
                        startAutoSwipe()
                    }
                }
            }
            // ViewPager handles the gesture only once it is laid out with children and at least
            // two pages; otherwise the event is not consumed.
            if (pagerAdapter.count > 1 && isSwipeEnabled && pagerAdapter.count > 1 && isLaidOut() && childCount > 0) {
                return super.onTouchEvent(event)
            }
        }
        return false
    }

    /**
     * As an inner class it reads m_scrollDuration at each scroll start and ignores the requested
     * duration, so later setAutoSwipeDuration calls also affect an installed scroller.
     */
    inner class SlowScroller(context: Context?, interpolator: Interpolator?) : Scroller(context, interpolator) {
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            super.startScroll(startX, startY, dx, dy, m_scrollDuration)
        }

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
            super.startScroll(startX, startY, dx, dy, m_scrollDuration)
        }
    }

    /**
     * The period keeps the scroll duration added in, and the old duration is removed only when the
     * period is not the 5000 default: setAutoSwipePeriod(3000) then setAutoSwipeDuration(400)
     * gives 3700 - 700 + 400 = 3400, while from the defaults it gives 5000 + 400 = 5400.
     */
    fun setAutoSwipeDuration(newDuration: Int) {
        //check parameter to not delay to auto swipe
        if (newDuration == 0) {
            return
        }

        if (m_autoSwipePeriod != 5000L) {
            m_autoSwipePeriod -= m_scrollDuration
        }

        m_scrollDuration = newDuration
        m_autoSwipePeriod += newDuration

        val pagerAdapter = adapter
        if (pagerAdapter != null && m_autoSwipeEnabled && pagerAdapter.count > 1) {
            // Restarting a live schedule makes the new timing apply at once.
            stopAutoSwipe(false)
            startAutoSwipe()
        }
    }

    fun setAutoSwipePeriod(newPeriod: Long) {
        //check parameter to not delay to auto swipe
        if (newPeriod == 0L) {
            return
        }
        // The scroll duration is added so the gap after each animation stays newPeriod; 3000 with
        // a 700 ms scroll gives a 3700 ms timer period.
        m_autoSwipePeriod = newPeriod + m_scrollDuration
        val pagerAdapter = adapter
        if (pagerAdapter != null && m_autoSwipeEnabled && pagerAdapter.count > 1) {
            stopAutoSwipe(false)
            startAutoSwipe()
        }
    }

    /**
     * Zeroes only the bottom padding; setMargin sets it again.
     */
    fun setClearBottomPadding() {
        setPadding(m_horizontalMargin, m_verticalMargin, m_horizontalMargin, 0)
    }

    fun setIsBannerPager(mIsBannerPager: Boolean) {
        isBannerPager = mIsBannerPager
    }

    fun setIsCircularAutoSwipe(isCircularAutoSwipe: Boolean) {
        this.isCircularAutoSwipe = isCircularAutoSwipe
    }

    /**
     * Sets the gap between pages, the pager padding used for peeking, and the values that
     * transformPage divides by 3 for page padding.
     */
    fun setMargin(marginHorizontalPixels: Int, marginVerticalPixels: Int) {
        pageMargin = marginHorizontalPixels
        m_horizontalMargin = marginHorizontalPixels
        m_verticalMargin = marginVerticalPixels
        setPadding(marginHorizontalPixels, marginVerticalPixels, marginHorizontalPixels, marginVerticalPixels)
    }

    fun setOnPagerSwipeListener(onPagerSwipeListener: OnPagerSwipeListener?) {
        swipeListener = onPagerSwipeListener
    }

    fun disableOverScroll() {
        setOverScrollMode(View.OVER_SCROLL_NEVER)
    }

    /**
     * Unpausing goes through setAutoSwipeEnabled(true), so it also switches auto-swipe on.
     */
    fun setAutoSwipePaused(intercept: Boolean) {
        m_autoSwipePaused = intercept
        if (m_autoSwipePaused) {
            stopAutoSwipe(false)
        } else {
            setAutoSwipeEnabled(true)
        }
    }

    companion object
}
