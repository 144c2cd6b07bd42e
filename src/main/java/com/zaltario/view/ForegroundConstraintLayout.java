/*
 * A ConstraintLayout that paints an optional foreground drawable over its children, taken from the
 * foreground_drawable attribute or set in code. setForeground wires up the drawable's callback and
 * state. Layout and size changes set boundsDirty, and draw recomputes the drawable's bounds only
 * while that flag is set, then paints it after the children. State, hotspot and jump calls are
 * forwarded so a stateful drawable, such as a pressed highlight, follows the view.
 */
package com.zaltario.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaltario.R;

@SuppressWarnings("unused")
public class ForegroundConstraintLayout extends ConstraintLayout {

    public final Rect foregroundBounds = new Rect();
    public final Rect overlayBounds = new Rect();
    public final int foregroundGravity = Gravity.FILL;
    public Drawable foregroundDrawable;
    /**
     * Set by onSizeChanged, and by onLayout when the layout changed; cleared once draw has applied
     * new bounds.
     */
    public boolean boundsDirty;

    public ForegroundConstraintLayout(Context context) {
        this(context, null);
    }

    public ForegroundConstraintLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ForegroundConstraintLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        boundsDirty = false;

        TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.ForegroundConstraintLayout, defStyleAttr, 0);
        Drawable drawable = a.getDrawable(R.styleable.ForegroundConstraintLayout_foreground_drawable);
        if (drawable != null) {
            // Routed through setForeground so the callback, the state and the willNotDraw flag are
            // set up the same way as for callers in code.
            setForeground(drawable);
        }

        a.recycle();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Children draw first, so the foreground ends up on top of them.
        super.draw(canvas);

        final Drawable foreground = foregroundDrawable;
        if (foreground != null) {
            if (boundsDirty) {
                boundsDirty = false;
                final Rect selfBounds = foregroundBounds;
                final Rect overlayBounds = this.overlayBounds;

                // Local coordinates: a view at left 20, top 40, right 320, bottom 240 gives (0, 0,
                // 300, 200).
                selfBounds.set(0, 0, getRight() - getLeft(), getBottom() - getTop());
                // With FILL the resulting rect covers the whole of selfBounds, whatever the
                // drawable's intrinsic size.
                Gravity.apply(
                        Gravity.FILL,
                        foreground.getIntrinsicWidth(),
                        foreground.getIntrinsicHeight(),
                        selfBounds,
                        overlayBounds
                );
                foreground.setBounds(overlayBounds);
            }

            foreground.draw(canvas);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);

        final Drawable foreground = foregroundDrawable;
        if (foreground != null) {
            foreground.setHotspot(x, y);
        }
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();

        final Drawable foreground = foregroundDrawable;
        if (foreground != null && foreground.isStateful()) {
            // Keeps, for example, a selector foreground in step with the view's pressed or focused
            // state.
            foreground.setState(getDrawableState());
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public Drawable getForeground() {
        return foregroundDrawable;
    }

    @SuppressWarnings("deprecation")
    @Override
    public int getForegroundGravity() {
        // The constant matches the FILL used in draw.
        return Gravity.FILL;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();

        final Drawable foreground = foregroundDrawable;
        if (foreground != null) {
            foreground.jumpToCurrentState();
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // OR-ing keeps a recompute still pending from an earlier size change when this layout pass
        // reports no change.
        boundsDirty |= changed;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        boundsDirty = true;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setForeground(Drawable drawable) {
        final Drawable oldForeground = foregroundDrawable;
        if (oldForeground != drawable) {

            if (oldForeground != null) {
                // Detaching the old drawable stops its invalidations and scheduled frames from
                // reaching this view.
                oldForeground.setCallback(null);
                unscheduleDrawable(foregroundDrawable);
            }

            foregroundDrawable = drawable;

            if (drawable != null) {
                // ViewGroups skip draw by default; turning that off makes draw run and paint the
                // foreground, and with no drawable the skip is restored.
                setWillNotDraw(false);
                // With this view as callback, invalidations from the drawable reach it, and
                // verifyDrawable accepts them.
                drawable.setCallback(this);
                if (drawable.isStateful()) {
                    drawable.setState(getDrawableState());
                }
                drawable.getPadding(new Rect());
            } else {
                setWillNotDraw(true);
            }

            requestLayout();
            invalidate();
        }
    }

    @Override
    public boolean verifyDrawable(Drawable who) {
        // Accepts scheduling and invalidation requests from the foreground drawable as well as
        // those of the base view.
        return super.verifyDrawable(who) || who == foregroundDrawable;
    }
}
