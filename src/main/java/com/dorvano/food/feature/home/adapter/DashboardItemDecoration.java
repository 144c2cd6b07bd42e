/*
 * Adds spacing around home-screen RecyclerView items according to each item's view type.
 * getItemOffsets turns the adapter position into a data index and a last data index, using the
 * home adapter when it can. It then picks side, top and bottom offsets, giving the first grid row
 * extra top space and the last row extra bottom space.
 */
package com.dorvano.food.feature.home.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvano.R;

public class DashboardItemDecoration extends RecyclerView.ItemDecoration {

    public Drawable divider;
    /**
     * Columns per grid row. It stays 0 until setSpanCount is called and must be positive before
     * grid items are measured, because the last-row check takes a value modulo it.
     */
    public int spanCount;
    public int horizontalSpacing = 0;
    public int verticalSpacing = 0;
    /**
     * Read with getDimension and cast, so any fractional pixel is truncated rather than rounded.
     */
    public int dividerHorizontalPadding = 0;
    public int serviceFlowCompensation = 0;

    /**
     * A null context leaves the divider null and every spacing at 0, so all offsets are zero and
     * onDrawOver returns at once.
     */
    public DashboardItemDecoration(@Nullable Context context) {
        if (context != null) {
            divider = ContextCompat.getDrawable(context, R.drawable.shape_divider);
            dividerHorizontalPadding = (int) context.getResources().getDimension(R.dimen.row_addressListItemDividerHorizontalPadding);
            horizontalSpacing = context.getResources().getDimensionPixelSize(R.dimen.homeCategoryItemHorizontalSpacing);
            verticalSpacing = context.getResources().getDimensionPixelSize(R.dimen.homeCategoryItemVerticalSpacing);
            serviceFlowCompensation = context.getResources().getDimensionPixelSize(R.dimen.homeServiceFlowItemCompensation);
        }
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.t0(view);
        if (parent.getAdapter() != null) {
            int index;
            int dataSize;
            // dataSize holds the last data index, which leaves out active-order rows when the home
            // adapter is present.
            try {
                FoodHomeRecyclerViewAdapter adapter = (FoodHomeRecyclerViewAdapter) parent.getAdapter();
                index = adapter.toDataIndex(position);
                dataSize = adapter.getTotalItemCount() - 1 - adapter.getActiveOrdersItemCount();
            } catch (Exception e) {
                index = position;
                dataSize = parent.getAdapter().getItemCount() - 1;
            }
            switch (parent.getAdapter().getItemViewType(position)) {
                case -4: {
                    outRect.left = outRect.right = horizontalSpacing;
                    outRect.bottom = verticalSpacing * 2;
                    // Only the first row gets a top margin; with spanCount 2 that is indexes 0 and
                    // 1.
                    if (index < spanCount) {
                        outRect.top = verticalSpacing;
                    }
                    break;
                }
                case 5: {
                    // Position 0 gets twice the top spacing, and later positions get single
                    // spacing.
                    if (position == 0) {
                        outRect.top = verticalSpacing * 2;
                    } else {
                        outRect.top = verticalSpacing;
                    }
                    outRect.bottom = verticalSpacing;
                    outRect.left = outRect.right = horizontalSpacing;
                    break;
                }
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 6:
                case 8:
                case 205:
                case 10:
                case 11:
                case 12:
                case 13: {
                    // Within this group, only view type 205 gets top and side spacing.
                    if (parent.getAdapter().getItemViewType(position) == 205) {
                        outRect.top = verticalSpacing;
                        outRect.left = outRect.right = horizontalSpacing;
                    }
                    // Extra bottom spacing for items in the last grid row
                    if (index >= dataSize - dataSize % spanCount) {
                        // dataSize minus its remainder is the first index of the last row. With
                        // dataSize 10 and spanCount 3 that is 9, so indexes 9 and 10 get this
                        // bottom spacing.
                        outRect.bottom = verticalSpacing * 2;
                    }
                    break;
                }
                // Other view types leave outRect unchanged.
                default:
                    break;
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.Adapter adapter = parent.getAdapter();
            if (adapter != null) {
                adapter.getItemViewType(parent.t0(child));
            }
        }
    }
}
