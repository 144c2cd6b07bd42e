/*
 * Smooth scroller that snaps its target to the start of the list, then shifts it by the section
 * title height unless the target is at adapter position 0. onTargetFound records that case before
 * the base class works out the scroll distance.
 */
package com.dorvano.getirfood.util;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class TopSnappingSmoothScroller extends LinearSmoothScroller {

	public TopSnappingLinearLayoutManager layoutManager;
	public boolean isTargetAtTop = false;

	public TopSnappingSmoothScroller(Context context, TopSnappingLinearLayoutManager layoutManager) {
		super(context);
		this.layoutManager = layoutManager;
	}

	@Override
	public PointF computeScrollVectorForPosition(int targetPosition) {
		return layoutManager.computeScrollVectorForPosition(targetPosition);
	}

	@Override
	public int getVerticalSnapPreference() {
		return SNAP_TO_START;
	}

	@Override
	public void onTargetFound(View targetView, RecyclerView.State state, Action action) {
		int adapterPosition = layoutManager.getPosition(targetView);
		if (adapterPosition == 0) {
			isTargetAtTop = true;
		} else {
			isTargetAtTop = false;
		}
		// Must run after the flag is set, because the base onTargetFound calls
		// calculateDyToMakeVisible.
		super.onTargetFound(targetView, state, action);
	}

	@Override
	public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
		// Milliseconds per pixel: at 480 dpi this gives about 0.104 ms, twice as slow as the base
		// class's 25f per inch.
		return 50f / displayMetrics.densityDpi;
	}

	@Override
	public int calculateDyToMakeVisible(View view, int snapPreference) {
		int originalDy = super.calculateDyToMakeVisible(view, snapPreference);

		// Offset by the section title height unless the target is the first item
		if (isTargetAtTop) {
			return originalDy;
		} else {
			// Adding a positive height leaves the target that many pixels below its
			// snapped-to-start position.
			return originalDy + TopSnappingLinearLayoutManager.sectionTitleMinHeight;
		}
	}
}
