/*
 * Lets the content of a nested scroll view be dragged upward past its bottom edge by translating
 * the whole view, and reports progress to an OverScrollListener. setSecretSpaceEnabled(true) runs
 * init, which registers a scroll listener that tracks whether the bottom is reached.
 * dispatchTouchEvent then feeds upward finger moves at the bottom into handleOverScroll, which
 * shifts the view up to a cap. On release, the view animates back to zero and the shared drag
 * state is reset. With fling bounce also enabled, a fling toward the bottom plays a short
 * up-and-back translation instead.
 */
package com.dorvano.views;

import android.animation.Animator;
import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import com.dorvano.helpers.Commons;

public class NestedOverScrollView extends NestedScrollView {

    private static final int BACK_TO_NORMAL_ANIMATION_DURATION = 300;

    private static final int FLING_SHOW_ANIMATION_DURATION = 50;

    private static final int FLING_HIDE_ANIMATION_DURATION = 200;

    /**
     * Fling velocity is divided by this to get the bounce height in dp; a velocity of 4000 gives
     * 20 dp.
     */
    private static final int FLING_VELOCITY_DIVIDER = 200;

    /**
     * Sentinel meaning no touch position or start point is recorded; dispatchTouchEvent compares
     * against it with ==.
     */
    private static final float TOUCHED_Y_DEFAULT_VALUE = -1;

    private boolean isFling = false;

    private int flingOverScrollAmountInDp = 0;

    /**
     * Over-scroll cap in pixels, assigned only in init, which setSecretSpaceEnabled(true) calls,
     * so it is set whenever the touch handling that reads it is active.
     */
    private int MAX_OVER_SCROLL_AMOUNT;

    private static final int POINTER_MOVE_UP_HANDLING_THRESHOLD = 20;

    /**
     * Set by the scroll listener when the scroll position is at or past the last scrollable
     * offset; gates all over-scroll handling in ACTION_MOVE.
     */
    private boolean isBottomReached = false;

    private float lastTouchedY = TOUCHED_Y_DEFAULT_VALUE;

    /**
     * Touch y where the current over-scroll drag began; reset to the sentinel when the finger
     * moves down without over-scroll, or after the return animation.
     */
    private float overScrollHandlingStartPoint = TOUCHED_Y_DEFAULT_VALUE;

    /**
     * Current upward translation in pixels, kept between 0 and MAX_OVER_SCROLL_AMOUNT by
     * handleOverScroll.
     */
    private float overScrollAmount = 0;

    private boolean overScrolled = false;

    /**
     * Makes onOverScrollReachedMax fire once each time the cap is reached; cleared when the amount
     * falls back under it.
     */
    private boolean maxOverScrollReached = false;

    private boolean isSecretSpaceEnabled = false;

    private boolean isFlingBounceEnabled = false;

    private OverScrollListener overScrollListener;

    public NestedOverScrollView(Context context) {
        super(context);
    }

    public NestedOverScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedOverScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Registers the bottom-detection listener and sets the cap; every setSecretSpaceEnabled(true)
     * runs it again, simply reassigning both.
     */
    private void init() {
        setOnScrollChangeListener(onScrollChangeListener);
        MAX_OVER_SCROLL_AMOUNT = Commons.dpToPx(180);
    }

