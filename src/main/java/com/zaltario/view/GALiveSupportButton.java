/*
 * A layout that slides itself down out of view and back using 100 ms translationY animators. hide
 * builds its animator on first use, recording the current offset and the offset one view height
 * lower, and reports the end through a callback. show returns to the recorded offset and does
 * nothing until a hide has recorded it.
 */
package com.zaltario.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class GALiveSupportButton extends ConstraintLayout {

    public ObjectAnimator showAnimator, hideAnimator;
    public ButtonAnimationCallback callback;
    /**
     * -1 marks "not yet recorded"; createHideAnimator fills in both values.
     */
    public float originalTranslationY = -1;
    public float hiddenTranslationY = -1;

    public GALiveSupportButton(Context context) {
        super(context);
    }

    public GALiveSupportButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GALiveSupportButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setButtonAnimationCallback(ButtonAnimationCallback callback) {
        this.callback = callback;
    }

    public void hide(ButtonAnimationCallback callback) {
        setButtonAnimationCallback(callback);
        if (hideAnimator == null) {
            createHideAnimator();
        }
        hideAnimator.start();
    }

    public final void createHideAnimator() {
        // The values are read once, so later height changes do not move the hidden position.
        // Example: an offset of 0 and a height of 80 give a hidden offset of 80.
        originalTranslationY = getTranslationY();
        hiddenTranslationY = originalTranslationY + getHeight();
        hideAnimator = ObjectAnimator.ofFloat(this, "translationY", originalTranslationY + getHeight());
        hideAnimator.setDuration(100);
        hideAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Pins the final offset explicitly before the callback runs.
                setTranslationY(hiddenTranslationY);
                if (callback != null) {
                    callback.onHideEnd();
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public final void createShowAnimator() {
        // The target offset is read at the moment this animator is built.
        showAnimator = ObjectAnimator.ofFloat(this, "translationY", originalTranslationY);
        showAnimator.setDuration(100);
    }

    public void show() {
        if (showAnimator == null) {
            createShowAnimator();
        }
        // Skips the animation while originalTranslationY still holds -1, that is, before any hide.
        if (originalTranslationY != -1) {
            showAnimator.start();
        }
    }

    public interface ButtonAnimationCallback {
        void onHideEnd();
    }
}
