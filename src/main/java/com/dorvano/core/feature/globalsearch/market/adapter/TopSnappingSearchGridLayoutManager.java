/*
 * Grid layout manager for the market search product list that lets some rows span the whole grid.
 * The two-argument constructor installs a span lookup that asks productAdapter for each position's
 * view type. onAttachedToWindow fills productAdapter from the RecyclerView, so the lookup needs
 * the view attached to a market product adapter before any layout pass.
 */
package com.dorvano.core.feature.globalsearch.market.adapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvano.R;

public class TopSnappingSearchGridLayoutManager extends GridLayoutManager {

	public MarketGlobalSearchProductRecyclerViewAdapter productAdapter;
	/**
	 * Static cache of the section offset dimension, loaded by the first two-argument constructor
	 * and shared by all instances; -1 means it has not been read yet.
	 */
	public static int sectionOffsetHeight = -1;

	public TopSnappingSearchGridLayoutManager(Context context, final int spanCount) {
		super(context, spanCount);
		if (sectionOffsetHeight == -1) {
			sectionOffsetHeight = (int) context.getResources().getDimension(R.dimen.sectionOffsetHeight);
		}
		setSpanSizeLookup(new SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				// view types 6 and 8 take the full row
				switch (productAdapter.getItemViewType(position)) {
					case 6:
					case 8:
						return spanCount;
					default:
						return 1;
				}
			}
		});
	}

	/**
	 * This constructor and the next one install no span lookup, so every item keeps the default
	 * single span.
	 */
	public TopSnappingSearchGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
		super(context, spanCount, orientation, reverseLayout);
	}

	public TopSnappingSearchGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	public void onAttachedToWindow(RecyclerView view) {
		super.onAttachedToWindow(view);
		// The adapter is stored only when it has the market product type; otherwise productAdapter
		// keeps its previous value.
		if(view.getAdapter() instanceof MarketGlobalSearchProductRecyclerViewAdapter) {
			productAdapter = (MarketGlobalSearchProductRecyclerViewAdapter) view.getAdapter();
		}
	}

	@Override
	public boolean supportsPredictiveItemAnimations() {
		return true;
	}
}
