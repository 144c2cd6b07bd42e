package com.dorvano.local.ui.customview;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.dorvano.R;

/**
 * Page dots under the artisan product image lists. The lists are RecyclerViews, so there is no
 * pager to follow: createIndicators builds one dot per image and the owner reports the shown page
 * through animatePageSelected or getMInternalPageChangeListener().onPageSelected. Dots look like
 * those of com.dorvano.core.ui.customview.CircleIndicator: 7dp, indicator_white_radius,
 * scale_with_alpha played forward for the selected dot and backwards for the others.
 */
public class Indicator extends LinearLayout {

    private final int indicatorSize;
    private final int indicatorMargin;
    /** -1 means no dot is selected yet. */
    private int mLastPosition = -1;

    private final ViewPager.OnPageChangeListener mInternalPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            animatePageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    public Indicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        indicatorSize = (int) (7 * density + 0.5f);
        indicatorMargin = (int) (7 * density + 0.5f);
    }

    public ViewPager.OnPageChangeListener getMInternalPageChangeListener() {
        return mInternalPageChangeListener;
    }

    /** Replaces the dots with count unselected ones; no dot is selected until a page is reported. */
    public void createIndicators(int count) {
        removeAllViews();
        mLastPosition = -1;
        for (int i = 0; i < count; i++) {
            View indicator = new View(getContext());
            indicator.setBackgroundResource(R.drawable.indicator_white_radius);
            addView(indicator, indicatorSize, indicatorSize);
            LayoutParams params = (LayoutParams) indicator.getLayoutParams();
            params.leftMargin = indicatorMargin;
            params.rightMargin = indicatorMargin;
            indicator.setLayoutParams(params);
            Animator animator = createAnimator(true);
            animator.setDuration(0);
            animator.setTarget(indicator);
            animator.start();
        }
    }

    /** Moves the selection to the dot at position; the same position again changes nothing. */
    public void animatePageSelected(int position) {
        if (mLastPosition == position) {
            return;
        }
        View lastIndicator = getChildAt(mLastPosition);
        if (lastIndicator != null) {
            Animator animator = createAnimator(true);
            animator.setTarget(lastIndicator);
            animator.start();
        }
        View selectedIndicator = getChildAt(position);
        if (selectedIndicator != null) {
            Animator animator = createAnimator(false);
            animator.setTarget(selectedIndicator);
            animator.start();
        }
        mLastPosition = position;
    }

    private Animator createAnimator(boolean reverse) {
        Animator animator = AnimatorInflater.loadAnimator(getContext(), R.animator.scale_with_alpha);
        if (reverse) {
            animator.setInterpolator(new ReverseInterpolator());
        }
        return animator;
    }

    private static class ReverseInterpolator implements Interpolator {
        @Override
        public float getInterpolation(float value) {
            return Math.abs(1.0f - value);
        }
    }
}
