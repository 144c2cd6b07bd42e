/*
 * Adds items by sliding them up into place while fading in, and removes them by sliding down and
 * fading out; the offsets use the item's own height rather than the root view. Timing,
 * interpolator and end listeners come from BaseItemAnimator.
 */
package com.dorvano.common.util.animator;

import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Animator that plays a slide-in-up animation when an item is added to a RecyclerView.
 */
public class SlideInUpAnimator extends BaseItemAnimator {

	public SlideInUpAnimator() {
	}

	public SlideInUpAnimator(Interpolator interpolator) {
		mInterpolator = interpolator;
	}

	@Override
	protected void preAnimateAddImpl(final RecyclerView.ViewHolder holder) {
		// A 200px-tall item starts 200px below its slot and fully transparent, which the add
		// animation takes back to 0 and alpha 1.
		ViewCompat.setTranslationY(holder.itemView, holder.itemView.getHeight());
		ViewCompat.setAlpha(holder.itemView, 0);
	}

	@Override
	protected void animateAddImpl(final RecyclerView.ViewHolder holder) {
		ViewPropertyAnimatorCompat vpa = ViewCompat.animate(holder.itemView);
		vpa.translationY(0.0f)
			.alpha(1.0f)
					.setDuration(getAddDuration())
						.setInterpolator(mInterpolator)
							.setListener(new DefaultAddVpaListener(holder))
								.setStartDelay(getAddDelay(holder))
									.start();
	}

	@Override
	protected void animateRemoveImpl(final RecyclerView.ViewHolder holder) {
		ViewPropertyAnimatorCompat vpa = ViewCompat.animate(holder.itemView);
		// Removal mirrors the add: the item ends one item height down at alpha 0.
		vpa.translationY(holder.itemView.getHeight())
										.alpha(0)
												.setDuration(getRemoveDuration())
						.setInterpolator(mInterpolator)
							.setListener(new DefaultRemoveVpaListener(holder))
								.setStartDelay(getRemoveDelay(holder))
									.start();
	}
}
