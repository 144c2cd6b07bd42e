/*
 * Extends ViewPager with touch gating and timed automatic page advance for banner carousels.
 * setSwipeBlocked and setSwipeEnabled decide whether touches reach the pager, while
 * setAutoSwipeEnabled, setAutoSwipePeriod and setAutoSwipePaused drive a java.util.Timer. Each
 * timer tick swaps in a 700 ms SlowScroller and posts advancePage to the main thread. Touches and
 * swipe callbacks stop the timer and restore the pager's original scroller through reflection,
 * then restart the timer on release. While attached to a window it listens on the application's
 * event bus and, when marked as a banner pager, returns to the first page when the banner list is
 * updated.
 */
package com.dorvano.common.ui.customview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dorvano.GetirApplicationTemp;
import com.dorvano.common.ui.customview.banner.OnPagerSwipeListener;
import com.dorvano.core.domain.model.business.event.BannerListUpdatedEvent;
import com.squareup.otto.Subscribe;
import com.zaltario.extensions.ExceptionExtensionKt;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Timer;
import java.util.TimerTask;

public class GAViewPager extends ViewPager implements OnPagerSwipeListener {

    /**
     * Holds the pager's original scroller, read from ViewPager's private field the first time it
     * is swapped, so it can be put back after auto-swipe.
     */
    public Scroller scroller;
    public Handler handler;
    public Timer autoSwipeTimer;

    public OnPagerSwipeListener pagerSwipeListener;

    public boolean isCircularAutoSwipe;
    public boolean isBannerPager;

    public boolean swipeBlocked = false;
    public boolean swipeEnabled = true;
    public boolean autoSwipeEnabled = false;
    public boolean autoSwipePaused = false;
    /**
     * Delay between automatic page advances in milliseconds; setAutoSwipePeriod stores the given
     * value plus the 700 ms scroll time.
     */
    public long autoSwipePeriod = 5000L;

    // Scroller that forces a fixed 700 ms duration for every scroll.
    public class SlowScroller extends Scroller {

