/*
 * Each method cancels any running animation on the view, starts a 150 ms alpha or scale animation
 * and sets the final visibility at once.
 */
package im.diyalog.sdk.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * Shows and hides views with a short animation.
 */
public class ViewUtils {

    /**
     * Length of every animation here, in milliseconds.
     */
    private static final int DURATION = 150;

    public static void showView(View view) {
        // An already visible view is left alone, so the fade does not replay.
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }
        AlphaAnimation animation = new AlphaAnimation(0, 1);
        animation.setDuration(DURATION);
        view.clearAnimation();
        view.startAnimation(animation);
        view.setVisibility(View.VISIBLE);
    }

    public static void hideView(View view) {
        // Only a VISIBLE view is faded; an INVISIBLE view stays INVISIBLE rather than becoming
        // GONE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        AlphaAnimation animation = new AlphaAnimation(1, 0);
        animation.setDuration(DURATION);
        view.clearAnimation();
        view.startAnimation(animation);
        view.setVisibility(View.GONE);
    }

    public static void zoomInView(View view) {
        // Scales from zero about the view's centre; there is no visibility check, so the zoom
        // replays on a view that is already visible.
        ScaleAnimation animation = new ScaleAnimation(0, 1, 0, 1,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(DURATION);
        view.clearAnimation();
        view.startAnimation(animation);
        view.setVisibility(View.VISIBLE);
    }

    public static void zoomOutView(View view) {
        ScaleAnimation animation = new ScaleAnimation(1, 0, 1, 0,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(DURATION);
        view.clearAnimation();
        view.startAnimation(animation);
        // Ends INVISIBLE, which keeps the view's layout space, whereas hideView ends GONE.
        view.setVisibility(View.INVISIBLE);
    }
}
