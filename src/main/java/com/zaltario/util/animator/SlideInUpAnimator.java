/*
 * Animates RecyclerView item changes by sliding vertically and fading. Removed items slide down by
 * their own height while fading out. Added items are first placed one height below and transparent
 * by preAnimateAddImpl, then animateAddImpl moves them back to zero offset and full opacity.
 */
package com.zaltario.util.animator;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvano.common.util.animator.BaseItemAnimator;

public class SlideInUpAnimator extends BaseItemAnimator {

    public SlideInUpAnimator() {
    }

    public SlideInUpAnimator(Interpolator interpolator) {
        mInterpolator = interpolator;
    }

    @Override
    public void animateRemoveImpl(final RecyclerView.ViewHolder holder) {
        // The item moves down by its current height, for example 120 px for a 120 px row, while
        // alpha goes to 0.
        ViewCompat.animate(holder.itemView)
                .translationY(holder.itemView.getHeight())
                .alpha(0)
                .setDuration(getRemoveDuration())
                .setInterpolator(mInterpolator)
                .setListener(new BaseItemAnimator.DefaultRemoveVpaListener(holder))
                .setStartDelay(getRemoveDelay(holder))
                .start();
    }

    @Override
    public void animateAddImpl(RecyclerView.ViewHolder holder) {
        ViewCompat.animate(holder.itemView)
                .translationY(0)
                .alpha(1)
                .setDuration(getAddDuration())
                .setInterpolator(mInterpolator)
                .setListener(new BaseItemAnimator.DefaultAddVpaListener(holder))
                .setStartDelay(getAddDelay(holder))
                .start();
    }


    /**
     * If the view has not been laid out yet, getHeight returns 0, so the item only fades in
     * without sliding.
     */
    @Override
    public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
        View target = holder.itemView;
        target.setTranslationY(target.getHeight());
        target.setAlpha(0);
    }

}