        public SlowScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, 700);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, 700);
        }
    }

    public GAViewPager(@NonNull Context context) {
        super(context);
        // Built once per instance so the same Runnable object is both posted to and removed from
        // the handler.
        autoSwipeRunnable = this::advancePage;
    }

    public GAViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        autoSwipeRunnable = this::advancePage;
    }

    public void disableOverScroll() {
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public void setAutoSwipeEnabled(boolean enabled) {
        autoSwipeEnabled = enabled;
        // Auto-swipe only runs with at least two pages; otherwise any running timer is cancelled
        // but the scroller is left as it is.
        if (enabled && getAdapter() != null && getAdapter().getCount() > 1) {
            startAutoSwipe();
        } else {
            stopAutoSwipe(false);
        }
    }

    public void setAutoSwipePeriod(long autoSwipePeriod) {
        if (autoSwipePeriod != 0) {
            // Adds the 700 ms slow-scroll duration so each page still rests for the requested
            // time, e.g. 3000 becomes a 3700 ms timer period; a value of zero is ignored and keeps
            // the old period.
            this.autoSwipePeriod = autoSwipePeriod + 700L;

            if (autoSwipeEnabled && getAdapter() != null && getAdapter().getCount() > 1) {
                // A running timer is restarted so the new period takes effect at once.
                stopAutoSwipe(false);
                startAutoSwipe();
            }
        }
    }

    public void setSwipeBlocked(boolean swipeBlocked) {
        this.swipeBlocked = swipeBlocked;
    }

    public void setIsCircularAutoSwipe(boolean circularAutoSwipe) {
        this.isCircularAutoSwipe = circularAutoSwipe;
    }

    public void setAutoSwipePaused(boolean autoSwipePaused) {
        this.autoSwipePaused = autoSwipePaused;

        if (autoSwipePaused) {
            stopAutoSwipe(false);
        } else {
            // Resuming goes through setAutoSwipeEnabled(true), which also turns auto-swipe on if
            // it was off before the pause.
            setAutoSwipeEnabled(true);
        }
    }

    public void setOnPagerSwipeListener(OnPagerSwipeListener listener) {
        pagerSwipeListener = listener;
    }

    public void setmIsBannerPager(boolean val) {
        this.isBannerPager = val;
    }

    public final Runnable autoSwipeRunnable;

    private void advancePage() {
        if (getAdapter() == null) {
            return;
        }

        int pageToGo;

        // On the last page the target is index 1: with 5 pages and current item 4, a circular
        // pager jumps to 0 without animation and then animates to 1, while a non-circular pager
        // animates straight from 4 back to 1.
        if (getCurrentItem() == getAdapter().getCount() - 1) {
            pageToGo = 1;

            if (isCircularAutoSwipe) {
                setCurrentItem(0, false);
            }
        } else {
            pageToGo = getCurrentItem() + 1;
        }

        setCurrentItem(pageToGo, true);
    }

    private void startAutoSwipe() {
        if (!autoSwipeEnabled || autoSwipePaused) {
            return;
        }

        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }

        if (autoSwipeTimer != null) {
            // A cancelled Timer cannot be reused, so the old one is cancelled and a new one is
            // made, keeping a single timer ticking.
            autoSwipeTimer.cancel();
        }
        handler.removeCallbacks(autoSwipeRunnable);
        autoSwipeTimer = new Timer();
        // The first tick waits a full period. Ticks run on the timer's background thread, so the
        // page change is posted to the main-looper handler, while the scroller swap runs on the
        // tick itself.
        autoSwipeTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                replaceWithSlowScroller();
                handler.post(autoSwipeRunnable);
            }
        }, autoSwipePeriod, autoSwipePeriod);
    }

    private void stopAutoSwipe(boolean revertScroller) {
        if (autoSwipeTimer != null) {
            autoSwipeTimer.cancel();
        }
        if (handler != null) {
            handler.removeCallbacks(autoSwipeRunnable);
        }

        // Passing true puts the original scroller back so user drags settle at normal speed
        // instead of taking 700 ms.
        if (revertScroller) {
            attachScroller();
        }
    }

    // Restores ViewPager's original private scroller via reflection.
    private void attachScroller() {
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);

            // Saves the current scroller first if none was saved yet, so the set below writes back
            // that same object; reflection failures leave the pager unchanged.
            if (scroller == null) {
                scroller = (Scroller) mScroller.get(this);
            }

            mScroller.set(this, scroller);
        } catch (Exception e) {

        }

    }

    // Swaps ViewPager's private scroller for a SlowScroller via reflection, keeping the original.
    private void replaceWithSlowScroller() {
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);

            // Saving the original before overwriting is what lets attachScroller restore it later.
            if (scroller == null) {
                scroller = (Scroller) mScroller.get(this);
            }

            SlowScroller scroller = new SlowScroller(getContext(), new AccelerateDecelerateInterpolator());

            mScroller.set(this, scroller);
        } catch (Exception e) {

        }
    }

    @Subscribe
    public void bannerListUpdated(BannerListUpdatedEvent event) {
        // Only pagers marked as banner pagers react; reapplying the current pause flag stops or
        // restarts the timer for the new list, then the pager goes back to the first page.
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
            // Registers with the application's main-thread event bus so bannerListUpdated receives
            // events while the view is attached; any failure is ignored.
            GetirApplicationTemp.getInstance().getMainThreadBus().register(this);
        } catch (final Exception ignored) {
            ExceptionExtensionKt.ignoreException(ignored);
        }
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        try {
            GetirApplicationTemp.getInstance().getMainThreadBus().unregister(this);
        } catch (final Exception ignored) {
            ExceptionExtensionKt.ignoreException(ignored);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false lets child views keep every touch; a blocked pager also skips its own
        // dragging in onTouchEvent.
        if (swipeBlocked) {
            return false;
        }

        if (swipeEnabled) {
            return super.onInterceptTouchEvent(event);
        }

        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The listener is told "not swiping" on every touch event, before the checks below may
        // report "swiping".
        if (pagerSwipeListener != null) {
            pagerSwipeListener.onPagerSwiped(false);
        }

        if (swipeBlocked) {
            return false;
        }

        if (autoSwipeEnabled && getAdapter() != null && getAdapter().getCount() > 1) {
            // A press or drag stops auto-swipe and restores the normal scroller; lifting a finger
            // restarts the timer, so the next advance comes a full period later.
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_POINTER_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                if (pagerSwipeListener != null) {
                    pagerSwipeListener.onPagerSwiped(true);
                }
                stopAutoSwipe(true);
            } else if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_POINTER_UP)) {
                startAutoSwipe();
            }
        }

        if (swipeEnabled) {
            return super.onTouchEvent(event);
        }

        return false;
    }

    @Override
    public void onPagerSwiped(boolean swiping) {
        // Called by the adapter, which is given this pager as its swipe listener; follows the same
        // stop and restart rules as touches.
        if (swiping) {
            stopAutoSwipe(true);
        } else if (autoSwipeEnabled && getAdapter() != null && getAdapter().getCount() > 1) {
            startAutoSwipe();
        }
    }

    public void setPageFragment(int position, WeakReference<Fragment> fragmentReference) {
        try {
            // Makes the fragment the adapter's current primary item; a null adapter or any other
            // failure is ignored.
            getAdapter().setPrimaryItem(this, position, fragmentReference.get());
        } catch (Exception e) {
            ExceptionExtensionKt.ignoreException(e);
        }
    }
}
