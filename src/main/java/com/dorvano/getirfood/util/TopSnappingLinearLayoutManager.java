/*
 * Lays out a list that sits beneath a tab bar, treating the strip hidden under the tab layout as
 * not visible when finding the top item, and routes smooth scrolls through
 * TopSnappingSmoothScroller. The two pixel heights are static, so every instance shares them. The
 * first construction loads them from dimension resources, and the setters can replace them at any
 * time.
 */
package com.dorvano.getirfood.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvano.R;

public class TopSnappingLinearLayoutManager extends LinearLayoutManager {
	/**
	 * The value -1 marks the heights as not yet loaded; loadDimensions tests only this field.
	 */
	public static int sectionTitleMinHeight = -1;
	public static int tabLayoutHeight = -1;

	public TopSnappingLinearLayoutManager(Context context) {
		super(context);
		loadDimensions(context);
	}

	public TopSnappingLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
		super(context, orientation, reverseLayout);
		loadDimensions(context);
	}

	public TopSnappingLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		loadDimensions(context);
	}

	public static void setSectionTitleMinHeight(int sectionTitleMinHeight) {
		TopSnappingLinearLayoutManager.sectionTitleMinHeight = sectionTitleMinHeight;
	}

	public static void setTabLayoutHeight(int tabLayoutHeight) {
		TopSnappingLinearLayoutManager.tabLayoutHeight = tabLayoutHeight;
	}

	@Override
	public boolean supportsPredictiveItemAnimations() {
		return true;
	}

	@Override
	public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
		// Replaces the default smooth scroller, and the scroll is started through this manager.
		RecyclerView.SmoothScroller smoothScroller = new TopSnappingSmoothScroller(recyclerView.getContext(), this);
		smoothScroller.setTargetPosition(position);
		startSmoothScroll(smoothScroller);
	}

	public int findTopVisiblePosition() {
		// With completelyVisible false, this returns the first child in layout order that overlaps
		// the area below the tab layout, even when that child is partly covered.
		View child = findChildInRange(0, getChildCount(), false, true);
		return child == null ? RecyclerView.NO_POSITION : getPosition(child);
	}

	// The visible area starts below the tab layout
	public final View findChildInRange(int start, int end, boolean completelyVisible, boolean acceptPartiallyVisible) {
		OrientationHelper helper;
		if (this.canScrollVertically()) {
			helper = OrientationHelper.createVerticalHelper(this);
		} else {
			helper = OrientationHelper.createHorizontalHelper(this);
		}

		// Example: with padding 0, tabLayoutHeight 48 and end 1000, a child spanning 0..40 ends
		// before 48 and is skipped, while one spanning 40..200 overlaps and counts as visible.
		int start2 = helper.getStartAfterPadding() + tabLayoutHeight;
		int end2 = helper.getEndAfterPadding();
		// Scans forward when end > start and backward otherwise; end is exclusive, so equal bounds
		// return null.
		int next = end > start ? 1 : -1;
		View partiallyVisible = null;
		for (int i = start; i != end; i += next) {
			View child = this.getChildAt(i);
			int childStart = helper.getDecoratedStart(child);
			int childEnd = helper.getDecoratedEnd(child);
			if (childStart < end2 && childEnd > start2) {
				if (!completelyVisible) {
					return child;
				} else if (childStart >= start2 && childEnd <= end2) {
					return child;
				} else if (acceptPartiallyVisible && partiallyVisible == null) {
					partiallyVisible = child;
				}
			}
		}
		// Reached only when no child returned early: this is the first partly visible child if
		// such children are accepted, otherwise null.
		return partiallyVisible;
	}

	public final void loadDimensions(Context context) {
		// getDimension returns float pixels and the int cast truncates them. The guard checks only
		// sectionTitleMinHeight, so if that field was set earlier through its setter,
		// tabLayoutHeight is not loaded either.
		if (sectionTitleMinHeight == -1) {
			setSectionTitleMinHeight((int) context.getResources().getDimension(R.dimen.sectionTitleMinHeight));
			setTabLayoutHeight((int) context.getResources().getDimension(R.dimen.restaurantmenu_tabLayoutHeight));
		}
	}
}
