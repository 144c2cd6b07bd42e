/*
 * Mirror of the left-slide animator: an added item is placed one root-view width to the left and
 * then animated back to translation zero, and a removed item is animated one root-view width to
 * the right, with timing, interpolator and end listeners taken from BaseItemAnimator.
 */
package com.dorvano.common.util.animator;

import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Animator that plays a slide-in-right animation when an item is added to a RecyclerView.
 */
public class SlideInRightAnimator extends BaseItemAnimator {

	public SlideInRightAnimator() {
	}

	public SlideInRightAnimator(Interpolator interpolator) {
		mInterpolator = interpolator;
	}

	@Override
	protected void preAnimateAddImpl(final RecyclerView.ViewHolder holder) {
		// Negative offset: on a 1080px-wide root the item starts at x = -1080, past the left edge.
		ViewCompat.setTranslationX(holder.itemView, -holder.itemView.getRootView().getWidth());
	}

	@Override
	protected void animateAddImpl(final RecyclerView.ViewHolder holder) {
		ViewPropertyAnimatorCompat vpa = ViewCompat.animate(holder.itemView);
		// translationX(0) is the item's laid-out position; the animator is configured step by step
		// and only starts at the final start() call.
		vpa.translationX(0);
		vpa.setDuration(getAddDuration());
		vpa.setInterpolator(mInterpolator);
		vpa.setListener(new DefaultAddVpaListener(holder));
		vpa.setStartDelay(getAddDelay(holder));
		vpa.start();
	}

	@Override
	protected void animateRemoveImpl(final RecyclerView.ViewHolder holder) {
		ViewPropertyAnimatorCompat vpa = ViewCompat.animate(holder.itemView);
		vpa.translationX(holder.itemView.getRootView().getWidth());
		vpa.setDuration(getRemoveDuration());
		vpa.setInterpolator(mInterpolator);
		vpa.setListener(new DefaultRemoveVpaListener(holder));
		vpa.setStartDelay(getRemoveDelay(holder));
		vpa.start();
	}
}