    private OnScrollChangeListener onScrollChangeListener = new OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // The largest scrollY is the scroll range minus the visible extent, so reaching it
            // means the end of the content is on screen.
            if (scrollY >= v.computeVerticalScrollRange() - v.computeVerticalScrollExtent()) {
                isBottomReached = true;

                // Runs only after fling() has marked a fling; the bounce lifts the view by
                // flingOverScrollAmountInDp over 50 ms, and showAndHideAnimatorListener brings it
                // back.
                if (isFlingBounceEnabled && isFling) {
                    animate().translationY(-Commons.dpToPx(flingOverScrollAmountInDp))
                            .setDuration(FLING_SHOW_ANIMATION_DURATION)
                            .setListener(showAndHideAnimatorListener);
                }
            } else {
                isBottomReached = false;
            }
        }
    };

    private Animator.AnimatorListener showAndHideAnimatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Clears the flag so later scroll changes at the bottom do not restart the bounce,
            // then eases the view back over 200 ms.
            isFling = false;

            animate().translationY(0).setDuration(FLING_HIDE_ANIMATION_DURATION).setInterpolator(new DecelerateInterpolator())
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (overScrollListener != null) {
                                // Reports zero progress once the bounce is fully undone.
                                overScrollListener.onOverScroll(0);
                            }

                            isBottomReached = true;
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };

    private Animator.AnimatorListener backToNormalAnimatiorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // All drag state is reset only when the return animation ends, so the next drag starts
            // from zero with a fresh start point.
            overScrollAmount = 0;
            overScrollHandlingStartPoint = TOUCHED_Y_DEFAULT_VALUE;
            overScrolled = false;

            if (overScrollListener != null) {
                overScrollListener.onOverScroll(overScrollAmount);
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };

    @Override
    public void fling(int velocityY) {
        // Both features must be on. A positive velocity moves content toward its end, so its
        // bounce height is stored and the platform edge glow is turned off; other flings turn the
        // glow back on.
        if (isSecretSpaceEnabled && isFlingBounceEnabled) {
            if (velocityY > 0) {
                isFling = true;
                flingOverScrollAmountInDp = velocityY / FLING_VELOCITY_DIVIDER;
                setOverScrollMode(false);
            } else {
                setOverScrollMode(true);
            }
        }

        super.fling(velocityY);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Multi-touch gestures are not dispatched at all, neither to the over-scroll logic nor to
        // the scroll view.
        if (ev.getPointerCount() > 1) {
            return false;
        }

        if (isSecretSpaceEnabled) {
            // Drops focus from the children while the view is displaced.
            if (overScrolled) {
                clearAllChildFocuses();
            }

            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    if (isBottomReached) {
                        // The first move at the bottom records the reference y used for direction
                        // detection.
                        if (lastTouchedY == TOUCHED_Y_DEFAULT_VALUE) {
                            lastTouchedY = ev.getY();
                        }

                        // Swallows moves whose y is smaller than the current over-scroll amount,
                        // for example y 50 with an amount of 80.
                        if (ev.getY() - overScrollAmount < 0) {
                            return true;
                        }

                        // Moves within 20 px of the top edge bypass the over-scroll logic and go
                        // straight to normal scrolling.
                        if (ev.getY() < POINTER_MOVE_UP_HANDLING_THRESHOLD) {
                            return super.dispatchTouchEvent(ev);
                        }

                        // True when the finger moved up since the last event; the first such move
                        // fixes the start point that handleOverScroll measures from.
                        if (determineDirection(ev.getY())) {
                            if (overScrollHandlingStartPoint == TOUCHED_Y_DEFAULT_VALUE) {
                                overScrollHandlingStartPoint = ev.getY();
                            }
                            handleOverScroll(ev.getY());
                            return true;
                        } else {
                            // A downward move while the view is still displaced keeps updating the
                            // translation so the view can shrink back; otherwise the start point
                            // is dropped.
                            if (overScrolled) {
                                handleOverScroll(ev.getY());
                                return true;
                            }
                            overScrollHandlingStartPoint = TOUCHED_Y_DEFAULT_VALUE;
                        }
                    } else {
                        // Leaving the bottom forgets the reference y, so the next arrival records
                        // a fresh one.
                        lastTouchedY = TOUCHED_Y_DEFAULT_VALUE;
                    }
                    if (overScrolled) {
                        clearAnimation();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // On release while displaced, animates back over 300 ms and consumes the
                    // event, so the scroll view never sees this ACTION_UP.
                    if (overScrolled) {
                        animate().translationY(0)
                                .setDuration(BACK_TO_NORMAL_ANIMATION_DURATION)
                                .setListener(backToNormalAnimatiorListener)
                                .setInterpolator(new DecelerateInterpolator());

                        return true;
                    }
                    break;
                case MotionEvent.ACTION_DOWN:
                    if (overScrolled) {
                        clearAnimation();
                    }
                    break;
                default:
                    break;
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Compares against the previous y and stores the new one. Returns true only for a strictly
     * smaller y, disabling the edge glow in that case and re-enabling it otherwise.
     */
    private boolean determineDirection(float currentTouchedY) {
        boolean result = false;
        if (lastTouchedY <= currentTouchedY) {
            // scroll up
            lastTouchedY = currentTouchedY;
            setOverScrollMode(true);
        } else {
            // scroll down
            lastTouchedY = currentTouchedY;
            setOverScrollMode(false);
            result = true;
        }
        return result;
    }

    private void handleOverScroll(float currentTouchedY) {
        if (!overScrolled) {
            overScrolled = true;
        }

        // Each call adds the distance from the start point to the current y onto the previous
        // amount: with start 500 and amount 0, y 490 gives 10, then y 480 gives 10 + 20 = 30.
        float overScrollAmountDifference = currentTouchedY - overScrollAmount;
        overScrollAmount = overScrollHandlingStartPoint - overScrollAmountDifference;

        if (overScrollAmount <= MAX_OVER_SCROLL_AMOUNT) {
            maxOverScrollReached = false;
            // A non-positive result ends the over-scroll and puts the view back without animation.
            if (overScrollAmount > 0) {
                setTranslationY(-overScrollAmount);

                if (overScrollListener != null) {
                    // The expression equals overScrollAmount / MAX_OVER_SCROLL_AMOUNT, so progress
                    // runs from 0 to 1; with a 360 px cap, 90 px reports 0.25.
                    overScrollListener.onOverScroll((overScrollAmount * 100 / MAX_OVER_SCROLL_AMOUNT) / 100);
                }
            } else {
                setTranslationY(0);
                overScrolled = false;
            }
        } else {
            // Past the cap the amount is clamped, the max callback fires once, and progress 1 is
            // reported on every further move.
            if (overScrollAmount >= MAX_OVER_SCROLL_AMOUNT && !maxOverScrollReached && overScrollListener != null) {
                maxOverScrollReached = true;
                overScrollListener.onOverScrollReachedMax();
            }
            overScrollAmount = MAX_OVER_SCROLL_AMOUNT;
            setTranslationY(-overScrollAmount);

            if (overScrollListener != null) {
                overScrollListener.onOverScroll(1);
            }
        }
    }

    private void clearAllChildFocuses() {
        for (int i = 0; i < getChildCount(); i++) {
            clearChildFocus(getChildAt(i));
        }
    }

    /**
     * Maps the boolean to the platform modes: glow only when the content scrolls, or never.
     */
    private void setOverScrollMode(boolean enable) {
        if (enable) {
            setOverScrollMode(OVER_SCROLL_IF_CONTENT_SCROLLS);
        } else {
            setOverScrollMode(OVER_SCROLL_NEVER);
        }
    }

    /**
     * Enabling also runs init; disabling only clears the flag, so the scroll listener stays
     * registered.
     */
    public void setSecretSpaceEnabled(boolean secretSpaceEnabled) {
        isSecretSpaceEnabled = secretSpaceEnabled;
        if (isSecretSpaceEnabled) {
            init();
        }
    }

    public void setFlingBounceEnabled(boolean flingBounceEnabled) {
        isFlingBounceEnabled = flingBounceEnabled;
    }


    public void setOverScrollListener(OverScrollListener overScrollListener) {
        this.overScrollListener = overScrollListener;
    }

    /**
     * onOverScroll receives a fraction from 0 to 1, with 0 sent after each return or bounce
     * completes.
     */
    public interface OverScrollListener {
        void onOverScroll(float percent);

        void onOverScrollReachedMax();
    }

}
