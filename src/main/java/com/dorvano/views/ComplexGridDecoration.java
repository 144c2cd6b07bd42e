package com.dorvano.views;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorvano.helpers.Commons;

/**
 * Grid spacing for cells that may span more than one column (read from the grid layout params).
 * Gaps between columns match the outer edges, as in SimpleGridDecoration; the first row also
 * gets the spacing above it.
 */
public class ComplexGridDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;

    public ComplexGridDecoration(int spanCount) {
        this(spanCount, Commons.dpToPx(1));
    }

    public ComplexGridDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int column = 0;
        int spanSize = 1;
        if (view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            column = layoutParams.getSpanIndex();
            spanSize = layoutParams.getSpanSize();
        }
        int lastColumn = column + spanSize - 1;

        outRect.left = spacing - spacing * column / spanCount;
        outRect.right = (lastColumn + 1) * spacing / spanCount;

        // A cell starting in the first row: its span index plus everything before it fits in one row
        int position = parent.getChildAdapterPosition(view);
        if (position >= 0 && position < spanCount && column + spanSize <= spanCount && column >= position) {
            outRect.top = spacing;
        }
        outRect.bottom = spacing;
    }
}
