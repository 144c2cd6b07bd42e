/*
 * Lays items out in a vertical list that snaps to an item and shrinks items the farther they sit
 * from the list's middle, rescaling after every layout pass and scroll step. On attach it adds a
 * snap helper and a scroll listener, and when scrolling settles that listener reports the chosen
 * child's adapter position to the listener given to the constructor.
 */
package com.dorvano.common.util;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SliderLayoutManager extends LinearLayoutManager {
	OnItemSelectedListener mOnItemSelectedListener;
	/**
	 * The lambda reads the listener field when it runs, so it sees the value set in the
	 * constructor.
	 */
	MiddleItemCallback callback = position -> mOnItemSelectedListener.onItemSelected(position);
	RecyclerView mRecyclerView;

	public SliderLayoutManager(Context context, OnItemSelectedListener callback) {
		super(context);
		mOnItemSelectedListener = callback;
	}

	@Override
	public void onAttachedToWindow(RecyclerView recyclerView) {
		super.onAttachedToWindow(recyclerView);
		mRecyclerView = recyclerView;
		new LinearSnapHelper().attachToRecyclerView(mRecyclerView);
		// Control state 0 is RecyclerView's idle state, so the finder reports only once a scroll
		// comes to rest.
		mRecyclerView.addOnScrollListener(new MiddleItemFinder(recyclerView.getContext(), this, callback, 0));
	}

	@Override
	public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
		super.onLayoutChildren(recycler, state);
		scaleDownView();
	}

	public void scaleDownView() {
		int mid = getHeight() / 2;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			float childMid = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2.0f;
			// With height 1000, a child centred at 500 keeps scale 1, and one centred at 250 gets
			// 1 - sqrt(0.25) * 0.66 = 0.67.
			float d1 = (float) (1.0 - Math.sqrt(Math.abs(mid - childMid) / getHeight()) * 0.66f);
			child.setScaleX(d1);
			child.setScaleY(d1);
		}
	}

	@Override
	public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
		int scrolled = super.scrollVerticallyBy(dy, recycler, state);
		scaleDownView();
		return scrolled;
	}

	public interface MiddleItemCallback {
		void scrollFinished(int position);
	}

	public interface OnItemSelectedListener {
		void onItemSelected(int index);
	}

	public class MiddleItemFinder extends RecyclerView.OnScrollListener {
		public static final int ALL_STATES = 10;

		private Context mContext;
		private LinearLayoutManager mLayoutManager;
		private MiddleItemCallback mCallback;
		private int mControlState;

		public MiddleItemFinder(Context context, LinearLayoutManager layoutManager, MiddleItemCallback callback, int controlState) {
			mContext = context;
			mLayoutManager = layoutManager;
			mCallback = callback;
			mControlState = controlState;
		}

		@Override
		public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
			// The label lets a missing child abandon the whole search, so nothing is reported for
			// that event.
			controlState:
			if (mControlState == ALL_STATES || newState == mControlState) {
				int firstPosition = mLayoutManager.findFirstVisibleItemPosition();
				int visibleChildCount = mLayoutManager.findLastVisibleItemPosition() - firstPosition + 1;
				int screenMiddleX = mContext.getResources().getDisplayMetrics().widthPixels / 2;
				// choosing a value bigger than the screen width
				int distFromMiddle = Integer.MAX_VALUE;
				int middleChild = 0;
				for (int i = 0; i < visibleChildCount; i++) {
					View currentChild = mLayoutManager.getChildAt(i);
					if (currentChild == null)
						break controlState;
					int currentChildLeft = currentChild.getLeft();
					int currentChildRight = currentChild.getRight();

					int distLeftFromMiddle = Math.abs(currentChildLeft - screenMiddleX);
					int distRightFromMiddle = Math.abs(currentChildRight - screenMiddleX);
					// With a middle of 540, a child spanning 100 to 500 scores 440 + 40 = 480; the
					// lowest score wins, and ties keep the earlier child.
					int totalDist = distLeftFromMiddle + distRightFromMiddle;

					// getting the index with the smallest distance
					if (distFromMiddle > totalDist) {
						distFromMiddle = totalDist;
						// Adding the first visible position turns the child index into an adapter
						// position.
						middleChild = i + firstPosition;
					}
				}
				// middleChild starts at 0, so 0 is reported when the loop records no child.
				mCallback.scrollFinished(middleChild);
			}
		}
	}

}
