package com.dorvano.views;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing for the address list: rows are set apart by the spacing, the first row also keeps it
 * above itself and the last row below itself.
 */
public class AddressItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public AddressItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        outRect.left = spacing;
        outRect.right = spacing;
        outRect.top = position == 0 ? spacing : spacing / 2;
        outRect.bottom = position == parent.getAdapter().getItemCount() - 1 ? spacing : spacing / 2;
    }
}
