/*
 * Animates a view's layout width from its width at construction to a target width, rewriting the
 * layout params and requesting layout on each frame. Because the start width is captured in the
 * constructor, build it right before starting.
 */
package com.zaltario.view.basketbutton;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ResizeWidthAnimation extends Animation {
    public int targetWidth;
    public View view;
    public int startWidth;

    public ResizeWidthAnimation(View view, int targetWidth) {
        this.view = view;
        this.targetWidth = targetWidth;
        startWidth = view.getWidth();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        // For example, start 142, target 48 and interpolated time 0.5 give 142 + (int)(-47.0) =
        // 95.
        int newWidth = startWidth + (int) ((targetWidth - startWidth) * interpolatedTime);
        view.getLayoutParams().width = newWidth;
        view.requestLayout();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }
}
