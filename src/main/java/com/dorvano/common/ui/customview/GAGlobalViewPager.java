/*
 * Adds timed auto-advance, switchable touch swiping and a banner-list event hook to ViewPager. A
 * Timer fires every autoSwipePeriod ms. On its background thread it swaps ViewPager's private
 * scroller for SlowScroller by reflection, then posts advanceRunnable to the main looper, which
 * moves one page on. Touching the pager stops the timer and puts the original scroller back, and
 * lifting the finger starts the timer again. The pager is registered with the main-thread bus only
 * while attached, so bannerListUpdated arrives only between attach and detach.
 */
package com.dorvano.common.ui.customview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.dorvano.GetirApplicationTemp;
import com.dorvano.common.ui.customview.banner.GAGlobalBannerView;
import com.dorvano.core.domain.model.business.event.BannerListUpdatedEvent;
import com.squareup.otto.Subscribe;
import com.zaltario.extensions.ExceptionExtensionKt;

import java.lang.reflect.Field;
import java.util.Timer;
import java.util.TimerTask;

public class GAGlobalViewPager extends ViewPager implements GAGlobalBannerView.OnPagerSwipeListener {

    /**
     * Checked before swipeEnabled: when true the pager neither intercepts nor handles touches, and
     * onTouchEvent also skips its auto-swipe pause logic.
     */
    public boolean swipeDisabled = false;
    /**
     * When false, touches still pause and resume auto-swipe in onTouchEvent but are not passed to
     * ViewPager, so pages cannot be dragged.
     */
    public boolean swipeEnabled = true;
    public boolean autoSwipeEnabled = false;
    public boolean autoSwipePaused = false;
    public boolean isBannerPager;
    public boolean isCircularAutoSwipe;

    /**
     * Delay before the first advance and interval between advances, in milliseconds.
     */
    public long autoSwipePeriod = 5000;

    /**
     * ViewPager's own scroller, captured by reflection on the first replace or restore call and
     * used to undo the SlowScroller swap.
     */
    public Scroller mScroller;
    public Timer timer;
    /**
     * Main-looper handler created lazily in startAutoSwipe; timer ticks post through it so page
     * changes run on the UI thread.
     */
    public Handler handler;

    public GAGlobalBannerView.OnPagerSwipeListener pagerSwipeListener;

    public GAGlobalViewPager(@NonNull Context context) {
        super(context);
    }

    public GAGlobalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Scroller that always scrolls for a fixed 700 ms.
    public class SlowScroller extends Scroller {

