package com.dorvano.views;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even spacing for a vertical list: every row gets the spacing on its left, right and bottom, and
 * the first row also on its top.
 */
public class SimpleItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public SimpleItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;
        if (position == 0) {
            outRect.top = spacing;
        }
    }
}
