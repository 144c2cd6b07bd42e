/*
 * Turns a WebView into a nested-scrolling child: vertical drags and flings are first offered to a
 * scrolling parent, the view scrolls itself with what remains, and any leftover is passed on
 * again. onInterceptTouchEvent and onTouchEvent share lastMotionY, activePointerId, beingDragged
 * and nestedOffsetY to track one gesture from ACTION_DOWN to ACTION_UP or ACTION_CANCEL. A fast
 * lift hands off to an OverScroller, whose steps computeScroll feeds through the same pre-scroll,
 * self-scroll and post-scroll sequence. Scroll moves go through overScrollInternal, which clamps
 * them to the content range. Other methods configure WebSettings and load either a URL, optionally
 * with headers, or an HTML string.
 */
package com.dorvano.core.ui.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingChild3;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

import com.dorvano.R;
import com.dorvano.core.domain.model.WebViewCustomHeaders;
import com.dorvano.core.providers.logger.loggerapi.Logger;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class GANestedWebView extends Hilt_GANestedWebView implements NestedScrollingChild3 {

    public OverScroller scroller;
    public VelocityTracker velocityTracker;
    public boolean beingDragged;
    public int lastMotionY;
    /**
     * Index 1 of scrollOffset and scrollConsumed carries the vertical value. Both arrays are
     * reused across calls, so callers reset scrollConsumed[1] before dispatching.
     */
    public final int[] scrollOffset = new int[2];
    public final int[] scrollConsumed = new int[2];
    /**
     * Running total of how far nested parents have moved this view in the window during a drag. It
     * is added to the copy of each event fed to the velocity tracker so that velocity is measured
     * in steady coordinates, and it is reset on ACTION_DOWN.
     */
    public int nestedOffsetY;
    public NestedScrollingChildHelper childHelper;
    public int activePointerId = INVALID_POINTER;
    /**
     * Scroller Y at the previous computeScroll step; the difference between it and the current Y
     * is the per-frame delta.
     */
    public int lastScrollY;
    public int touchSlop;
    public int minFlingVelocity;
    public int maxFlingVelocity;

    private static final int INVALID_POINTER = -1;
    @Inject
    public Logger mLogger;

    public GANestedWebView(Context context) {
        this(context, null);
    }

    public GANestedWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    /**
     * OVER_SCROLL_NEVER makes overScrollInternal force the vertical over-scroll margin to 0.
     * childHelper must exist before setNestedScrollingEnabled, which delegates to it.
     */
    public GANestedWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        beingDragged = false;
        setOverScrollMode(OVER_SCROLL_NEVER);
        initScrolling();
        childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    /**
     * Ends a fling and its non-touch nested scroll together, so the parent is not left mid-scroll.
     */
    private void stopFling() {
        scroller.abortAnimation();
        stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
    }

    /**
     * Flings from the current position with no horizontal movement and unbounded Y limits; bounds
     * are applied frame by frame by overScrollInternal in computeScroll. The over-fling distance
     * is half the view height, for example 400 px for an 800 px view.
     */
    private void startFling(int velocityY) {
        int bottom;

        bottom = getHeight();

        scroller.fling(getScrollX(), getScrollY(), 0, velocityY,
                0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, bottom / 2);
        updateFlingState(true);
    }

    /**
     * Used at ACTION_DOWN: it reuses an existing tracker but clears it so that velocity from a
     * previous gesture is dropped, whereas ensureVelocityTracker keeps existing samples.
     */
    private void initVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else {
            velocityTracker.clear();
        }
    }

    private void initScrolling() {
        scroller = new OverScroller(getContext());
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    private void ensureVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    /**
     * Reads the lifted pointer's index from the action bits. If that was the active pointer, the
     * other of the first two pointers takes over, and the tracker is cleared so the jump in
     * position is not read as velocity.
     */
    private void onSecondaryPointerUp(MotionEvent ev) {
        final int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >>
                MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        final int pointerId = ev.getPointerId(pointerIndex);

        if (pointerId == activePointerId) {
            // This was our active pointer going up. Choose a new
            // active pointer and adjust accordingly.
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            lastMotionY = (int) ev.getY(newPointerIndex);
            activePointerId = ev.getPointerId(newPointerIndex);
            if (velocityTracker != null) {
                velocityTracker.clear();
            }
        }
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * The non-touch nested scroll type marks the fling phase as separate from the finger-driven
     * one. lastScrollY is synced to the current scroll so that computeScroll's first delta starts
     * from here, and the invalidate schedules computeScroll.
     */
    private void updateFlingState(boolean fling) {
        if (fling) {
            startNestedScroll(View.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH);
        } else {
            stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
        }
        lastScrollY = getScrollY();
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow, int type) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    @Override
    public void stopNestedScroll(int type) {
        childHelper.stopNestedScroll(type);
    }

    @Override
    public boolean hasNestedScrollingParent(int type) {
        return childHelper.hasNestedScrollingParent(type);
    }

    /**
     * Runs once per frame while the scroller is active. Example: the scroller advances 30 px; the
     * parent takes 10 in the pre-pass; the view scrolls 15 before reaching its range; the
     * remaining 5 go to the parent in the post-pass, and if the parent takes none, the fling is
     * stopped.
     */
    @Override
    public void computeScroll() {
        if (scroller.isFinished()) {
            return;
        }
        scroller.computeScrollOffset();
        int y = scroller.getCurrY();
        int dy = y - lastScrollY;
        lastScrollY = y;

        // Nested Scrolling Pre Pass
        scrollConsumed[1] = 0;
        // The parent gets the first claim on the fling delta.
        dispatchNestedPreScroll(0, dy, scrollConsumed, null,
                ViewCompat.TYPE_NON_TOUCH);
        dy -= scrollConsumed[1];

        if (dy != 0) {
            // Internal Scroll
            final int oldY = getScrollY();
            overScrollInternal(0, dy, getScrollX(), oldY, 0, getScrollRange(), 0, 0);
            final int scrolledDeltaY = getScrollY() - oldY;
            dy -= scrolledDeltaY;

            // Nested Scrolling Post Pass
            scrollConsumed[1] = 0;
            dispatchNestedScroll(0, 0, 0, dy,
                    scrollOffset,
                    ViewCompat.TYPE_NON_TOUCH, scrollConsumed);
            dy -= scrollConsumed[1];
        }

        // Leftover movement that nobody absorbed means an edge was reached, so the fling ends.
        if (dy != 0) {
            stopFling();
        }

        if (!scroller.isFinished()) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean startNestedScroll(int axes, int type) {
        return childHelper.startNestedScroll(axes, type);
    }

    /**
     * The consumed argument is not forwarded; the helper always receives false.
     */
    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, false);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable int[] offsetInWindow) {
        return dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable int[] offsetInWindow, int type) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type);
    }

    @Override
    public void dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable int[] offsetInWindow, int type, @NonNull int[] consumed) {
        childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed);
    }

    /**
     * Reports vertical as the nested scroll axis regardless of state.
     */
    @Override
    public int getNestedScrollAxes() {
        return SCROLL_AXIS_VERTICAL;
    }

    /**
     * Returns the full vertical content range from computeVerticalScrollRange, which is used as
     * the maximum scroll Y when clamping and springing back.
     */
    public int getScrollRange() {
        return computeVerticalScrollRange();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return hasNestedScrollingParent(ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    /**
     * Turns on JavaScript and sets the default font size from a dimension (getDimension yields
     * pixels, truncated to int). It also makes the background transparent with colour 0 and
     * renders on a hardware layer.
     */
    public final void configureSettings() {
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultFontSize((int) getResources().getDimension(R.dimen.gaDefaultWebViewTextSize));
        setBackgroundColor(0);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * stopNestedScroll() ends only the touch-type nested scroll, so a fling started just before
     * keeps its non-touch nested scroll.
     */
    public final void resetDragState() {
        beingDragged = false;
        recycleVelocityTracker();
        stopNestedScroll();
    }

    /**
     * Decides whether this view takes the gesture from its children; the return value is
     * beingDragged.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        // Fast path: a move during an established drag is intercepted without further checks.
        if ((action == MotionEvent.ACTION_MOVE) && (beingDragged)) {
            return true;
        }
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_MOVE: {
                final int activePointerId = this.activePointerId;
                if (activePointerId == INVALID_POINTER) {
                    break;
                }

                // A missing index means the active pointer is not in this event; it is logged and
                // the event is ignored.
                final int pointerIndex = ev.findPointerIndex(activePointerId);
                if (pointerIndex == -1) {
                    mLogger.logError("NestedWebView", "Invalid pointerId=" + activePointerId + " in onInterceptTouchEvent");
                    break;
                }

                final int y = (int) ev.getY(pointerIndex);

                if (Math.abs(y - lastMotionY) > touchSlop && (getNestedScrollAxes() & ViewCompat.SCROLL_AXIS_VERTICAL) == 0) {
                    beingDragged = true;
                    lastMotionY = y;
                    ensureVelocityTracker();
                    velocityTracker.addMovement(ev);
                    nestedOffsetY = 0;
                    final ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_DOWN: {
                final int y = (int) ev.getY();
                lastMotionY = y;
                activePointerId = ev.getPointerId(0);

                initVelocityTracker();
                velocityTracker.addMovement(ev);

                // If a fling is still running at touch-down, the view starts in drag mode so the
                // touch catches the content immediately.
                scroller.computeScrollOffset();
                beingDragged = !scroller.isFinished();
                startNestedScroll(SCROLL_AXIS_VERTICAL);
                break;
            }

            // At gesture end, the drag state is cleared, any over-scrolled position is pulled back
            // into 0..getScrollRange(), and the touch nested scroll is ended.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                beingDragged = false;
                activePointerId = INVALID_POINTER;
                recycleVelocityTracker();
                if (scroller.springBack(getScrollX(), getScrollY(), 0, 0, 0, getScrollRange())) {
                    ViewCompat.postInvalidateOnAnimation(this);
                }
                stopNestedScroll();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(ev);
                break;
        }

        return beingDragged;
    }

    /**
     * Tracks one drag and afterwards always passes the event on to WebView's onTouchEvent, so the
     * page still receives taps and does its own handling.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent ev) {
        ensureVelocityTracker();

        final int action = ev.getAction();
        // A copy, offset by nestedOffsetY, is used only for velocity; the original event goes to
        // the WebView unchanged.
        final MotionEvent eventAddedToVelocityTracker = MotionEvent.obtain(ev);

        if (action == MotionEvent.ACTION_DOWN) {
            nestedOffsetY = 0;
        }
        eventAddedToVelocityTracker.offsetLocation(0, nestedOffsetY);
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                // Assignment inside the condition: beingDragged becomes true when a fling is in
                // progress, and only then is parent interception blocked.
                if (beingDragged = !scroller.isFinished()) {
                    // If we're already scrolling, don't allow
                    // our parents to intercept touch events.
                    final ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }

                if (!scroller.isFinished()) {
                    stopFling();
                }

                lastMotionY = (int) ev.getY();
                activePointerId = ev.getPointerId(0);
                startNestedScroll(SCROLL_AXIS_VERTICAL,
                        ViewCompat.TYPE_TOUCH);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                final int activePointerIndex = ev.findPointerIndex(activePointerId);
                if (activePointerIndex == -1) {
                    mLogger.logError("NestedWebView", "Invalid pointerId=" + activePointerId + " in onTouchEvent");
                    break;
                }

                final int y = (int) ev.getY(activePointerIndex);
                // Positive when the finger moves up, meaning the content should scroll toward a
                // larger scrollY.
                int deltaY = lastMotionY - y;

                // Slop before starting scroll
                // Nested Pre Scrolling
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed,
                        scrollOffset, ViewCompat.TYPE_TOUCH)) {
                    deltaY -= scrollConsumed[1];
                    nestedOffsetY += scrollOffset[1];
                }
                // The slop is subtracted once so the content does not jump by it. Example:
                // lastMotionY 500, y 480, touchSlop 8 and no parent consumption give a deltaY of
                // 20, which exceeds 8, so dragging starts and deltaY becomes 12.
                if (!beingDragged && Math.abs(deltaY) > touchSlop) {
                    final ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    beingDragged = true;
                    if (deltaY > 0) {
                        deltaY -= touchSlop;
                    } else {
                        deltaY += touchSlop;
                    }
                }

                if (beingDragged) {
                    // Scroll to follow the motion event
                    lastMotionY = y - scrollOffset[1];

                    final int oldY = getScrollY();
                    final int range = getScrollRange();
                    // overScrollInternal clamps to 0..range; a clamped move with no touch-type
                    // parent clears the velocity so that a fling does not start against the edge.
                    if (overScrollInternal(0, deltaY, 0, oldY, 0, range, 0, 0)
                            && !hasNestedScrollingParent(ViewCompat.TYPE_TOUCH)) {
                        // Break our velocity if we hit a scroll barrier.
                        velocityTracker.clear();
                    }

                    final int scrolledDeltaY = getScrollY() - oldY;
                    // Whatever the view could not scroll is handed to the parent in the post-pass,
                    // and the parent's movement of this view is folded into lastMotionY and
                    // nestedOffsetY.
                    final int unconsumedY = deltaY - scrolledDeltaY;
                    // Nested Scrolling
                    scrollConsumed[1] = 0;
                    dispatchNestedScroll(0, scrolledDeltaY, 0,
                            unconsumedY, scrollOffset,
                            ViewCompat.TYPE_TOUCH, scrollConsumed);
                    lastMotionY -= scrollOffset[1];
                    nestedOffsetY += scrollOffset[1];
                }
                break;
            }
            case MotionEvent.ACTION_UP:
                final VelocityTracker velocityTracker = this.velocityTracker;
                // Velocity in pixels per second for the active pointer, capped at
                // maxFlingVelocity.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int initialVelocity = (int) velocityTracker.getYVelocity(activePointerId);

                if ((Math.abs(initialVelocity) > minFlingVelocity)) {
                    // Negated because finger velocity and scroll direction are opposite: an upward
                    // flick of -2000 px/s becomes a scroll velocity of +2000. The parent gets a
                    // pre-fling first, and only if it declines does this view report the fling and
                    // start its own.
                    initialVelocity = -initialVelocity;
                    final float finalY = initialVelocity;

                    if (!dispatchNestedPreFling(0, finalY)) {
                        dispatchNestedFling(0, finalY, true);
                        startFling(initialVelocity);
                    }
                } else {
                    // A slow release only springs any over-scroll back into range.
                    if (scroller.springBack(getScrollX(), getScrollY(), 0, 0, 0, getScrollRange())) {
                        ViewCompat.postInvalidateOnAnimation(this);
                    }
                }
                activePointerId = INVALID_POINTER;
                // resetDragState recycles the tracker, which is why the final addMovement below is
                // guarded by a null check.
                resetDragState();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (beingDragged) {
                    if (scroller.springBack(getScrollX(), getScrollY(), 0, 0, 0, getScrollRange())) {
                        ViewCompat.postInvalidateOnAnimation(this);
                    }
                }
                activePointerId = INVALID_POINTER;
                resetDragState();
                break;
            // The newest finger becomes the active pointer.
            case MotionEvent.ACTION_POINTER_DOWN: {
                final int index = ev.getActionIndex();
                lastMotionY = (int) ev.getY(index);
                activePointerId = ev.getPointerId(index);
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(ev);
                // Re-reads Y for the active pointer, which onSecondaryPointerUp may have changed.
                lastMotionY = (int) ev.getY(ev.findPointerIndex(activePointerId));
                break;
        }

        if (velocityTracker != null) {
            velocityTracker.addMovement(eventAddedToVelocityTracker);
        }
        // The copy is recycled here in every branch.
        eventAddedToVelocityTracker.recycle();

        return super.onTouchEvent(ev);
    }

    /**
     * WebView calls this for its own scrolling. Outside a drag, the move is routed through
     * overScrollInternal; during a drag it is skipped, because onTouchEvent already moves the
     * view. It always returns true.
     */
    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {

        if (!beingDragged) {
            overScrollInternal(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY);
        }
        return true;
    }

    /**
     * Mirrors View.overScrollBy: it computes the new position, zeroes each axis's over-scroll
     * margin unless the over-scroll mode allows it, clamps to [-max, range + max], and applies the
     * result through onOverScrolled. Example with OVER_SCROLL_NEVER: scrollY 990, deltaY 30 and
     * range 1000 give 1020, which is clamped to 1000, so the method returns true.
     */
    public final boolean overScrollInternal(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY) {
        final int overScrollMode = getOverScrollMode();
        final int horizontalScrollRange = computeHorizontalScrollRange();
        final int horizontalScrollExtent = computeHorizontalScrollExtent();
        boolean horizontalScrollable = horizontalScrollRange > horizontalScrollExtent;
        final int verticalScrollRange = computeVerticalScrollRange();
        final int verticalScrollExtent = computeVerticalScrollExtent();
        boolean verticalScrollable = verticalScrollRange > verticalScrollExtent;

        final boolean canScrollHorizontal =
                overScrollMode == OVER_SCROLL_ALWAYS ||
                        (overScrollMode == OVER_SCROLL_IF_CONTENT_SCROLLS && horizontalScrollable);
        final boolean canOverScrollVertical =
                overScrollMode == OVER_SCROLL_ALWAYS ||
                        (overScrollMode == OVER_SCROLL_IF_CONTENT_SCROLLS && verticalScrollable);

        int newScrollX = scrollX + deltaX;
        if (!canScrollHorizontal) {
            maxOverScrollX = 0;
        }

        int newScrollY = scrollY + deltaY;
        if (!canOverScrollVertical) {
            maxOverScrollY = 0;
        }

        // Clamp values if at the limits and record
        final int left = -maxOverScrollX;
        final int right = maxOverScrollX + scrollRangeX;
        final int top = -maxOverScrollY;
        final int bottom = maxOverScrollY + scrollRangeY;

        boolean clampedX = false;
        if (newScrollX > right) {
            newScrollX = right;
            clampedX = true;
        } else if (newScrollX < left) {
            newScrollX = left;
            clampedX = true;
        }

        boolean clampedY = false;
        if (newScrollY > bottom) {
            newScrollY = bottom;
            clampedY = true;
        } else if (newScrollY < top) {
            newScrollY = top;
            clampedY = true;
        }

        // The spring-back is set up only when no parent is running a non-touch nested scroll.
        if (clampedY && !hasNestedScrollingParent(ViewCompat.TYPE_NON_TOUCH)) {
            scroller.springBack(newScrollX, newScrollY, 0, 0, 0, getScrollRange());
        }

        onOverScrolled(newScrollX, newScrollY, clampedX, clampedY);

        return clampedX || clampedY;
    }

    /**
     * Enables windows opened by JavaScript, multiple windows and mixed-content compatibility mode
     * before loading.
     */
    public void loadUrlAllowingPopups(String url) {
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        getSettings().setSupportMultipleWindows(true);
        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        loadUrl(url);
    }

    /**
     * Loads nothing when the headers map is null, although the settings are still changed.
     */
    public void loadUrlWithHeaders(String url, WebViewCustomHeaders headers) {
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        getSettings().setSupportMultipleWindows(true);
        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        if (headers.getHeadersMap() != null) {
            loadUrl(url, headers.getHeadersMap());
        }
    }


    /**
     * Asking parents not to intercept also drops the velocity tracker.
     */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (disallowIntercept) {
            recycleVelocityTracker();
        }

        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    /**
     * Enables DOM storage and loads the string as UTF-8 HTML with null base and history URLs.
     */
    public final void loadHtmlData(String htmlData) {
        getSettings().setDomStorageEnabled(true);
        loadDataWithBaseURL(null, htmlData, "text/html; charset=utf-8",
                "UTF-8", null);
    }

    /**
     * Applies configureSettings first; a non-empty URL wins over the HTML, and if both are empty
     * nothing loads.
     */
    public void setData(String htmlString, String urlData) {
        configureSettings();
        if (!android.text.TextUtils.isEmpty(urlData)) {
            loadUrlAllowingPopups(urlData);
        } else if (!android.text.TextUtils.isEmpty(htmlString)) {
            loadHtmlData(htmlString);
        }
    }

    /**
     * The URL path is taken only when the headers carry a non-null map; otherwise the HTML string
     * is loaded if it is present.
     */
    public void setDataWithHeaders(String htmlString, String urlData, WebViewCustomHeaders headers) {
        configureSettings();
        if (!android.text.TextUtils.isEmpty(urlData) && headers.getHeadersMap() != null) {
            loadUrlWithHeaders(urlData, headers);
        } else if (!android.text.TextUtils.isEmpty(htmlString)) {
            loadHtmlData(htmlString);
        }
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return startNestedScroll(axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void stopNestedScroll() {
        stopNestedScroll(ViewCompat.TYPE_TOUCH);
    }
}
