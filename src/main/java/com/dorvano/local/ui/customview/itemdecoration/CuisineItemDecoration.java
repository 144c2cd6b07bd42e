/*
 * Sets each grid item's margins so that the outer edges and the gaps between columns and rows all
 * equal the given spacing.
 */
package com.dorvano.local.ui.customview.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CuisineItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpanCount;
    private final int mSpacing;

    public CuisineItemDecoration(int mSpanCount, int mSpacing) {
        this.mSpanCount = mSpanCount;
        this.mSpacing = mSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % mSpanCount; // item column

        // spacing - column * ((1f / spanCount) * spacing)
        outRect.left = mSpacing - column * mSpacing / mSpanCount;
        // With span 3 and spacing 30, columns get left/right of 30/10, 20/20 and 10/30, so each
        // gap between columns sums to 30.
        outRect.right = (column + 1) * mSpacing / mSpanCount;

        // Only the first row gets top spacing, because lower rows are spaced by the bottom offset
        // of the row above.
        if (position < mSpanCount)
            outRect.top = mSpacing;

        outRect.bottom = mSpacing;
    }
}
