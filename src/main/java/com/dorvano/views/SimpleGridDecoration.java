/*
 * Computes per-item spacing for a grid RecyclerView so that columns get equal gaps, with extra
 * margin above the first row and below the last. The column and row position come from the adapter
 * when it is exactly SectionedItemRecyclerViewAdapter or SimpleItemRecyclerViewAdapter, and from
 * position modulo spanCount otherwise.
 */
package com.dorvano.views;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorvano.adapters.SectionedItemRecyclerViewAdapter;
import com.dorvano.adapters.SimpleItemRecyclerViewAdapter;

public class SimpleGridDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private int additionalTopMargin;
    private int additionalBottomMargin;

    /**
     * Column value an adapter returns for an item spanning the full width; such items get full
     * spacing on both sides.
     */
    public static final int COLUMN_WIDE_ITEM = -1;

    public SimpleGridDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    public SimpleGridDecoration(int spanCount, int spacing, int additionalTopMargin, int additionalBottomMargin) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.additionalTopMargin = additionalTopMargin;
        this.additionalBottomMargin = additionalBottomMargin;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column;
        int originalPosition = position;
        boolean isItemAtTop = false;


        // getClass equality means subclasses of these adapters fall through to the plain modulo
        // branch.
        if (parent.getAdapter().getClass() == SectionedItemRecyclerViewAdapter.class) {
            // Items of view type 2 get no offsets at all.
            if (parent.getAdapter().getItemViewType(position) == 2) {
                return;
            }

            // For sectioned lists, the row checks use the position within the section, while the
            // bottom check still uses the adapter position.
            position = ((SectionedItemRecyclerViewAdapter) parent.getAdapter()).getItemPositionInSection(position);
            isItemAtTop = ((SectionedItemRecyclerViewAdapter) parent.getAdapter()).doesOneOfFirstTwoItemsInSectionWide(originalPosition);
            column = ((SectionedItemRecyclerViewAdapter) parent.getAdapter()).determineColumn(originalPosition);
        } else if (parent.getAdapter().getClass() == SimpleItemRecyclerViewAdapter.class) {
            isItemAtTop = position < 2 ? ((SimpleItemRecyclerViewAdapter) parent.getAdapter()).doesOneOfFirstTwoItemsInSectionWide(position) : false;
            column = ((SimpleItemRecyclerViewAdapter) parent.getAdapter()).determineColumn(position);
        } else {
            column = position % spanCount; // item column
        }

        if (column == COLUMN_WIDE_ITEM) {
            outRect.left = spacing;
            outRect.right = spacing;
        } else {
            // Splits the spacing so every gap equals spacing: with spanCount 3 and spacing 12,
            // columns 0, 1 and 2 get left/right 12/4, 8/8 and 4/12, giving 4 + 8 = 12 between
            // neighbours.
            outRect.left = spacing - spacing * column / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
        }

        // When a wide item is among the first two, only position 0 gets the top margin; otherwise
        // the whole first row does.
        if (isItemAtTop) {
            if (position == 0) {
                outRect.top = spacing + additionalTopMargin;
            }
        } else {
            if(position < spanCount) {
                outRect.top = spacing + additionalTopMargin;
            }
        }

        if (additionalBottomMargin > 0) {
            // The last spanCount items get the extra bottom margin, except the second-to-last
            // item, which gets it only when its position is even.
            if (originalPosition >= parent.getAdapter().getItemCount() - spanCount) {
                if (originalPosition == parent.getAdapter().getItemCount() - 2) {
                    if (position % 2 == 0) {
                        outRect.bottom = spacing + additionalBottomMargin;
                    } else {
                        outRect.bottom = spacing;
                    }
                } else {
                    outRect.bottom = spacing + additionalBottomMargin;
                }
            } else {
                outRect.bottom = spacing;
            }
        } else {
            outRect.bottom = spacing;
        }
    }
}