        public SlowScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The duration ViewPager asks for is ignored, so any scroll run while this scroller is
            // installed lasts 700 ms.
            super.startScroll(startX, startY, dx, dy, 700);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, 700);
        }

    }

    /**
     * Needs a non-null adapter. From the last page it always animates to page 1. With circular
     * auto-swipe it first jumps to page 0 without animation, so with 4 pages the move is 3 → 0 →
     * 1; otherwise it scrolls back from 3 to 1.
     */
    private void advancePage() {
        int page;
        if (getCurrentItem() == this.getAdapter().getCount() - 1) {
            if (isCircularAutoSwipe)
                setCurrentItem(0, false);
            page = 1;
        } else {
            page = getCurrentItem() + 1;
        }
        setCurrentItem(page, true);
    }

    private void startAutoSwipe() {
        // Does nothing while disabled or paused. Any earlier timer and queued advance are cleared
        // first, so only one schedule runs.
        if (autoSwipeEnabled && !autoSwipePaused) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            if (timer != null)
                timer.cancel();
            handler.removeCallbacks(advanceRunnable);
            timer = new Timer();
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer thread before the page change is posted, so the advance
                    // uses the 700 ms scroll.
                    replaceScrollerWithSlow();
                    handler.post(advanceRunnable);
                }
            }, autoSwipePeriod, autoSwipePeriod);
        }
    }

    /**
     * restoreScroller false keeps SlowScroller installed, as when pausing or changing the period;
     * true returns to ViewPager's normal scroll speed for a touch.
     */
    private void stopAutoSwipe(boolean restoreScroller) {
        if (timer != null)
            timer.cancel();
        if (handler != null)
            handler.removeCallbacks(advanceRunnable);
        if (restoreScroller)
            restoreScroller();
    }

    private void restoreScroller() {
        Field scroller;
        try {
            // Looks up ViewPager's private field by name; if the lookup fails the exception is
            // ignored and the current scroller stays.
            scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            if (mScroller == null) {
                mScroller = (Scroller) scroller.get(this);
            }
            scroller.set(this, mScroller);
        } catch (Exception exception) {
            ExceptionExtensionKt.ignoreException(exception);
        }
    }

    private void replaceScrollerWithSlow() {
        Field scroller;
        try {
            scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            if (mScroller == null) {
                mScroller = (Scroller) scroller.get(this);
            }
            scroller.set(this, new SlowScroller(getContext(), new AccelerateDecelerateInterpolator()));
        } catch (Exception exception) {
            ExceptionExtensionKt.ignoreException(exception);
        }
    }

    public final Runnable advanceRunnable = this::advancePage;

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    /**
     * Pausing cancels the timer. Unpausing goes through setAutoSwipeEnabled(true), which also
     * turns auto-swipe on and restarts it only when there are at least two pages.
     */
    public void setAutoSwipePaused(boolean pause) {
        this.autoSwipePaused = pause;
        if (pause) {
            stopAutoSwipe(false);
        } else {
            setAutoSwipeEnabled(true);
        }
    }

    public void setSwipeDisabled(boolean swipeDisabled) {
        this.swipeDisabled = swipeDisabled;
    }

    public void setAutoSwipeEnabled(boolean autoSwipeEnabled) {
        this.autoSwipeEnabled = autoSwipeEnabled;
        // With no adapter, or zero or one page, the timer is stopped even when enabling.
        if (autoSwipeEnabled && (getAdapter() != null && getAdapter().getCount() > 1)) {
            startAutoSwipe();
        } else {
            stopAutoSwipe(false);
        }
    }

    @Override
    public void onPagerSwiped(boolean state) {
        if (state) {
            stopAutoSwipe(true);
        } else {
            if (autoSwipeEnabled && (getAdapter() != null && getAdapter().getCount() > 1)) {
                startAutoSwipe();
            }
        }
    }

    @Subscribe
    public void bannerListUpdated(BannerListUpdatedEvent event) {
        // Re-applying the current pause flag restarts the timer for the new list when not paused;
        // the pager then returns to the first page.
        if (isBannerPager) {
            setAutoSwipePaused(autoSwipePaused);
            if (getAdapter() != null && getAdapter().getCount() > 0) {
                setCurrentItem(0);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        try {
            // Exceptions from the application instance or the bus are swallowed, so attach and
            // detach always reach the superclass.
            GetirApplicationTemp.getInstance().getMainThreadBus().register(this);
        } catch (Exception e) {
            ExceptionExtensionKt.ignoreException(e);
        }
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        try {
            GetirApplicationTemp.getInstance().getMainThreadBus().unregister(this);
        } catch (Exception e) {
            ExceptionExtensionKt.ignoreException(e);
        }
        super.onDetachedFromWindow();
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (swipeDisabled) {
            return false;
        } else if (swipeEnabled) {
            return super.onInterceptTouchEvent(event);
        } else {
            return false;
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch event first reports false to the listener; a DOWN or MOVE then also reports
        // true.
        if (pagerSwipeListener != null) {
            pagerSwipeListener.onPagerSwiped(false);
        }
        if (swipeDisabled) {
            return false;
        } else {
            if (autoSwipeEnabled && (getAdapter() != null && getAdapter().getCount() > 1)) {
                // Only with auto-swipe on and two or more pages: a press or drag stops the timer
                // and restores the normal scroller, and a release restarts the full period.
                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_POINTER_DOWN ||
                        event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (pagerSwipeListener != null) {
                        pagerSwipeListener.onPagerSwiped(true);
                    }
                    stopAutoSwipe(true);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_POINTER_UP) {
                    startAutoSwipe();
                }
            }

            if (swipeEnabled) {
                return super.onTouchEvent(event);
            } else {
                return false;
            }

        }
    }


    public void setAutoSwipePeriod(long period, boolean isDuration) {
        // Zero leaves the period unchanged. With isDuration false the value is the pause between
        // scrolls, so the 700 ms slow scroll is added: 3000 becomes 3700.
        if (period != 0) {
            if (isDuration) {
                autoSwipePeriod = period;
            } else {
                autoSwipePeriod = period + 700; // add the slow scroll duration to the period
            }
            if (autoSwipeEnabled && getAdapter() != null && getAdapter().getCount() > 1) {
                // Restarting applies the new period at once; the next advance comes one full
                // period later.
                stopAutoSwipe(false);
                startAutoSwipe();
            }
        }
    }

    public void setIsCircularAutoSwipe(boolean isCircularAutoSwipe) {
        this.isCircularAutoSwipe = isCircularAutoSwipe;
    }

    public void setOnPagerSwipeListener(GAGlobalBannerView.OnPagerSwipeListener pagerSwipeListener) {
        this.pagerSwipeListener = pagerSwipeListener;
    }

    public void setmIsBannerPager(boolean isBannerPager) {
        this.isBannerPager = isBannerPager;
    }

    public void disableOverScroll() {
        setOverScrollMode(OVER_SCROLL_NEVER);
    }
}
