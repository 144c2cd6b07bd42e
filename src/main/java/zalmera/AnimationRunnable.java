/*
 * Shows guidance.faceAnimation and plays the animation resource animationRes on it, unless
 * overrideValue already equals that id. The id is then stored, so repeated posts of the same
 * status do not restart playback.
 */
package zalmera;

import android.view.View;

public class AnimationRunnable implements Runnable {

    public final FaceCameraBaseFragment guidance;
    public final int animationRes;

    public AnimationRunnable(FaceCameraBaseFragment guidance, int animationRes) {
        this.guidance = guidance;
        this.animationRes = animationRes;
    }

    @Override
    public void run() {
        if(guidance.overrideValue == null || !guidance.overrideValue.equals(animationRes)) {
            guidance.overrideValue = animationRes;
            guidance.faceAnimation.setVisibility(View.VISIBLE);
            guidance.faceAnimation.setAnimation(animationRes);
            guidance.faceAnimation.playAnimation();
        }
    }
}
