/*
 * Stacks prioritised toast views inside one overlay window that is added through WindowManager,
 * and lets gestures drag, press or swipe away the front toast. A static list keeps the toasts in
 * descending priority, with index 0 as the front toast. At most three of them are attached as
 * children of the handler view, each with a stacked top margin, and the rest wait in the list.
 * addToast inserts a toast and rearranges the attached views; each toast reports its own end to
 * removeToast through the shared listener, which shifts the margins and promotes a waiting toast.
 * When the list empties, the window is removed and the dismiss listener is told.
 */
package com.dorvano.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.transition.TransitionManager;

import com.dorvano.R;
import com.dorvano.common.ui.controller.prompt.GAToast;
import com.dorvano.common.util.helper.impl.CommonHelperImpl;
import com.dorvano.core.ui.customview.GAToastHandlerView;

import java.util.ArrayList;

public class GAToastHandler {
    /**
     * Ordered by descending priority, so index 0 is the front toast that every gesture method acts
     * on; each constructor call replaces this static list.
     */
    public static ArrayList<GAToast> sGAToastArray;
    /**
     * Toasts at list index 3 or beyond stay in the list without an attached view until removals
     * move them forward.
     */
    private static final int MAX_VISIBLE_TOAST_COUNT = 3;
    /**
     * Minimum gap in pixels between the two scroll distances before onScroll commits to a
     * direction.
     */
    private static final int SCROLL_DIRECTION_THRESHOLD = 10;
    private static final int TOAST_TOP_MARGIN_IN_DP_WHEN_STACKED = 10;
    /**
     * Pixel form of the dp step above; each toast's top margin is a multiple of it.
     */
    int mToastTopMarginInPxWhenStacked;
    private final WindowManager mWindowManager;
    private LayoutInflater mInflater;
    private GAToastHandlerView mGAToastHandlerView;
    private int mGravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL | Gravity.FILL_HORIZONTAL;
    /**
     * The direction flags lock each other out: once one is set, the other cannot be set until onUp
     * clears both.
     */
    private boolean mHorizontalScrollStarted;
    private boolean mVerticalScrollStarted;
    /**
     * Set in onDown: a third of the front toast's width, and the negative of a third of its
     * height, because dragging upward makes translationY negative.
     */
    private int mHorizontalScrollDismissThreshold;
    private int mVerticalScrollDismissThreshold;
    private Rect mFrontToastHitRect;
    private WindowManager.LayoutParams mParams;
    private boolean mIsOnScreen;
    private int mX = 0;
    private int mY = 0;
    /**
     * Handed to every added toast so that a toast can hand itself back to removeToast.
     */
    private GAToast.ToastListener mToastListener = this::removeToast;
    private final Context mContext;
    private OnDismissListener mOnDismissListener;

    /*
        Start: Constructors
    */
    public GAToastHandler(Context context) {
        // Falls back to the given context when there is no application context; the window manager
        // is taken from whichever context results.
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }

