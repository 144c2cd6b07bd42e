/*
 * Resets the show animation once the instant hint lift started by DeferredHintRunnable ends. It
 * detaches itself, restores the normal duration so later focus changes animate again, and marks
 * the hint as raised.
 */
package com.dorvano.common.ui.customview;

import android.view.animation.Animation;

class HintAnimationEndListener implements Animation.AnimationListener {
    final DeferredHintRunnable runnable;

    HintAnimationEndListener(DeferredHintRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Do nothing
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        runnable.poster.layout.showAnimation.setAnimationListener(null);
        runnable.poster.layout.showAnimation.setDuration(runnable.poster.layout.animationDuration);
        runnable.poster.layout.hintAnimated = true;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // Do nothing
    }
}
