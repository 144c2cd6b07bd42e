/*
 * Clears guidance.overrideValue, then hides and cancels faceAnimation when it exists. With
 * overrideValue null, AnimationRunnable will replay even the last animation id.
 */
package zalmera;

import android.view.View;

public class HideAnimationRunnable implements Runnable {
    public final FaceCameraBaseFragment guidance;

    public HideAnimationRunnable(FaceCameraBaseFragment guidance) {
        this.guidance = guidance;
    }

    @Override
    public void run() {
        guidance.overrideValue = null;
        if (guidance.faceAnimation != null) {
            guidance.faceAnimation.setVisibility(View.INVISIBLE);
            guidance.faceAnimation.cancelAnimation();
        }
    }
}
