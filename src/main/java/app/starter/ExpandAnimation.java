/*
 * Animates a view's height between 0 and its measured height to expand or collapse it, depending
 * on whether it was visible at construction. The constructor prepares the layout params and
 * visibility, and applyTransformation drives the height each frame. The final frame restores state
 * and re-enables the button.
 */
package app.starter;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The view's layout params must be RelativeLayout.LayoutParams, because the constructor casts
 * them.
 */
public class ExpandAnimation extends Animation {
    public View view = null;
    public AppCompatButton button = null;
    /**
     * Taken from view.getHeight() at construction, so the view must already be laid out for the
     * animation to have a non-zero range.
     */
    public int targetHeight;
    public RelativeLayout.LayoutParams layoutParams = null;
    public boolean wasVisible = false;
    /**
     * Guards the final branch so that it runs once even if the framework calls again with ratio 1.
     */
    public boolean finished = false;

    // Collapses the view when it is visible, otherwise expands it; the button stays disabled until the animation ends
    public ExpandAnimation(View view, int duration, AppCompatButton ldButton) {
        setDuration(duration);
        this.view = view;
        layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        this.button = ldButton;
        wasVisible = view.getVisibility() == View.VISIBLE;
        targetHeight = view.getHeight();
        if (!wasVisible) {
            layoutParams.height = 0;
        }
        view.setLayoutParams(layoutParams);
        view.setVisibility(View.VISIBLE);
        ldButton.setEnabled(false);
    }

    @Override
    public void applyTransformation(float ratio, Transformation transformation) {
        super.applyTransformation(ratio, transformation);
        // Example: with a target of 200, ratio 0.25 gives 50 when expanding and 150 when
        // collapsing.
        if (ratio < 1f) {
            if (!wasVisible) {
                layoutParams.height = (int) (targetHeight * ratio);
            } else {
                layoutParams.height = (int) (targetHeight * (1f - ratio));
            }
            view.setLayoutParams(layoutParams);
            view.requestLayout();
        } else if (!finished) {
            // A collapse ends invisible at height 0. The posted runnable then restores the full
            // height while the view stays invisible, so a later expand reads the right height
            // again.
            if (wasVisible) {
                layoutParams.height = 0;
                view.setVisibility(View.INVISIBLE);
            } else {
                layoutParams.height = targetHeight;
            }
            view.setLayoutParams(layoutParams);
            view.requestLayout();
            view.post(new Runnable() {
                @Override
                public void run() {
                    layoutParams.height = targetHeight;
                    view.setLayoutParams(layoutParams);
                }
            });
            button.setEnabled(true);
            finished = true;
        }


    }

}
