/*
 * Computes per-child spacing for a RecyclerView grid of home categories. getItemOffsets turns each
 * child into a category-relative position through the market home adapter, finds its column from
 * that position, and picks margins by the child's view type. Spacing sizes come from dimension
 * resources read once in the constructor. The column count and top offset are set by callers and
 * must be in place before layout runs.
 */
package com.dorvano.market.feature.category;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvano.market.R;
import com.dorvano.market.feature.home.adapter.MarketHomeRecyclerViewAdapter;
import com.dorvano.market.feature.productlisting.decoration.ProductItemDecorationWithWide;

import java.util.ArrayList;

public class CategoryItemDecoration extends RecyclerView.ItemDecoration {
    public int horizontalSpacing = 0;
    public int verticalSpacing = 0;
    public int getirItemCompensation = 0;
    public int moreItemCompensation = 0;
    public int topOffset = 0;
    public int recyclerViewHorizontalMargin = 0;
    public int g10HorizontalSpacing = 0;
    public int gMoreHorizontalSpacing = 0;
    /**
     * Must be set to a positive value before the first layout pass; with zero, the modulo in
     * getItemOffsets throws ArithmeticException.
     */
    public int columnCount;

    /**
     * With a null context no resource is read, so every spacing field stays 0 and only topOffset
     * and columnCount can give non-zero offsets.
     */
    public CategoryItemDecoration(@Nullable Context context) {
        if (context != null) {
            horizontalSpacing = context.getResources().getDimensionPixelSize(R.dimen.homeCategoryItemHorizontalSpacing);
            verticalSpacing = context.getResources().getDimensionPixelSize(R.dimen.homeCategoryItemVerticalSpacing);
            getirItemCompensation = context.getResources().getDimensionPixelSize(R.dimen.homeCategoryGetirItemCompensation);
            moreItemCompensation = context.getResources().getDimensionPixelSize(R.dimen.homeCategoryMoreItemCompensation);
            recyclerViewHorizontalMargin = context.getResources().getDimensionPixelSize(R.dimen.marketHomeCategoryRecyclerViewHorizontalMargin);
            g10HorizontalSpacing = context.getResources().getDimensionPixelSize(R.dimen.marketHomeCategoryG10HorizontalSpacing);
            gMoreHorizontalSpacing = context.getResources().getDimensionPixelSize(R.dimen.marketHomeCategoryGMoreHorizontalSpacing);
        }
    }

    public int getColumnCount() {
        return columnCount;
    }

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int elementPosition = parent.getChildAdapterPosition(view);
        if (parent.getAdapter() != null) {
            int position, lastPosition;
            // Positions are shifted so the first category counts as 0, which keeps the row and
            // column math independent of any items placed before the categories.
            try {
                MarketHomeRecyclerViewAdapter marketHomeRecyclerViewAdapter = (MarketHomeRecyclerViewAdapter) parent.getAdapter();
                position = marketHomeRecyclerViewAdapter.getCategoryAdjustedPosition(elementPosition);
                lastPosition = marketHomeRecyclerViewAdapter.getExtendedItemCount() - 1 - marketHomeRecyclerViewAdapter.getItemCountBeforeCategories();
            } catch (Exception e) {
                // Reached when the adapter is not a MarketHomeRecyclerViewAdapter, since the cast
                // throws; raw adapter positions and the full item count are used instead.
                position = elementPosition;
                lastPosition = parent.getAdapter().getItemCount() - 1;
            }

            int rowExpectedItemCount = columnCount;
            // Column index inside the row. For example, with 4 columns, position 6 is column 2.
            int itemMod = position % rowExpectedItemCount;
            // The view type is looked up by the raw adapter position, not the adjusted one. View
            // types with no case here leave outRect unchanged.
            int viewType = parent.getAdapter().getItemViewType(elementPosition);

            switch (viewType) {
                case 5:
                case 100:
                case 7:
                case 8:
                case 9:
                case 10:
                    outRect.left = outRect.right = recyclerViewHorizontalMargin;
                    break;
                case -4: {
                    outRect.left = outRect.right = horizontalSpacing;
                    outRect.bottom = verticalSpacing * 2;
                    if (position < rowExpectedItemCount) {
                        outRect.top = verticalSpacing;
                    }
                    break;
                }
                case 209:
                    outRect.left = horizontalSpacing;
                    outRect.right = horizontalSpacing;
                    break;
                case 210:
                    outRect.left = g10HorizontalSpacing;
                    outRect.right = g10HorizontalSpacing;
                    break;
                case 211:
                case 212:
                    outRect.left = gMoreHorizontalSpacing;
                    outRect.right = gMoreHorizontalSpacing;
                    break;
                case 203: {
                    // The spacing grows toward the left of the row and shrinks toward the right.
                    // For example, with horizontalSpacing 20, compensation 8 and 4 columns,
                    // extSpacing is 4: column 0 gets left 12 and right 0, and column 3 gets left 0
                    // and right 12.
                    int extSpacing = (horizontalSpacing - getirItemCompensation) / 3;

                    outRect.left = (rowExpectedItemCount - itemMod - 1) * extSpacing;
                    outRect.right = itemMod * extSpacing;
                    if (position < rowExpectedItemCount) {
                        outRect.top = topOffset;
                    }
                    // True only for the last row. For example, with lastPosition 9 and 4 columns
                    // the threshold is 8, so positions 8 and 9 get a doubled bottom margin.
                    if (position >= lastPosition - (lastPosition % rowExpectedItemCount))
                        outRect.bottom = verticalSpacing * 2;
                    else
                        outRect.bottom = verticalSpacing;
                    break;
                }
                case 204:
                case 205: {
                    int extSpacing = horizontalSpacing - moreItemCompensation;
                    // itemMod was already computed from the undoubled count, so the halved value
                    // below is the real column count. Doubling only makes the inner gaps half of
                    // extSpacing divided by the column count.
                    rowExpectedItemCount = rowExpectedItemCount * 2;

                    // For example, with 4 columns and extSpacing 16: column 0 gets left 16 and
                    // right 2, column 3 gets left 2 and right 16, and the middle columns get 2 on
                    // each side.
                    if (itemMod == 0) {
                        outRect.left = extSpacing;
                        outRect.right = extSpacing / rowExpectedItemCount;
                    } else if (itemMod == rowExpectedItemCount / 2 - 1) {
                        outRect.left = extSpacing / rowExpectedItemCount;
                        outRect.right = extSpacing;
                    } else {
                        outRect.left = extSpacing / rowExpectedItemCount;
                        outRect.right = extSpacing / rowExpectedItemCount;
                    }
                    if (position < rowExpectedItemCount / 2)
                        outRect.top = verticalSpacing;
                    // Only the last row gets a bottom margin here; other rows keep whatever bottom
                    // outRect already holds.
                    if (position >= lastPosition - (lastPosition % (rowExpectedItemCount / 2)))
                        outRect.bottom = verticalSpacing * 2;
                    break;
                }
                case 206: {
                    // Offsets are delegated to the product-listing helper with empty lists and
                    // false. All four sides are copied back so outRect ends up matching the
                    // returned rect.
                    Rect rect = ProductItemDecorationWithWide.computeOffsets(position, outRect, rowExpectedItemCount, horizontalSpacing, new ArrayList<>(), new ArrayList<>(), false);
                    outRect.left = rect.left;
                    outRect.top = rect.top;
                    outRect.bottom = rect.bottom;
                    outRect.right = rect.right;
                    break;
                }

                case 208: {
                    outRect.left = outRect.right = recyclerViewHorizontalMargin;
                    break;
                }
            }
        }
    }
}
