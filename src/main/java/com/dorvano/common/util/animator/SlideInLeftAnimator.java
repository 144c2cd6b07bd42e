/*
 * Slides RecyclerView items along the x axis: an added item is first offset one root-view width to
 * the right and then animated back to translation zero, and a removed item is animated one
 * root-view width to the left. Duration, start delay, interpolator and end listeners come from the
 * BaseItemAnimator base, whose mInterpolator only the second constructor sets.
 */
package com.dorvano.common.util.animator;

import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Animator that plays a slide-in-left animation when an item is added to a RecyclerView.
 */
public class SlideInLeftAnimator extends BaseItemAnimator {

	public SlideInLeftAnimator() {
	}

	public SlideInLeftAnimator(Interpolator interpolator) {
		mInterpolator = interpolator;
	}

	@Override
	protected void preAnimateAddImpl(final RecyclerView.ViewHolder holder) {
		// The root view's width is used, not the item's, so on a 1080px-wide root the item starts
		// at x offset 1080, fully past the right edge.
		ViewCompat.setTranslationX(holder.itemView, holder.itemView.getRootView().getWidth());
	}

	@Override
	protected void animateAddImpl(final RecyclerView.ViewHolder holder) {
		ViewPropertyAnimatorCompat vpa = ViewCompat.animate(holder.itemView);
		vpa.translationX(0.0f)
				.setDuration(getAddDuration())
					.setInterpolator(mInterpolator)
						.setListener(new DefaultAddVpaListener(holder))
							.setStartDelay(getAddDelay(holder))
								.start();
	}

	@Override
	protected void animateRemoveImpl(final RecyclerView.ViewHolder holder) {
		ViewPropertyAnimatorCompat vpa = ViewCompat.animate(holder.itemView);
		vpa.translationX(-holder.itemView.getRootView().getWidth())
				.setDuration(getRemoveDuration())
					.setInterpolator(mInterpolator)
						.setListener(new DefaultRemoveVpaListener(holder))
							.setStartDelay(getRemoveDelay(holder))
								.start();
	}
}
