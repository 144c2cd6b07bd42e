package com.dorvano.common.util.animator;

import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Item animator whose add and remove animations are supplied by subclasses; moves and changes run
 * as in DefaultItemAnimator. Each add or remove starts after a delay that grows with the holder's
 * position, so rows enter or leave one after another.
 */
public abstract class BaseItemAnimator extends DefaultItemAnimator {

	protected Interpolator mInterpolator = new LinearInterpolator();

	private final ArrayList<RecyclerView.ViewHolder> mPendingAdds = new ArrayList<>();
	private final ArrayList<RecyclerView.ViewHolder> mPendingRemovals = new ArrayList<>();
	private final ArrayList<RecyclerView.ViewHolder> mAddAnimations = new ArrayList<>();
	private final ArrayList<RecyclerView.ViewHolder> mRemoveAnimations = new ArrayList<>();

	/** Puts the item view in the state the add animation starts from. */
	protected abstract void preAnimateAddImpl(RecyclerView.ViewHolder holder);

	/** Starts the add animation; its listener must be a DefaultAddVpaListener. */
	protected abstract void animateAddImpl(RecyclerView.ViewHolder holder);

	/** Starts the remove animation; its listener must be a DefaultRemoveVpaListener. */
	protected abstract void animateRemoveImpl(RecyclerView.ViewHolder holder);

	@Override
	public boolean animateAdd(RecyclerView.ViewHolder holder) {
		endAnimation(holder);
		preAnimateAddImpl(holder);
		mPendingAdds.add(holder);
		return true;
	}

	@Override
	public boolean animateRemove(RecyclerView.ViewHolder holder) {
		endAnimation(holder);
		mPendingRemovals.add(holder);
		return true;
	}

	@Override
	public void runPendingAnimations() {
		super.runPendingAnimations();
		for (RecyclerView.ViewHolder holder : mPendingRemovals) {
			mRemoveAnimations.add(holder);
			animateRemoveImpl(holder);
		}
		mPendingRemovals.clear();
		for (RecyclerView.ViewHolder holder : mPendingAdds) {
			mAddAnimations.add(holder);
			animateAddImpl(holder);
		}
		mPendingAdds.clear();
	}

	/** For example, with an add duration of 120 ms the row at position 3 starts after 90 ms. */
	protected long getAddDelay(RecyclerView.ViewHolder holder) {
		return Math.abs(holder.getAdapterPosition() * getAddDuration() / 4);
	}

	protected long getRemoveDelay(RecyclerView.ViewHolder holder) {
		return Math.abs(holder.getOldPosition() * getRemoveDuration() / 4);
	}

	@Override
	public void endAnimation(RecyclerView.ViewHolder item) {
		ViewCompat.animate(item.itemView).cancel();
		if (mPendingRemovals.remove(item)) {
			clear(item.itemView);
			dispatchRemoveFinished(item);
		}
		if (mPendingAdds.remove(item)) {
			clear(item.itemView);
			dispatchAddFinished(item);
		}
		super.endAnimation(item);
	}

	@Override
	public void endAnimations() {
		for (int i = mPendingRemovals.size() - 1; i >= 0; i--) {
			endAnimation(mPendingRemovals.get(i));
		}
		for (int i = mPendingAdds.size() - 1; i >= 0; i--) {
			endAnimation(mPendingAdds.get(i));
		}
		for (int i = mRemoveAnimations.size() - 1; i >= 0; i--) {
			ViewCompat.animate(mRemoveAnimations.get(i).itemView).cancel();
		}
		for (int i = mAddAnimations.size() - 1; i >= 0; i--) {
			ViewCompat.animate(mAddAnimations.get(i).itemView).cancel();
		}
		super.endAnimations();
	}

	@Override
	public boolean isRunning() {
		return !mPendingAdds.isEmpty() || !mPendingRemovals.isEmpty() || !mAddAnimations.isEmpty()
				|| !mRemoveAnimations.isEmpty() || super.isRunning();
	}

	private void dispatchFinishedWhenDone() {
		if (!isRunning()) {
			dispatchAnimationsFinished();
		}
	}

	/** Resets what the add and remove animations change, so a recycled view shows as laid out. */
	private static void clear(View view) {
		view.setAlpha(1f);
		view.setTranslationX(0f);
		view.setTranslationY(0f);
		ViewCompat.animate(view).setInterpolator(null).setStartDelay(0);
	}

	protected class DefaultAddVpaListener implements ViewPropertyAnimatorListener {

		private final RecyclerView.ViewHolder mViewHolder;

		public DefaultAddVpaListener(RecyclerView.ViewHolder holder) {
			mViewHolder = holder;
		}

		@Override
		public void onAnimationStart(View view) {
			dispatchAddStarting(mViewHolder);
		}

		@Override
		public void onAnimationEnd(View view) {
			ViewCompat.animate(view).setListener(null);
			clear(view);
			dispatchAddFinished(mViewHolder);
			mAddAnimations.remove(mViewHolder);
			dispatchFinishedWhenDone();
		}

		@Override
		public void onAnimationCancel(View view) {
			clear(view);
		}
	}

	protected class DefaultRemoveVpaListener implements ViewPropertyAnimatorListener {

		private final RecyclerView.ViewHolder mViewHolder;

		public DefaultRemoveVpaListener(RecyclerView.ViewHolder holder) {
			mViewHolder = holder;
		}

		@Override
		public void onAnimationStart(View view) {
			dispatchRemoveStarting(mViewHolder);
		}

		@Override
		public void onAnimationEnd(View view) {
			ViewCompat.animate(view).setListener(null);
			clear(view);
			dispatchRemoveFinished(mViewHolder);
			mRemoveAnimations.remove(mViewHolder);
			dispatchFinishedWhenDone();
		}

		@Override
		public void onAnimationCancel(View view) {
			clear(view);
		}
	}
}