        mContext = context;
        mWindowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);

        mParams = new WindowManager.LayoutParams();
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // The overlay takes no touches and no focus, so the gesture methods here get their events
        // from outside this class.
        mParams.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mParams.format = PixelFormat.TRANSLUCENT;
        mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        mParams.alpha = 1;
        mParams.packageName = context.getPackageName();
        mParams.verticalMargin = 0;
        mParams.horizontalMargin = 0;
        mParams.setTitle("GAToastHandler");

        if (mGAToastHandlerView == null) {
            // The context must be an Activity, because the cast fails otherwise; the inflater is
            // kept for getGhostViewForActivity.
            mInflater = ((Activity) context).getLayoutInflater();
            mGAToastHandlerView = (GAToastHandlerView) mInflater.inflate(R.layout.layout_gatoasthandler, null);
        }
        // Replaces the shared list, so toasts held by an earlier handler are no longer tracked.
        sGAToastArray = new ArrayList<GAToast>();
        // Example: a density of 2 turns the 10dp step into 20px.
        mToastTopMarginInPxWhenStacked = CommonHelperImpl.getPixelValueOfDp(TOAST_TOP_MARGIN_IN_DP_WHEN_STACKED);
    }
    /*
        End: Constructors
    */

    /*
        Start: Window manager related methods
    */

    /**
     * Adds the {@link GAToastHandlerView} to the {@link WindowManager}, removing it first if it is already attached.
     */
    public void addToScreen() {
        // Resolves relative START/END gravity into absolute LEFT/RIGHT for the view's layout
        // direction.
        mParams.gravity = GravityCompat.getAbsoluteGravity(mGravity, ViewCompat.getLayoutDirection(mGAToastHandlerView));

        // A weight of 1 makes the window fill the width when FILL_HORIZONTAL is part of the
        // gravity; the vertical check below does the same for height.
        if ((mGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.FILL_HORIZONTAL) {
            mParams.horizontalWeight = 1.0f;
        }

        if ((mGravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.FILL_VERTICAL) {
            mParams.verticalWeight = 1.0f;
        }

        mParams.x = mX;
        mParams.y = mY;

        // Removing first avoids adding an already attached view twice; this also clears any toasts
        // that are showing.
        removeFromScreen();

        try {
            mWindowManager.addView(mGAToastHandlerView, mParams);
        } catch (Exception e) {
            //not a big problem, you just won't see any toasts
        }

        // Set whether or not addView succeeded.
        mIsOnScreen = true;
    }

    public void removeFromScreen() {
        // A null parent means the view is not attached to a window, so there is nothing to remove.
        if (mGAToastHandlerView != null && mGAToastHandlerView.getParent() != null) {
            try {
                if (sGAToastArray.size() > 0) {
                    clearAllToasts();
                }
                // Removes the view synchronously rather than on a later frame.
                mWindowManager.removeViewImmediate(mGAToastHandlerView);
            } catch (Exception e) {
            } finally {
                mIsOnScreen = false;
            }
        }
    }
    /*
        End: Window manager related methods
    */

    /*
        Start: GAToast related methods
    */

    public void addToast(GAToast toast) {
        // Ignores toasts with no message and toasts that are already showing, so a visible toast
        // is not inserted twice.
        if(toast.hasMessage() && !toast.isShowing()) {
            toast.setToastListener(mToastListener);
            int index = handlePriority(toast);
            handleToastViews(index);
        }
    }

    /**
     * Inserts before the first toast of equal or lower priority, so a newer toast goes in front of
     * older ones with the same priority. Example: priorities [5,3,1] plus a new 3 give [5,new
     * 3,3,1] and return 1; a new 0 is appended and returns 3.
     */
    private int handlePriority(GAToast toast) {
        for(int i = 0; i < sGAToastArray.size(); i++) {
            if(toast.getPriority() >= sGAToastArray.get(i).getPriority()) {
                sGAToastArray.add(i, toast);
                return i;
            }
        }

        sGAToastArray.add(toast);
        return sGAToastArray.size()-1;
    }

    /**
     * List index i is drawn as child (visibleCount-1-i) with a top margin of (visibleCount-1-i)
     * steps, so the front toast is drawn last and sits lowest. Example: a new front toast in a
     * full stack gets 2 steps, and the two toasts behind it drop from 2 and 1 steps to 1 and 0.
     */
    private void handleToastViews(int index) {
        final int priorityChildIndex = index;
        // ConstraintSet addresses views by id, so each attached toast needs its own id.
        sGAToastArray.get(index).getView().setId(View.generateViewId());

        // A toast that lands at index 3 or later stays queued without a view.
        if(index < MAX_VISIBLE_TOAST_COUNT) {
            int visibleToastCount = mGAToastHandlerView.getChildCount();
            if(visibleToastCount == MAX_VISIBLE_TOAST_COUNT) {
                // The stack is full, so the toast pushed from index 2 to index 3 is hidden and
                // detached.
                sGAToastArray.get(MAX_VISIBLE_TOAST_COUNT).hide(false);
                try {
                    // Resets its margin to 0 so that later margin changes on this view start from
                    // 0 again.
                    resetTopMarginOfToastView(sGAToastArray.get(MAX_VISIBLE_TOAST_COUNT).getView());
                    mGAToastHandlerView.removeView(sGAToastArray.get(MAX_VISIBLE_TOAST_COUNT).getView());
                    mGAToastHandlerView.addView(sGAToastArray.get(priorityChildIndex).getView());
                    changeTopMarginOfToastView(sGAToastArray.get(priorityChildIndex).getView(), (visibleToastCount-index-1), true);

                    for(int i = priorityChildIndex+1; i < visibleToastCount; i++) {
                        changeTopMarginOfToastView(sGAToastArray.get(i).getView(), 1, false);
                    }
                    mGAToastHandlerView.reattachViewAt(sGAToastArray.get(priorityChildIndex).getView(), visibleToastCount-index-1);
                } catch (Exception e) {
                    //App will only hide the toast instead of crashing
                }
            } else {
                // Every toast in front of the new one moves down one step to make room behind it.
                for(int i = 0; i < index; i++) {
                    changeTopMarginOfToastView(sGAToastArray.get(i).getView(), 1, true);
                }
                try {
                    mGAToastHandlerView.addView(sGAToastArray.get(priorityChildIndex).getView());
                    changeTopMarginOfToastView(sGAToastArray.get(priorityChildIndex).getView(), (visibleToastCount-index), true);
                    mGAToastHandlerView.reattachViewAt(sGAToastArray.get(priorityChildIndex).getView(), visibleToastCount-index);
                } catch (Exception e) {
                    //App will only hide the toast instead of crashing
                }
            }
            sGAToastArray.get(priorityChildIndex).show2();
        }
    }

    /**
     * The index is read before removal, and the list changes at once, while the view changes are
     * posted to run later on the handler view's queue.
     */
    private void removeToast(GAToast gaToast) {
        final int childIndex = sGAToastArray.indexOf(gaToast);
        sGAToastArray.remove(gaToast);
        mGAToastHandlerView.post(() -> {
            mGAToastHandlerView.removeView(gaToast.getView());
            if(ifAllToastDismissed()) {
                // The dismiss listener is called without a null check here.
                removeFromScreen();
                mOnDismissListener.onAllToastsDismissed();
            } else if(sGAToastArray.size() >= MAX_VISIBLE_TOAST_COUNT) {
                //When toasts are added or removed, their top margins are lowered to create the transition effect
                for(int i = childIndex; i < 2; i++) {
                    // After removal, toasts from childIndex to 1 rise one step and the toast now
                    // at index 2 is attached as the first child with margin 0. Example: with
                    // [A,B,C,D] and A removed, B goes from 1 to 2 steps and C from 0 to 1, and D
                    // appears at 0.
                    changeTopMarginOfToastView(sGAToastArray.get(i).getView(), 1, true);
                }
                try {
                    mGAToastHandlerView.addView(sGAToastArray.get(2).getView());
                    changeTopMarginOfToastView(sGAToastArray.get(2).getView(), 0, true);
                    mGAToastHandlerView.reattachViewAt(sGAToastArray.get(2).getView(), 0);
                    sGAToastArray.get(2).show2();
                } catch (Exception e) {
                    //App will only hide the toast instead of crashing
                }
            } else {
                //When toasts are added or removed, their top margins are lowered to create the transition effect
                for(int i = 0; i < childIndex; i++) {
                    // With fewer than three toasts left, the toasts in front of the removed one
                    // lose one step. Example: with [A,B] and B removed, A drops from 1 step to 0.
                    changeTopMarginOfToastView(sGAToastArray.get(i).getView(), 1, false);
                }
            }
        });
    }

    /**
     * Hides every toast, detaches all child views and empties the list; removeFromScreen relies on
     * this.
     */
    public void clearAllToasts() {
        for(GAToast gaToast : sGAToastArray) {
            gaToast.hide(false);
        }
        try {
            mGAToastHandlerView.removeAllViews();
        } catch (Exception e) {
        }
        sGAToastArray.clear();
    }

    /**
     * Exceptions, such as the one from an empty list, are swallowed so that a tap with no toast
     * does nothing.
     */
    private void imitateClickForFrontToast(float x, float y) {
        try {
            sGAToastArray.get(0).setHotspotDelayed(x, y);
        } catch (Exception e) {
        }
    }

    /**
     * Change top margin of a view and set animation to show change
     *
     * @param view View that will be changed
     * @param numberOfCurrentlyVisibleToasts How many times the stacked top margin is added to or subtracted from the current top margin
     * @param isTopMarginIncreased to decide to results subtraction from current top margin or addition
     */
    private void changeTopMarginOfToastView(View view, int numberOfCurrentlyVisibleToasts, boolean isTopMarginIncreased) {
        //Only works if viewgroup is constraint layout
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        // The current margin comes from the view's layout params, which earlier applyTo calls have
        // updated, so changes add up step by step. Example: a 40px margin decreased by one 20px
        // step becomes 20px.
        int topMargin;
        if (isTopMarginIncreased) {
            topMargin = (params.topMargin + (numberOfCurrentlyVisibleToasts * mToastTopMarginInPxWhenStacked));
        } else {
            topMargin = (params.topMargin - (numberOfCurrentlyVisibleToasts * mToastTopMarginInPxWhenStacked));
        }
        // Margins are clamped at 0, so a toast is not pushed above the top edge.
        if(topMargin < 0) {
            topMargin = 0;
        }
        // Cloning keeps the other children's constraints, and starting the transition before
        // applyTo animates the change.
        ConstraintSet set = new ConstraintSet();
        set.clone(mGAToastHandlerView);
        TransitionManager.beginDelayedTransition(mGAToastHandlerView);
        set.connect(view.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, topMargin);
        // Pinned to both sides with MATCH_CONSTRAINT, so the toast spans the parent's width.
        set.connect(view.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
        set.connect(view.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
        set.constrainWidth(view.getId(), ConstraintSet.MATCH_CONSTRAINT);
        set.applyTo(mGAToastHandlerView);
    }

    /**
     * Changes the top constraint without a transition; the view is about to be detached.
     */
    private void resetTopMarginOfToastView(View view) {
        ConstraintSet set = new ConstraintSet();
        set.clone(mGAToastHandlerView);
        set.connect(view.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
        set.applyTo(mGAToastHandlerView);
    }

    private boolean ifAllToastDismissed() {
        if (sGAToastArray.size() == 0) {
            return true;
        } else {
            return false;
        }
    }
    /*
        End: GAToast related methods
    */

    /*
        Start: GestureDetector related methods
    */
    public boolean onDown(MotionEvent e) {
        // Recomputes the front toast's rectangle on each press; onLongPress reads it later, so
        // onDown must come first. Example: a 900×150 toast gives thresholds of 300 and -50.
        mFrontToastHitRect = new Rect();
        if(mGAToastHandlerView.getChildCount() > 0) {
            try {
                sGAToastArray.get(0).getView().getHitRect(mFrontToastHitRect);
                mHorizontalScrollDismissThreshold = (mFrontToastHitRect.right - mFrontToastHitRect.left) / 3;
                mVerticalScrollDismissThreshold = ((mFrontToastHitRect.bottom - mFrontToastHitRect.top) / 3) * -1;

                // Returns true only when the press lands inside the front toast; no children or a
                // failed lookup give false.
                if (mFrontToastHitRect.contains((int) e.getX(), (int) e.getY())) {
                    return true;
                }
            } catch (Exception e1) {
            }

            return false;
        } else {
            return false;
        }
    }

    public void onLongPress(MotionEvent e) {
        if(mGAToastHandlerView.getChildCount() > 0 && mFrontToastHitRect.contains((int)e.getX(), (int)e.getY())) {
            startLongTouchImitationForFrontToast(e.getX(), e.getY());
        }
    }

    public void onScroll(float distanceX, float distanceY) {
        // Example: distances of 15 and 2 differ by 13, and 15 > 2 locks horizontal; distances of 1
        // and 12 differ by 11, and with |12| ≥ 10 they lock vertical.
        if (Math.abs(distanceX - distanceY) >= SCROLL_DIRECTION_THRESHOLD) {
            if (distanceX > distanceY || Math.abs(distanceY) < SCROLL_DIRECTION_THRESHOLD) {
                if (!mVerticalScrollStarted) {
                    mHorizontalScrollStarted = true;
                }
            } else {
                if (!mHorizontalScrollStarted) {
                    mVerticalScrollStarted = true;
                }
            }
        }

        if(mGAToastHandlerView.getChildCount() > 0) {
            if (mHorizontalScrollStarted) {
                setFrontToastTranslationX(getFrontToastTranslationX() - distanceX);
            }

            if (mVerticalScrollStarted) {
                // Vertical translation is kept at 0 or below, so the toast can only be dragged
                // upward.
                if ((getFrontToastTranslationY() - distanceY) > 0) {
                    setFrontToastTranslationY(0);
                } else {
                    setFrontToastTranslationY(getFrontToastTranslationY() - distanceY);
                }
            }
        }
    }

    public void onSingleTapConfirmed(MotionEvent e) {
        // Forwarded without checking the hit rectangle.
        imitateClickForFrontToast(e.getX(), e.getY());
    }

    public void onUp() {
        mHorizontalScrollStarted = false;
        mVerticalScrollStarted = false;
        if(mGAToastHandlerView.getChildCount() > 0) {
            endLongTouchImitationForFrontToast();
            // Example: with a threshold of 300, a release at 320px dismisses the toast, while one
            // at 250px snaps it back.
            if (Math.abs(getFrontToastTranslationX()) >= mHorizontalScrollDismissThreshold) {
                dismissFrontToastWithGesture();
            } else {
                setFrontToastTranslationX(0);
            }

            // Runs even after a horizontal dismissal; removeToast has already taken that toast out
            // of the list, so this check reads the new front toast.
            if (getFrontToastTranslationY() < mVerticalScrollDismissThreshold) {
                dismissFrontToastWithGesture();
            } else {
                setFrontToastTranslationY(0);
            }
        }
    }

    //swipe dismiss
    private void dismissFrontToastWithGesture() {
        try {
            // Hides the toast before removing it directly rather than waiting for its listener.
            sGAToastArray.get(0).hide(false);
            removeToast(sGAToastArray.get(0));
        } catch (Exception e1) {
        }
    }

    private void startLongTouchImitationForFrontToast(float x, float y) {
        try {
            sGAToastArray.get(0).setHotspot(x, y);
        } catch (Exception e1) {
        }
    }

    private void endLongTouchImitationForFrontToast() {
        try {
            sGAToastArray.get(0).resetForegroundState();
        } catch (Exception e1) {
        }

    }

    private float getFrontToastTranslationY() {
        try {
            // Returns 0 when there is no front toast; the X getter does the same.
            return sGAToastArray.get(0).getView().getTranslationY();
        } catch (Exception e) {
            return 0;
        }
    }

    private float getFrontToastTranslationX() {
        try {
            return sGAToastArray.get(0).getView().getTranslationX();
        } catch (Exception e) {
            return 0;
        }
    }

    private void setFrontToastTranslationY(float translationY) {
        // Does nothing when there is no front toast; the X setter does the same.
        try {
            sGAToastArray.get(0).getView().setTranslationY(translationY);
        } catch (Exception e) {
        }
    }

    private void setFrontToastTranslationX(float translationX) {
        try {
            sGAToastArray.get(0).getView().setTranslationX(translationX);
        } catch (Exception e) {
        }
    }
    /*
        End: GestureDetector related methods
    */

    /*
        Start: Ghost view related methods
    */
    public boolean isOnScreen() {
        // Reflects the last addToScreen or removeFromScreen call and does not query the window
        // manager.
        return mIsOnScreen;
    }

    public View getView() {
        return mGAToastHandlerView;
    }

    /**
     * Inflates a new copy of the toast handler layout.
     * @return the newly inflated view
     */
    public View getGhostViewForActivity() {
        // The copy is neither attached nor tracked by this handler.
        return mInflater.inflate(R.layout.layout_gatoasthandler, null);
    }
    /*
        End: Ghost view related methods
    */

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        // Called from removeToast once the last toast is gone.
        mOnDismissListener = onDismissListener;
    }

    public interface OnDismissListener {
        void onAllToastsDismissed();
    }
}
