package com.zaltario.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

/**
 * Vertical container that shows its content at a fraction of the content's height, animated
 * between 0 (collapsed) and 1 (expanded).
 */
public class GAExpandableLayout extends FrameLayout {

    public enum State {
        COLLAPSED(0),
        COLLAPSING(1),
        EXPANDING(2),
        EXPANDED(3);

        public final int value;

        State(int value) {
            this.value = value;
        }
    }

    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    public interface OnUpdateCompleteListener {
        void onUpdateComplete();
    }

    private static final long DEFAULT_DURATION = 300L;

    private long animationDuration = DEFAULT_DURATION;
    private float expansion = 0f;
    private int currentState = State.COLLAPSED.value;
    private ValueAnimator animator;
    private OnExpansionUpdateListener onExpansionUpdateListener;
    private OnUpdateCompleteListener onUpdateCompleteListener;

    public GAExpandableLayout(Context context) {
        super(context);
    }

    public GAExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The content is measured at full height, then only the expanded fraction of it is shown.
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }

    public boolean isExpanded() {
        return currentState == State.EXPANDING.value || currentState == State.EXPANDED.value;
    }

    public int getCurrentState() {
        return currentState;
    }

    public long getAnimationDuration() {
        return animationDuration;
    }

    public void expand() {
        setExpanded(true, true);
    }

    public void collapse() {
        setExpanded(false, true);
    }

    public void toggle() {
        setExpanded(!isExpanded(), true);
    }

    public void setExpanded(boolean expand) {
        setExpanded(expand, true);
    }

    /**
     * Without animation the new height applies at the next layout, and the update-complete
     * listener is called at once.
     */
    public void setExpanded(boolean expand, boolean animate) {
        if (expand == isExpanded()) {
            return;
        }
        float target = expand ? 1f : 0f;
        if (animate) {
            animateTo(target);
        } else {
            if (animator != null) {
                animator.cancel();
            }
            setExpansion(target, expand ? State.EXPANDED.value : State.COLLAPSED.value);
            notifyUpdateComplete();
        }
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        onExpansionUpdateListener = listener;
    }

    public void setOnUpdateCompleteListener(OnUpdateCompleteListener listener) {
        onUpdateCompleteListener = listener;
    }

    private void animateTo(final float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(animationDuration);
        final int movingState = target == 0f ? State.COLLAPSING.value : State.EXPANDING.value;
        currentState = movingState;
        animator.addUpdateListener(animation -> setExpansion((float) animation.getAnimatedValue(), movingState));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A canceled animation leaves the state to the one that replaced it.
                if (!canceled) {
                    setExpansion(target, target == 0f ? State.COLLAPSED.value : State.EXPANDED.value);
                    notifyUpdateComplete();
                }
            }
        });
        animator.start();
    }

    private void setExpansion(float newExpansion, int state) {
        currentState = state;
        expansion = newExpansion;
        if (onExpansionUpdateListener != null) {
            onExpansionUpdateListener.onExpansionUpdate(expansion, currentState);
        }
        requestLayout();
    }

    private void notifyUpdateComplete() {
        if (onUpdateCompleteListener != null) {
            onUpdateCompleteListener.onUpdateComplete();
        }
    }
}
