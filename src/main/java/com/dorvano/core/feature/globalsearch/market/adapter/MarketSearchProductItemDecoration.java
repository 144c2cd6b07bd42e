/*
 * Adds vertical gaps between RecyclerView items: each item past adapter position 0 gets
 * verticalOffset above and below it.
 */
package com.dorvano.core.feature.globalsearch.market.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MarketSearchProductItemDecoration extends RecyclerView.ItemDecoration {

	public int spacing = 0;
	public int verticalOffset = 0;

	public MarketSearchProductItemDecoration(int spacing, int verticalOffset) {
		this.spacing = spacing;
		this.verticalOffset = verticalOffset;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		// Position 0, and NO_POSITION (-1) for a view with no adapter position, keep zero offsets.
		if (parent.getChildAdapterPosition(view) <= 0)
			return;

		outRect.top = verticalOffset;
		outRect.bottom = verticalOffset;

	}

	public int getItemPositionInSection(int position) {
		int i = 0;

		// Counts one per step down to 0, so position 3 gives 3 and any position of 0 or less gives
		// 0.
		for (int j = position - 1; j >= 0; j--) {
			++i;
		}

		return i;
	}
}
