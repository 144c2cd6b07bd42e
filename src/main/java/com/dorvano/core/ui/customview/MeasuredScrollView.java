/*
 * A nested scroll view that can cap its measured height to a fraction of the offered height. The
 * fraction comes from the maxHeightPercentage attribute. onMeasure applies it only when
 * hasFullRootHeight finds that this view and the root view declare the same layout height.
 */
package com.dorvano.core.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.dorvano.R;

public class MeasuredScrollView extends NestedScrollView {

    /**
     * Fraction of the offered height. The default of 1.0 leaves the height unchanged.
     */
    public float maxHeightPercentage = 1.0f;

    public MeasuredScrollView(@NonNull Context context) {
        super(context);
        readAttributes(null, context);
    }

    public MeasuredScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs, context);
    }

    public MeasuredScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs, context);
    }

    private void readAttributes(@Nullable AttributeSet attrs, Context context) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MeasuredScrollView, 0, 0);
            this.maxHeightPercentage = a.getFloat(R.styleable.MeasuredScrollView_maxHeightPercentage, 1.0f);
            a.recycle();
        }
    }

    public final boolean hasFullRootHeight() {
        try {
            // Compares declared heights, such as both being MATCH_PARENT, not measured sizes. Any
            // exception, such as missing layout params, counts as false.
            return this.getRootView().getLayoutParams().height == this.getLayoutParams().height;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = MeasureSpec.getSize(heightMeasureSpec);
        int hmode = MeasureSpec.getMode(heightMeasureSpec);
        // For example, an offered 2000 with 0.6 gives 1200. The original measure mode is kept.
        int hmax = Math.round(h*this.maxHeightPercentage);
        if (hasFullRootHeight()) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(hmax, hmode));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
