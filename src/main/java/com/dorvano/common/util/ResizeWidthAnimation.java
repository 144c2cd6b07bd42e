/*
 * Animates a view's layout width from the width it had when the animation was built to a target
 * width. On each frame it rewrites the layout params and requests a new layout.
 */
package com.dorvano.common.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Resizes width of any view.
 */
public class ResizeWidthAnimation extends Animation {

    private int mStartWidth;
    private int mWidth;
    private View mView;

    public ResizeWidthAnimation(View view, int width) {
        mView = view;
        mWidth = width;
        // The width is read at construction, so a view that has not been measured yet starts from
        // 0.
        mStartWidth = view.getWidth();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams layoutParams = mView.getLayoutParams();
        // Linear step between the two widths: a start of 100, a target of 300 and an
        // interpolatedTime of 0.5 give 100 + 200 * 0.5 = 200.
        layoutParams.width = mStartWidth + (int) ((mWidth - mStartWidth) * interpolatedTime);
        mView.requestLayout();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }

    @Override
    public boolean willChangeBounds() {
        // Returning true tells the animation system that the view's bounds change during the
        // animation.
        return true;
    }
}
