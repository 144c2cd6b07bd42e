/*
 * LinearLayoutManager with pass-through constructors that always claims support for predictive
 * item animations; onAttachedToWindow only delegates.
 */
package com.dorvano.getirfood.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FilterLinearLayoutManager extends LinearLayoutManager {

	public FilterLinearLayoutManager(Context context) {
		super(context);
	}

	public FilterLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
		super(context, orientation, reverseLayout);
	}

	public FilterLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	public void onAttachedToWindow(RecyclerView view) {
		super.onAttachedToWindow(view);
	}

	/**
	 * Returning true makes RecyclerView run a pre-layout pass, so item animations can show views
	 * moving in from or out to positions off screen.
	 */
	@Override
	public boolean supportsPredictiveItemAnimations() {
		return true;
	}
}
